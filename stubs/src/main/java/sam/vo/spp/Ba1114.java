// Stand-in for the core library's record Ba1114 (table Ba1114).
package sam.vo.spp;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab72;

public class Ba1114 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1114id;
	private Ab72 ab72;
	private Ba111 ba111;
	private Set<Ba11141> ba11141s = new LinkedHashSet<>();
	private Integer ba1114realsetup;
	private Integer ba1114realtempo;
	private Integer ba1114seq;
	private Integer ba1114seqant;
	private Integer ba1114setup;
	private Integer ba1114tempo;

	public Long getBa1114id() { return ba1114id; }
	public void setBa1114id(Long ba1114id) { this.ba1114id = ba1114id; }
	public Ab72 getAb72() { return ab72; }
	public void setAb72(Ab72 ab72) { this.ab72 = ab72; }
	public Ba111 getBa111() { return ba111; }
	public void setBa111(Ba111 ba111) { this.ba111 = ba111; }
	public Set<Ba11141> getBa11141s() { return ba11141s; }
	public void setBa11141s(Set<Ba11141> ba11141s) { this.ba11141s = ba11141s; }
	public Integer getBa1114realsetup() { return ba1114realsetup; }
	public void setBa1114realsetup(Integer ba1114realsetup) { this.ba1114realsetup = ba1114realsetup; }
	public Integer getBa1114realtempo() { return ba1114realtempo; }
	public void setBa1114realtempo(Integer ba1114realtempo) { this.ba1114realtempo = ba1114realtempo; }
	public Integer getBa1114seq() { return ba1114seq; }
	public void setBa1114seq(Integer ba1114seq) { this.ba1114seq = ba1114seq; }
	public Integer getBa1114seqant() { return ba1114seqant; }
	public void setBa1114seqant(Integer ba1114seqant) { this.ba1114seqant = ba1114seqant; }
	public Integer getBa1114setup() { return ba1114setup; }
	public void setBa1114setup(Integer ba1114setup) { this.ba1114setup = ba1114setup; }
	public Integer getBa1114tempo() { return ba1114tempo; }
	public void setBa1114tempo(Integer ba1114tempo) { this.ba1114tempo = ba1114tempo; }
}
