// Stand-in for the core library's record Ga01 (table Ga01).
package sam.vo.sge;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa90;

public class Ga01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga01id;
	private Aa90 ga01agrup;
	private Set<Ga011> ga011s = new LinkedHashSet<>();
	private Integer ga01aplicdoc;
	private Integer ga01aviso;
	private Integer ga01campo;
	private Integer ga01carga;
	private String ga01codigo;
	private Integer ga01custo;
	private Integer ga01doc;
	private Integer ga01docobs1;
	private Integer ga01docobs4;
	private Integer ga01docvlr;
	private String ga01du;
	private String ga01nome;
	private Integer ga01nv;
	private Decimal ga01valor;

	public Long getGa01id() { return ga01id; }
	public void setGa01id(Long ga01id) { this.ga01id = ga01id; }
	public Aa90 getAa90() { return ga01agrup; }
	public void setAa90(Aa90 aa90) { this.ga01agrup = aa90; }
	public Set<Ga011> getGa011s() { return ga011s; }
	public void setGa011s(Set<Ga011> ga011s) { this.ga011s = ga011s; }
	public void addToGa011s(Ga011 ga011) { ga011s.add(ga011); }
	public Integer getGa01aplicdoc() { return ga01aplicdoc; }
	public void setGa01aplicdoc(Integer ga01aplicdoc) { this.ga01aplicdoc = ga01aplicdoc; }
	public Integer getGa01aviso() { return ga01aviso; }
	public void setGa01aviso(Integer ga01aviso) { this.ga01aviso = ga01aviso; }
	public Integer getGa01campo() { return ga01campo; }
	public void setGa01campo(Integer ga01campo) { this.ga01campo = ga01campo; }
	public Integer getGa01carga() { return ga01carga; }
	public void setGa01carga(Integer ga01carga) { this.ga01carga = ga01carga; }
	public String getGa01codigo() { return ga01codigo; }
	public void setGa01codigo(String ga01codigo) { this.ga01codigo = ga01codigo; }
	public Integer getGa01custo() { return ga01custo; }
	public void setGa01custo(Integer ga01custo) { this.ga01custo = ga01custo; }
	public Integer getGa01doc() { return ga01doc; }
	public void setGa01doc(Integer ga01doc) { this.ga01doc = ga01doc; }
	public Integer getGa01docobs1() { return ga01docobs1; }
	public void setGa01docobs1(Integer ga01docobs1) { this.ga01docobs1 = ga01docobs1; }
	public Integer getGa01docobs4() { return ga01docobs4; }
	public void setGa01docobs4(Integer ga01docobs4) { this.ga01docobs4 = ga01docobs4; }
	public Integer getGa01docvlr() { return ga01docvlr; }
	public void setGa01docvlr(Integer ga01docvlr) { this.ga01docvlr = ga01docvlr; }
	public String getGa01du() { return ga01du; }
	public void setGa01du(String ga01du) { this.ga01du = ga01du; }
	public String getGa01nome() { return ga01nome; }
	public void setGa01nome(String ga01nome) { this.ga01nome = ga01nome; }
	public Integer getGa01nv() { return ga01nv; }
	public void setGa01nv(Integer ga01nv) { this.ga01nv = ga01nv; }
	public Decimal getGa01valor() { return ga01valor; }
	public void setGa01valor(Decimal ga01valor) { this.ga01valor = ga01valor; }
}
