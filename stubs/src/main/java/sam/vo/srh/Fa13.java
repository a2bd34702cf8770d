// Stand-in for the core library's record Fa13 (table Fa13).
package sam.vo.srh;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;

public class Fa13 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa13id;
	private Aa65 aa65;
	private Set<Fa131> fa131s = new LinkedHashSet<>();
	private Integer fa13asoresult;
	private String fa13cnes;
	private String fa13contato;
	private Date fa13data;
	private String fa13du;
	private String fa13email;
	private Date fa13esdti;
	private Integer fa13exame;
	private String fa13nat;
	private String fa13ni;
	private String fa13nome;
	private Integer fa13nv;
	private String fa13result;
	private Integer fa13tipo;
	private Ab83 fa13trab;
	private String fa13uf;

	public Long getFa13id() { return fa13id; }
	public void setFa13id(Long fa13id) { this.fa13id = fa13id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Fa131> getFa131s() { return fa131s; }
	public void setFa131s(Set<Fa131> fa131s) { this.fa131s = fa131s; }
	public void addToFa131s(Fa131 fa131) { fa131s.add(fa131); }
	public Integer getFa13asoresult() { return fa13asoresult; }
	public void setFa13asoresult(Integer fa13asoresult) { this.fa13asoresult = fa13asoresult; }
	public String getFa13cnes() { return fa13cnes; }
	public void setFa13cnes(String fa13cnes) { this.fa13cnes = fa13cnes; }
	public String getFa13contato() { return fa13contato; }
	public void setFa13contato(String fa13contato) { this.fa13contato = fa13contato; }
	public Date getFa13data() { return fa13data; }
	public void setFa13data(Date fa13data) { this.fa13data = fa13data; }
	public String getFa13du() { return fa13du; }
	public void setFa13du(String fa13du) { this.fa13du = fa13du; }
	public String getFa13email() { return fa13email; }
	public void setFa13email(String fa13email) { this.fa13email = fa13email; }
	public Date getFa13esdti() { return fa13esdti; }
	public void setFa13esdti(Date fa13esdti) { this.fa13esdti = fa13esdti; }
	public Integer getFa13exame() { return fa13exame; }
	public void setFa13exame(Integer fa13exame) { this.fa13exame = fa13exame; }
	public String getFa13nat() { return fa13nat; }
	public void setFa13nat(String fa13nat) { this.fa13nat = fa13nat; }
	public String getFa13ni() { return fa13ni; }
	public void setFa13ni(String fa13ni) { this.fa13ni = fa13ni; }
	public String getFa13nome() { return fa13nome; }
	public void setFa13nome(String fa13nome) { this.fa13nome = fa13nome; }
	public Integer getFa13nv() { return fa13nv; }
	public void setFa13nv(Integer fa13nv) { this.fa13nv = fa13nv; }
	public String getFa13result() { return fa13result; }
	public void setFa13result(String fa13result) { this.fa13result = fa13result; }
	public Integer getFa13tipo() { return fa13tipo; }
	public void setFa13tipo(Integer fa13tipo) { this.fa13tipo = fa13tipo; }
	public Ab83 getAb83() { return fa13trab; }
	public void setAb83(Ab83 fa13trab) { this.fa13trab = fa13trab; }
	public String getFa13uf() { return fa13uf; }
	public void setFa13uf(String fa13uf) { this.fa13uf = fa13uf; }
}
