// Stand-in for the core library's record Ab96 (table Ab96).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;

public class Ab96 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab96id;
	private Aa601 aa601;
	private Aa62 aa62;
	private Aa65 aa65;
	private Set<Ab961> ab961s = new LinkedHashSet<>();
	private String ab96bairro;
	private String ab96cnpj;
	private String ab96codent;
	private String ab96codigo;
	private String ab96complem;
	private String ab96du;
	private String ab96endereco;
	private Integer ab96exp;
	private String ab96nome;
	private String ab96numero;
	private Integer ab96nv;
	private String ab96obs;
	private Integer ab96renovexp;

	public Long getAb96id() { return ab96id; }
	public void setAb96id(Long ab96id) { this.ab96id = ab96id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab961> getAb961s() { return ab961s; }
	public void setAb961s(Set<Ab961> ab961s) { this.ab961s = ab961s; }
	public void addToAb961s(Ab961 ab961) { ab961s.add(ab961); }
	public String getAb96bairro() { return ab96bairro; }
	public void setAb96bairro(String ab96bairro) { this.ab96bairro = ab96bairro; }
	public String getAb96cnpj() { return ab96cnpj; }
	public void setAb96cnpj(String ab96cnpj) { this.ab96cnpj = ab96cnpj; }
	public String getAb96codent() { return ab96codent; }
	public void setAb96codent(String ab96codent) { this.ab96codent = ab96codent; }
	public String getAb96codigo() { return ab96codigo; }
	public void setAb96codigo(String ab96codigo) { this.ab96codigo = ab96codigo; }
	public String getAb96complem() { return ab96complem; }
	public void setAb96complem(String ab96complem) { this.ab96complem = ab96complem; }
	public String getAb96du() { return ab96du; }
	public void setAb96du(String ab96du) { this.ab96du = ab96du; }
	public String getAb96endereco() { return ab96endereco; }
	public void setAb96endereco(String ab96endereco) { this.ab96endereco = ab96endereco; }
	public Integer getAb96exp() { return ab96exp; }
	public void setAb96exp(Integer ab96exp) { this.ab96exp = ab96exp; }
	public String getAb96nome() { return ab96nome; }
	public void setAb96nome(String ab96nome) { this.ab96nome = ab96nome; }
	public String getAb96numero() { return ab96numero; }
	public void setAb96numero(String ab96numero) { this.ab96numero = ab96numero; }
	public Integer getAb96nv() { return ab96nv; }
	public void setAb96nv(Integer ab96nv) { this.ab96nv = ab96nv; }
	public String getAb96obs() { return ab96obs; }
	public void setAb96obs(String ab96obs) { this.ab96obs = ab96obs; }
	public Integer getAb96renovexp() { return ab96renovexp; }
	public void setAb96renovexp(Integer ab96renovexp) { this.ab96renovexp = ab96renovexp; }
}
