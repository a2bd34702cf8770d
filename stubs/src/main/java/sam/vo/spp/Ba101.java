// Stand-in for the core library's record Ba101 (table Ba101).
package sam.vo.spp;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;

public class Ba101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba101id;
	private Ab15 ab15;
	private Ab50 ab50;
	private Ab73 ab73;
	private Ba10 ba10;
	private Set<Ba1011> ba1011s = new LinkedHashSet<>();
	private Set<Ba1012> ba1012s = new LinkedHashSet<>();
	private Set<Ba1013> ba1013s = new LinkedHashSet<>();
	private Integer ba101adiantamento;
	private String ba101formula;
	private Integer ba101incremento;
	private String ba101lote;
	private Decimal ba101multiplicador;
	private String ba101nivel;
	private Decimal ba101qtprop;
	private Integer ba101seq;
	private Integer ba101seqant;
	private String ba101serie;
	private Integer ba101ultproc;
	private Ba111 ba111;

	public Long getBa101id() { return ba101id; }
	public void setBa101id(Long ba101id) { this.ba101id = ba101id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab73 getAb73() { return ab73; }
	public void setAb73(Ab73 ab73) { this.ab73 = ab73; }
	public Ba10 getBa10() { return ba10; }
	public void setBa10(Ba10 ba10) { this.ba10 = ba10; }
	public Set<Ba1011> getBa1011s() { return ba1011s; }
	public void setBa1011s(Set<Ba1011> ba1011s) { this.ba1011s = ba1011s; }
	public void addToBa1011s(Ba1011 ba1011) { ba1011s.add(ba1011); }
	public Set<Ba1012> getBa1012s() { return ba1012s; }
	public void setBa1012s(Set<Ba1012> ba1012s) { this.ba1012s = ba1012s; }
	public void addToBa1012s(Ba1012 ba1012) { ba1012s.add(ba1012); }
	public Set<Ba1013> getBa1013s() { return ba1013s; }
	public void setBa1013s(Set<Ba1013> ba1013s) { this.ba1013s = ba1013s; }
	public void addToBa1013s(Ba1013 ba1013) { ba1013s.add(ba1013); }
	public Integer getBa101adiantamento() { return ba101adiantamento; }
	public void setBa101adiantamento(Integer ba101adiantamento) { this.ba101adiantamento = ba101adiantamento; }
	public String getBa101formula() { return ba101formula; }
	public void setBa101formula(String ba101formula) { this.ba101formula = ba101formula; }
	public Integer getBa101incremento() { return ba101incremento; }
	public void setBa101incremento(Integer ba101incremento) { this.ba101incremento = ba101incremento; }
	public String getBa101lote() { return ba101lote; }
	public void setBa101lote(String ba101lote) { this.ba101lote = ba101lote; }
	public Decimal getBa101multiplicador() { return ba101multiplicador; }
	public void setBa101multiplicador(Decimal ba101multiplicador) { this.ba101multiplicador = ba101multiplicador; }
	public String getBa101nivel() { return ba101nivel; }
	public void setBa101nivel(String ba101nivel) { this.ba101nivel = ba101nivel; }
	public Decimal getBa101qtprop() { return ba101qtprop; }
	public void setBa101qtprop(Decimal ba101qtprop) { this.ba101qtprop = ba101qtprop; }
	public Integer getBa101seq() { return ba101seq; }
	public void setBa101seq(Integer ba101seq) { this.ba101seq = ba101seq; }
	public Integer getBa101seqant() { return ba101seqant; }
	public void setBa101seqant(Integer ba101seqant) { this.ba101seqant = ba101seqant; }
	public String getBa101serie() { return ba101serie; }
	public void setBa101serie(String ba101serie) { this.ba101serie = ba101serie; }
	public Integer getBa101ultproc() { return ba101ultproc; }
	public void setBa101ultproc(Integer ba101ultproc) { this.ba101ultproc = ba101ultproc; }
	public Ba111 getBa111() { return ba111; }
	public void setBa111(Ba111 ba111) { this.ba111 = ba111; }
}
