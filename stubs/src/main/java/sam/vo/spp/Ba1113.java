// Stand-in for the core library's record Ba1113 (table Ba1113).
package sam.vo.spp;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab71;

public class Ba1113 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1113id;
	private Ab71 ab71;
	private Set<Ba11131> ba11131s = new LinkedHashSet<>();
	private Integer ba1113func;
	private Integer ba1113realfunc;
	private Integer ba1113realsetup;
	private Integer ba1113realtempo;
	private Integer ba1113seq;
	private Integer ba1113seqant;
	private Integer ba1113setup;
	private Integer ba1113tempo;

	public Long getBa1113id() { return ba1113id; }
	public void setBa1113id(Long ba1113id) { this.ba1113id = ba1113id; }
	public Ab71 getAb71() { return ab71; }
	public void setAb71(Ab71 ab71) { this.ab71 = ab71; }
	public Set<Ba11131> getBa11131s() { return ba11131s; }
	public void setBa11131s(Set<Ba11131> ba11131s) { this.ba11131s = ba11131s; }
	public Integer getBa1113func() { return ba1113func; }
	public void setBa1113func(Integer ba1113func) { this.ba1113func = ba1113func; }
	public Integer getBa1113realfunc() { return ba1113realfunc; }
	public void setBa1113realfunc(Integer ba1113realfunc) { this.ba1113realfunc = ba1113realfunc; }
	public Integer getBa1113realsetup() { return ba1113realsetup; }
	public void setBa1113realsetup(Integer ba1113realsetup) { this.ba1113realsetup = ba1113realsetup; }
	public Integer getBa1113realtempo() { return ba1113realtempo; }
	public void setBa1113realtempo(Integer ba1113realtempo) { this.ba1113realtempo = ba1113realtempo; }
	public Integer getBa1113seq() { return ba1113seq; }
	public void setBa1113seq(Integer ba1113seq) { this.ba1113seq = ba1113seq; }
	public Integer getBa1113seqant() { return ba1113seqant; }
	public void setBa1113seqant(Integer ba1113seqant) { this.ba1113seqant = ba1113seqant; }
	public Integer getBa1113setup() { return ba1113setup; }
	public void setBa1113setup(Integer ba1113setup) { this.ba1113setup = ba1113setup; }
	public Integer getBa1113tempo() { return ba1113tempo; }
	public void setBa1113tempo(Integer ba1113tempo) { this.ba1113tempo = ba1113tempo; }
}
