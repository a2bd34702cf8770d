// Stand-in for the core library's record Ee02 (table Ee02).
package sam.vo.slf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab25;

public class Ee02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ee02id;
	private Aa65 aa65;
	private Ab21 ab21;
	private Set<Ee021> ee021s = new LinkedHashSet<>();
	private Set<Ee022> ee022s = new LinkedHashSet<>();
	private Integer ee02ano1;
	private Integer ee02ano2;
	private Integer ee02ano3;
	private Integer ee02ano4;
	private Integer ee02ano5;
	private Ab25 ee02bem;
	private Integer ee02clasicms;
	private Date ee02data;
	private Date ee02dtevento;
	private String ee02du;
	private String ee02evento;
	private Decimal ee02fator1;
	private Decimal ee02fator2;
	private Decimal ee02fator3;
	private Decimal ee02fator4;
	private Decimal ee02fator5;
	private Decimal ee02icms;
	private Integer ee02livro;
	private String ee02modelo;
	private Integer ee02num;
	private Integer ee02nv;
	private String ee02obs;
	private Integer ee02pag;
	private Integer ee02tipocalc;
	private Decimal ee02valor1;
	private Decimal ee02valor2;
	private Decimal ee02valor3;
	private Decimal ee02valor4;
	private Decimal ee02valor5;

	public Long getEe02id() { return ee02id; }
	public void setEe02id(Long ee02id) { this.ee02id = ee02id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Set<Ee021> getEe021s() { return ee021s; }
	public void setEe021s(Set<Ee021> ee021s) { this.ee021s = ee021s; }
	public void addToEe021s(Ee021 ee021) { ee021s.add(ee021); }
	public Set<Ee022> getEe022s() { return ee022s; }
	public void setEe022s(Set<Ee022> ee022s) { this.ee022s = ee022s; }
	public void addToEe022s(Ee022 ee022) { ee022s.add(ee022); }
	public Integer getEe02ano1() { return ee02ano1; }
	public void setEe02ano1(Integer ee02ano1) { this.ee02ano1 = ee02ano1; }
	public Integer getEe02ano2() { return ee02ano2; }
	public void setEe02ano2(Integer ee02ano2) { this.ee02ano2 = ee02ano2; }
	public Integer getEe02ano3() { return ee02ano3; }
	public void setEe02ano3(Integer ee02ano3) { this.ee02ano3 = ee02ano3; }
	public Integer getEe02ano4() { return ee02ano4; }
	public void setEe02ano4(Integer ee02ano4) { this.ee02ano4 = ee02ano4; }
	public Integer getEe02ano5() { return ee02ano5; }
	public void setEe02ano5(Integer ee02ano5) { this.ee02ano5 = ee02ano5; }
	public Ab25 getAb25() { return ee02bem; }
	public void setAb25(Ab25 ee02bem) { this.ee02bem = ee02bem; }
	public Integer getEe02clasicms() { return ee02clasicms; }
	public void setEe02clasicms(Integer ee02clasicms) { this.ee02clasicms = ee02clasicms; }
	public Date getEe02data() { return ee02data; }
	public void setEe02data(Date ee02data) { this.ee02data = ee02data; }
	public Date getEe02dtevento() { return ee02dtevento; }
	public void setEe02dtevento(Date ee02dtevento) { this.ee02dtevento = ee02dtevento; }
	public String getEe02du() { return ee02du; }
	public void setEe02du(String ee02du) { this.ee02du = ee02du; }
	public String getEe02evento() { return ee02evento; }
	public void setEe02evento(String ee02evento) { this.ee02evento = ee02evento; }
	public Decimal getEe02fator1() { return ee02fator1; }
	public void setEe02fator1(Decimal ee02fator1) { this.ee02fator1 = ee02fator1; }
	public Decimal getEe02fator2() { return ee02fator2; }
	public void setEe02fator2(Decimal ee02fator2) { this.ee02fator2 = ee02fator2; }
	public Decimal getEe02fator3() { return ee02fator3; }
	public void setEe02fator3(Decimal ee02fator3) { this.ee02fator3 = ee02fator3; }
	public Decimal getEe02fator4() { return ee02fator4; }
	public void setEe02fator4(Decimal ee02fator4) { this.ee02fator4 = ee02fator4; }
	public Decimal getEe02fator5() { return ee02fator5; }
	public void setEe02fator5(Decimal ee02fator5) { this.ee02fator5 = ee02fator5; }
	public Decimal getEe02icms() { return ee02icms; }
	public void setEe02icms(Decimal ee02icms) { this.ee02icms = ee02icms; }
	public Integer getEe02livro() { return ee02livro; }
	public void setEe02livro(Integer ee02livro) { this.ee02livro = ee02livro; }
	public String getEe02modelo() { return ee02modelo; }
	public void setEe02modelo(String ee02modelo) { this.ee02modelo = ee02modelo; }
	public Integer getEe02num() { return ee02num; }
	public void setEe02num(Integer ee02num) { this.ee02num = ee02num; }
	public Integer getEe02nv() { return ee02nv; }
	public void setEe02nv(Integer ee02nv) { this.ee02nv = ee02nv; }
	public String getEe02obs() { return ee02obs; }
	public void setEe02obs(String ee02obs) { this.ee02obs = ee02obs; }
	public Integer getEe02pag() { return ee02pag; }
	public void setEe02pag(Integer ee02pag) { this.ee02pag = ee02pag; }
	public Integer getEe02tipocalc() { return ee02tipocalc; }
	public void setEe02tipocalc(Integer ee02tipocalc) { this.ee02tipocalc = ee02tipocalc; }
	public Decimal getEe02valor1() { return ee02valor1; }
	public void setEe02valor1(Decimal ee02valor1) { this.ee02valor1 = ee02valor1; }
	public Decimal getEe02valor2() { return ee02valor2; }
	public void setEe02valor2(Decimal ee02valor2) { this.ee02valor2 = ee02valor2; }
	public Decimal getEe02valor3() { return ee02valor3; }
	public void setEe02valor3(Decimal ee02valor3) { this.ee02valor3 = ee02valor3; }
	public Decimal getEe02valor4() { return ee02valor4; }
	public void setEe02valor4(Decimal ee02valor4) { this.ee02valor4 = ee02valor4; }
	public Decimal getEe02valor5() { return ee02valor5; }
	public void setEe02valor5(Decimal ee02valor5) { this.ee02valor5 = ee02valor5; }
}
