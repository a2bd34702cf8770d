// Stand-in for the core library's record Ab732 (table Ab732).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab732 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab732id;
	private Ab72 ab72;
	private Integer ab732incremento;
	private Decimal ab732multiplicador;
	private Integer ab732seq;
	private Integer ab732seqant;
	private Integer ab732setup;
	private Integer ab732splittime;
	private Integer ab732tempo;

	public Long getAb732id() { return ab732id; }
	public void setAb732id(Long ab732id) { this.ab732id = ab732id; }
	public Ab72 getAb72() { return ab72; }
	public void setAb72(Ab72 ab72) { this.ab72 = ab72; }
	public Integer getAb732incremento() { return ab732incremento; }
	public void setAb732incremento(Integer ab732incremento) { this.ab732incremento = ab732incremento; }
	public Decimal getAb732multiplicador() { return ab732multiplicador; }
	public void setAb732multiplicador(Decimal ab732multiplicador) { this.ab732multiplicador = ab732multiplicador; }
	public Integer getAb732seq() { return ab732seq; }
	public void setAb732seq(Integer ab732seq) { this.ab732seq = ab732seq; }
	public Integer getAb732seqant() { return ab732seqant; }
	public void setAb732seqant(Integer ab732seqant) { this.ab732seqant = ab732seqant; }
	public Integer getAb732setup() { return ab732setup; }
	public void setAb732setup(Integer ab732setup) { this.ab732setup = ab732setup; }
	public Integer getAb732splittime() { return ab732splittime; }
	public void setAb732splittime(Integer ab732splittime) { this.ab732splittime = ab732splittime; }
	public Integer getAb732tempo() { return ab732tempo; }
	public void setAb732tempo(Integer ab732tempo) { this.ab732tempo = ab732tempo; }
}
