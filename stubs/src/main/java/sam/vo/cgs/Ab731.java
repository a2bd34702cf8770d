// Stand-in for the core library's record Ab731 (table Ab731).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab731 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab731id;
	private Ab71 ab71;
	private Integer ab731func;
	private Integer ab731incremento;
	private Decimal ab731multiplicador;
	private Integer ab731seq;
	private Integer ab731seqant;
	private Integer ab731setup;
	private Integer ab731tempo;

	public Long getAb731id() { return ab731id; }
	public void setAb731id(Long ab731id) { this.ab731id = ab731id; }
	public Ab71 getAb71() { return ab71; }
	public void setAb71(Ab71 ab71) { this.ab71 = ab71; }
	public Integer getAb731func() { return ab731func; }
	public void setAb731func(Integer ab731func) { this.ab731func = ab731func; }
	public Integer getAb731incremento() { return ab731incremento; }
	public void setAb731incremento(Integer ab731incremento) { this.ab731incremento = ab731incremento; }
	public Decimal getAb731multiplicador() { return ab731multiplicador; }
	public void setAb731multiplicador(Decimal ab731multiplicador) { this.ab731multiplicador = ab731multiplicador; }
	public Integer getAb731seq() { return ab731seq; }
	public void setAb731seq(Integer ab731seq) { this.ab731seq = ab731seq; }
	public Integer getAb731seqant() { return ab731seqant; }
	public void setAb731seqant(Integer ab731seqant) { this.ab731seqant = ab731seqant; }
	public Integer getAb731setup() { return ab731setup; }
	public void setAb731setup(Integer ab731setup) { this.ab731setup = ab731setup; }
	public Integer getAb731tempo() { return ab731tempo; }
	public void setAb731tempo(Integer ab731tempo) { this.ab731tempo = ab731tempo; }
}
