// Stand-in for the core library's record Ba1013 (table Ba1013).
package sam.vo.spp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab72;

public class Ba1013 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1013id;
	private Ab72 ab72;
	private Integer ba1013incremento;
	private Decimal ba1013multiplicador;
	private Integer ba1013realsetup;
	private Integer ba1013realtempo;
	private Integer ba1013seq;
	private Integer ba1013seqant;
	private Integer ba1013setup;
	private Integer ba1013splittime;
	private Integer ba1013tempo;
	private Decimal ba1013unit;

	public Long getBa1013id() { return ba1013id; }
	public void setBa1013id(Long ba1013id) { this.ba1013id = ba1013id; }
	public Ab72 getAb72() { return ab72; }
	public void setAb72(Ab72 ab72) { this.ab72 = ab72; }
	public Integer getBa1013incremento() { return ba1013incremento; }
	public void setBa1013incremento(Integer ba1013incremento) { this.ba1013incremento = ba1013incremento; }
	public Decimal getBa1013multiplicador() { return ba1013multiplicador; }
	public void setBa1013multiplicador(Decimal ba1013multiplicador) { this.ba1013multiplicador = ba1013multiplicador; }
	public Integer getBa1013realsetup() { return ba1013realsetup; }
	public void setBa1013realsetup(Integer ba1013realsetup) { this.ba1013realsetup = ba1013realsetup; }
	public Integer getBa1013realtempo() { return ba1013realtempo; }
	public void setBa1013realtempo(Integer ba1013realtempo) { this.ba1013realtempo = ba1013realtempo; }
	public Integer getBa1013seq() { return ba1013seq; }
	public void setBa1013seq(Integer ba1013seq) { this.ba1013seq = ba1013seq; }
	public Integer getBa1013seqant() { return ba1013seqant; }
	public void setBa1013seqant(Integer ba1013seqant) { this.ba1013seqant = ba1013seqant; }
	public Integer getBa1013setup() { return ba1013setup; }
	public void setBa1013setup(Integer ba1013setup) { this.ba1013setup = ba1013setup; }
	public Integer getBa1013splittime() { return ba1013splittime; }
	public void setBa1013splittime(Integer ba1013splittime) { this.ba1013splittime = ba1013splittime; }
	public Integer getBa1013tempo() { return ba1013tempo; }
	public void setBa1013tempo(Integer ba1013tempo) { this.ba1013tempo = ba1013tempo; }
	public Decimal getBa1013unit() { return ba1013unit; }
	public void setBa1013unit(Decimal ba1013unit) { this.ba1013unit = ba1013unit; }
}
