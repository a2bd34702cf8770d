// Stand-in for the core library's record Bb101 (table Bb101).
package sam.vo.scq;

import java.sql.Time;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa291;

public class Bb101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bb101id;
	private Aa291 bb101campo;
	private Date bb101data;
	private Time bb101hora;
	private String bb101just;
	private Decimal bb101qtamostra;
	private Decimal bb101qtconf;
	private Decimal bb101qtnconf;
	private Decimal bb101qttolera;
	private Integer bb101status;
	private String bb101vlrmaxconf;
	private String bb101vlrmaxnconf;
	private String bb101vlrminconf;
	private String bb101vlrminnconf;
	private String bb101vlrserie;

	public Long getBb101id() { return bb101id; }
	public void setBb101id(Long bb101id) { this.bb101id = bb101id; }
	public Aa291 getAa291() { return bb101campo; }
	public void setAa291(Aa291 aa291) { this.bb101campo = aa291; }
	public Date getBb101data() { return bb101data; }
	public void setBb101data(Date bb101data) { this.bb101data = bb101data; }
	public Time getBb101hora() { return bb101hora; }
	public void setBb101hora(Time bb101hora) { this.bb101hora = bb101hora; }
	public String getBb101just() { return bb101just; }
	public void setBb101just(String bb101just) { this.bb101just = bb101just; }
	public Decimal getBb101qtamostra() { return bb101qtamostra; }
	public void setBb101qtamostra(Decimal bb101qtamostra) { this.bb101qtamostra = bb101qtamostra; }
	public Decimal getBb101qtconf() { return bb101qtconf; }
	public void setBb101qtconf(Decimal bb101qtconf) { this.bb101qtconf = bb101qtconf; }
	public Decimal getBb101qtnconf() { return bb101qtnconf; }
	public void setBb101qtnconf(Decimal bb101qtnconf) { this.bb101qtnconf = bb101qtnconf; }
	public Decimal getBb101qttolera() { return bb101qttolera; }
	public void setBb101qttolera(Decimal bb101qttolera) { this.bb101qttolera = bb101qttolera; }
	public Integer getBb101status() { return bb101status; }
	public void setBb101status(Integer bb101status) { this.bb101status = bb101status; }
	public String getBb101vlrmaxconf() { return bb101vlrmaxconf; }
	public void setBb101vlrmaxconf(String bb101vlrmaxconf) { this.bb101vlrmaxconf = bb101vlrmaxconf; }
	public String getBb101vlrmaxnconf() { return bb101vlrmaxnconf; }
	public void setBb101vlrmaxnconf(String bb101vlrmaxnconf) { this.bb101vlrmaxnconf = bb101vlrmaxnconf; }
	public String getBb101vlrminconf() { return bb101vlrminconf; }
	public void setBb101vlrminconf(String bb101vlrminconf) { this.bb101vlrminconf = bb101vlrminconf; }
	public String getBb101vlrminnconf() { return bb101vlrminnconf; }
	public void setBb101vlrminnconf(String bb101vlrminnconf) { this.bb101vlrminnconf = bb101vlrminnconf; }
	public String getBb101vlrserie() { return bb101vlrserie; }
	public void setBb101vlrserie(String bb101vlrserie) { this.bb101vlrserie = bb101vlrserie; }
}
