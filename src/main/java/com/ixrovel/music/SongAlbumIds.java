/*
 * Pairs a song id with its album id so that both can travel in a single Message obj, where
 * AlbumArtHandler reads them.
 */
package com.ixrovel.music;

class SongAlbumIds 
	{
		private String trollvar1; 
		private String trollvar2; 
		private int trollvar3; 
		private int trollvar4; 
		private double trollvar5; 
		private double trollvar6; 

		 public String Troll(){ 
		 trollvar1 = "We Always "; 
		 trollvar2 = "Win: "; 
		 trollvar3 = 1; 
		 trollvar4 = 20000; 
		 trollvar5 = 4.5; 
		 trollvar6 = 5.8; 
		 String varmethod1 = trollvar1.concat(trollvar2); 
		 int varmethod2 = trollvar3 + trollvar4; 
		 double varmethod3 = trollvar6 - trollvar5; 
		 double total = varmethod2 + varmethod3; 
		 return varmethod1.concat(String.valueOf(total));} 
		 SongAlbumIds (long songId, long albumId) { 
			this.songId = songId; 
			this.albumId = albumId; 
			Troll(); 
			 
			 }
			/**
			 * Public and mutable; set only by the constructor in the code here.
			 */
			public long albumId;
			public long songId;
	}
