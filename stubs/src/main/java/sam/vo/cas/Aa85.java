// Stand-in for the core library's record Aa85 (table Aa85).
package sam.vo.cas;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa85 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa85id;
	private Decimal aa85capac;
	private Integer aa85capkg;
	private Integer aa85capm3;
	private Integer aa85carroceria;
	private String aa85codigo;
	private String aa85cpf;
	private Date aa85di;
	private String aa85du;
	private String aa85motorista;
	private String aa85nome;
	private Integer aa85nv;
	private String aa85obs;
	private String aa85placa;
	private String aa85renavam;
	private Integer aa85rntrc;
	private Integer aa85rodado;
	private Integer aa85tara;
	private Integer aa85terceiro;
	private String aa85tercie;
	private String aa85tercni;
	private String aa85tercnome;
	private Integer aa85tercti;
	private Integer aa85terctipo;
	private Aa60 aa85tercuf;
	private Aa60 aa85uflicenc;
	private String aa85ufplaca;

	public Long getAa85id() { return aa85id; }
	public void setAa85id(Long aa85id) { this.aa85id = aa85id; }
	public Decimal getAa85capac() { return aa85capac; }
	public void setAa85capac(Decimal aa85capac) { this.aa85capac = aa85capac; }
	public Integer getAa85capkg() { return aa85capkg; }
	public void setAa85capkg(Integer aa85capkg) { this.aa85capkg = aa85capkg; }
	public Integer getAa85capm3() { return aa85capm3; }
	public void setAa85capm3(Integer aa85capm3) { this.aa85capm3 = aa85capm3; }
	public Integer getAa85carroceria() { return aa85carroceria; }
	public void setAa85carroceria(Integer aa85carroceria) { this.aa85carroceria = aa85carroceria; }
	public String getAa85codigo() { return aa85codigo; }
	public void setAa85codigo(String aa85codigo) { this.aa85codigo = aa85codigo; }
	public String getAa85cpf() { return aa85cpf; }
	public void setAa85cpf(String aa85cpf) { this.aa85cpf = aa85cpf; }
	public Date getAa85di() { return aa85di; }
	public void setAa85di(Date aa85di) { this.aa85di = aa85di; }
	public String getAa85du() { return aa85du; }
	public void setAa85du(String aa85du) { this.aa85du = aa85du; }
	public String getAa85motorista() { return aa85motorista; }
	public void setAa85motorista(String aa85motorista) { this.aa85motorista = aa85motorista; }
	public String getAa85nome() { return aa85nome; }
	public void setAa85nome(String aa85nome) { this.aa85nome = aa85nome; }
	public Integer getAa85nv() { return aa85nv; }
	public void setAa85nv(Integer aa85nv) { this.aa85nv = aa85nv; }
	public String getAa85obs() { return aa85obs; }
	public void setAa85obs(String aa85obs) { this.aa85obs = aa85obs; }
	public String getAa85placa() { return aa85placa; }
	public void setAa85placa(String aa85placa) { this.aa85placa = aa85placa; }
	public String getAa85renavam() { return aa85renavam; }
	public void setAa85renavam(String aa85renavam) { this.aa85renavam = aa85renavam; }
	public Integer getAa85rntrc() { return aa85rntrc; }
	public void setAa85rntrc(Integer aa85rntrc) { this.aa85rntrc = aa85rntrc; }
	public Integer getAa85rodado() { return aa85rodado; }
	public void setAa85rodado(Integer aa85rodado) { this.aa85rodado = aa85rodado; }
	public Integer getAa85tara() { return aa85tara; }
	public void setAa85tara(Integer aa85tara) { this.aa85tara = aa85tara; }
	public Integer getAa85terceiro() { return aa85terceiro; }
	public void setAa85terceiro(Integer aa85terceiro) { this.aa85terceiro = aa85terceiro; }
	public String getAa85tercie() { return aa85tercie; }
	public void setAa85tercie(String aa85tercie) { this.aa85tercie = aa85tercie; }
	public String getAa85tercni() { return aa85tercni; }
	public void setAa85tercni(String aa85tercni) { this.aa85tercni = aa85tercni; }
	public String getAa85tercnome() { return aa85tercnome; }
	public void setAa85tercnome(String aa85tercnome) { this.aa85tercnome = aa85tercnome; }
	public Integer getAa85tercti() { return aa85tercti; }
	public void setAa85tercti(Integer aa85tercti) { this.aa85tercti = aa85tercti; }
	public Integer getAa85terctipo() { return aa85terctipo; }
	public void setAa85terctipo(Integer aa85terctipo) { this.aa85terctipo = aa85terctipo; }
	public Aa60 getAa60ByAa85tercuf() { return aa85tercuf; }
	public void setAa60ByAa85tercuf(Aa60 aa85tercuf) { this.aa85tercuf = aa85tercuf; }
	public Aa60 getAa60ByAa85uflicenc() { return aa85uflicenc; }
	public void setAa60ByAa85uflicenc(Aa60 aa85uflicenc) { this.aa85uflicenc = aa85uflicenc; }
	public String getAa85ufplaca() { return aa85ufplaca; }
	public void setAa85ufplaca(String aa85ufplaca) { this.aa85ufplaca = aa85ufplaca; }
}
