// Stand-in for the core library's record Aa291 (table Aa291).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa291 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa291id;
	private Aa29 aa29;
	private Set<Aa2911> aa2911s = new LinkedHashSet<>();
	private String aa291acao;
	private String aa291arqext;
	private String aa291default;
	private Integer aa291desabilitado;
	private String aa291label;
	private String aa291nome;
	private Integer aa291ordem;
	private String aa291proc;
	private Integer aa291requerido;
	private Decimal aa291tamanho;
	private String aa291tipo;
	private Integer aa291tipomsg;
	private Integer aa291tpval;
	private Integer aa291versao;
	private String aa291vf;
	private String aa291vi;
	private Aa55 aa55;

	public Long getAa291id() { return aa291id; }
	public void setAa291id(Long aa291id) { this.aa291id = aa291id; }
	public Aa29 getAa29() { return aa29; }
	public void setAa29(Aa29 aa29) { this.aa29 = aa29; }
	public Set<Aa2911> getAa2911s() { return aa2911s; }
	public void setAa2911s(Set<Aa2911> aa2911s) { this.aa2911s = aa2911s; }
	public void addToAa2911s(Aa2911 aa2911) { aa2911s.add(aa2911); }
	public String getAa291acao() { return aa291acao; }
	public void setAa291acao(String aa291acao) { this.aa291acao = aa291acao; }
	public String getAa291arqext() { return aa291arqext; }
	public void setAa291arqext(String aa291arqext) { this.aa291arqext = aa291arqext; }
	public String getAa291default() { return aa291default; }
	public void setAa291default(String aa291default) { this.aa291default = aa291default; }
	public Integer getAa291desabilitado() { return aa291desabilitado; }
	public void setAa291desabilitado(Integer aa291desabilitado) { this.aa291desabilitado = aa291desabilitado; }
	public String getAa291label() { return aa291label; }
	public void setAa291label(String aa291label) { this.aa291label = aa291label; }
	public String getAa291nome() { return aa291nome; }
	public void setAa291nome(String aa291nome) { this.aa291nome = aa291nome; }
	public Integer getAa291ordem() { return aa291ordem; }
	public void setAa291ordem(Integer aa291ordem) { this.aa291ordem = aa291ordem; }
	public String getAa291proc() { return aa291proc; }
	public void setAa291proc(String aa291proc) { this.aa291proc = aa291proc; }
	public Integer getAa291requerido() { return aa291requerido; }
	public void setAa291requerido(Integer aa291requerido) { this.aa291requerido = aa291requerido; }
	public Decimal getAa291tamanho() { return aa291tamanho; }
	public void setAa291tamanho(Decimal aa291tamanho) { this.aa291tamanho = aa291tamanho; }
	public String getAa291tipo() { return aa291tipo; }
	public void setAa291tipo(String aa291tipo) { this.aa291tipo = aa291tipo; }
	public Integer getAa291tipomsg() { return aa291tipomsg; }
	public void setAa291tipomsg(Integer aa291tipomsg) { this.aa291tipomsg = aa291tipomsg; }
	public Integer getAa291tpval() { return aa291tpval; }
	public void setAa291tpval(Integer aa291tpval) { this.aa291tpval = aa291tpval; }
	public Integer getAa291versao() { return aa291versao; }
	public void setAa291versao(Integer aa291versao) { this.aa291versao = aa291versao; }
	public String getAa291vf() { return aa291vf; }
	public void setAa291vf(String aa291vf) { this.aa291vf = aa291vf; }
	public String getAa291vi() { return aa291vi; }
	public void setAa291vi(String aa291vi) { this.aa291vi = aa291vi; }
	public Aa55 getAa55() { return aa55; }
	public void setAa55(Aa55 aa55) { this.aa55 = aa55; }
}
