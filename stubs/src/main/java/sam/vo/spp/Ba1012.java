// Stand-in for the core library's record Ba1012 (table Ba1012).
package sam.vo.spp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab71;

public class Ba1012 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1012id;
	private Ab71 ab71;
	private Integer ba1012func;
	private Integer ba1012incremento;
	private Decimal ba1012multiplicador;
	private Integer ba1012realfunc;
	private Integer ba1012realsetup;
	private Integer ba1012realtempo;
	private Integer ba1012seq;
	private Integer ba1012seqant;
	private Integer ba1012setup;
	private Integer ba1012tempo;
	private Decimal ba1012unit;

	public Long getBa1012id() { return ba1012id; }
	public void setBa1012id(Long ba1012id) { this.ba1012id = ba1012id; }
	public Ab71 getAb71() { return ab71; }
	public void setAb71(Ab71 ab71) { this.ab71 = ab71; }
	public Integer getBa1012func() { return ba1012func; }
	public void setBa1012func(Integer ba1012func) { this.ba1012func = ba1012func; }
	public Integer getBa1012incremento() { return ba1012incremento; }
	public void setBa1012incremento(Integer ba1012incremento) { this.ba1012incremento = ba1012incremento; }
	public Decimal getBa1012multiplicador() { return ba1012multiplicador; }
	public void setBa1012multiplicador(Decimal ba1012multiplicador) { this.ba1012multiplicador = ba1012multiplicador; }
	public Integer getBa1012realfunc() { return ba1012realfunc; }
	public void setBa1012realfunc(Integer ba1012realfunc) { this.ba1012realfunc = ba1012realfunc; }
	public Integer getBa1012realsetup() { return ba1012realsetup; }
	public void setBa1012realsetup(Integer ba1012realsetup) { this.ba1012realsetup = ba1012realsetup; }
	public Integer getBa1012realtempo() { return ba1012realtempo; }
	public void setBa1012realtempo(Integer ba1012realtempo) { this.ba1012realtempo = ba1012realtempo; }
	public Integer getBa1012seq() { return ba1012seq; }
	public void setBa1012seq(Integer ba1012seq) { this.ba1012seq = ba1012seq; }
	public Integer getBa1012seqant() { return ba1012seqant; }
	public void setBa1012seqant(Integer ba1012seqant) { this.ba1012seqant = ba1012seqant; }
	public Integer getBa1012setup() { return ba1012setup; }
	public void setBa1012setup(Integer ba1012setup) { this.ba1012setup = ba1012setup; }
	public Integer getBa1012tempo() { return ba1012tempo; }
	public void setBa1012tempo(Integer ba1012tempo) { this.ba1012tempo = ba1012tempo; }
	public Decimal getBa1012unit() { return ba1012unit; }
	public void setBa1012unit(Decimal ba1012unit) { this.ba1012unit = ba1012unit; }
}
