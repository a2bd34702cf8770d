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
	private String ba1114realsetup;
	private String ba1114realtempo;
	private String ba1114seq;
	private String ba1114seqant;
	private String ba1114setup;
	private String ba1114tempo;

	public Long getBa1114id() { return ba1114id; }
	public void setBa1114id(Long ba1114id) { this.ba1114id = ba1114id; }
	public Ab72 getAb72() { return ab72; }
	public void setAb72(Ab72 ab72) { this.ab72 = ab72; }
	public Ba111 getBa111() { return ba111; }
	public void setBa111(Ba111 ba111) { this.ba111 = ba111; }
	public Set<Ba11141> getBa11141s() { return ba11141s; }
	public void setBa11141s(Set<Ba11141> ba11141s) { this.ba11141s = ba11141s; }
	public String getBa1114realsetup() { return ba1114realsetup; }
	public void setBa1114realsetup(String ba1114realsetup) { this.ba1114realsetup = ba1114realsetup; }
	public String getBa1114realtempo() { return ba1114realtempo; }
	public void setBa1114realtempo(String ba1114realtempo) { this.ba1114realtempo = ba1114realtempo; }
	public String getBa1114seq() { return ba1114seq; }
	public void setBa1114seq(String ba1114seq) { this.ba1114seq = ba1114seq; }
	public String getBa1114seqant() { return ba1114seqant; }
	public void setBa1114seqant(String ba1114seqant) { this.ba1114seqant = ba1114seqant; }
	public String getBa1114setup() { return ba1114setup; }
	public void setBa1114setup(String ba1114setup) { this.ba1114setup = ba1114setup; }
	public String getBa1114tempo() { return ba1114tempo; }
	public void setBa1114tempo(String ba1114tempo) { this.ba1114tempo = ba1114tempo; }
}
