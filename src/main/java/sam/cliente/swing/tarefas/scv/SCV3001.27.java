package sam.cliente.swing.tarefas.scv;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.Set;
import javax.swing.Action;
import sam.business.cgs.Ab80BO;
import sam.business.kernel.ConsistenciaBO;
import sam.business.sce.Bc03BO;
import sam.business.scf.Da40BO;
import sam.business.scf.SCFBO;
import sam.business.sco.SCOBO;
import sam.business.scv.Cb05BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.cas.Aa601DAO;
import sam.dao.cas.Aa653DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab05DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da40DAO;
import sam.dao.scv.Cb01DAO;
import sam.dao.scv.Cb02DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.scv.Cb05DAO;
import sam.dao.scv.Cb06DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.srf.Ea0114DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea012DAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea0151DAO;
import sam.dao.srf.Ea015DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea101DAO;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab20;
import sam.vo.srf.Ea01;

@Custom(projeto = {"Condupar"})
public class SCV3001 extends TelaCadastro {

	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01tipo;// Tipo De Pedido de Venda;			
	private ControleDeNavegacao controleEa01ent; // Entidade do Pedido de Venda;
	private ControleDeNavegacao controleEa012pais;
	private ControleDeNavegacao controleEa012regiao;
	private ControleDeNavegacao controleEa012cep;
	private ControleDeNavegacao controleEa012municipio;
	private ControleDeNavegacao controleAb50item;
	private ControleDeNavegacao controleAb53;
	private ControleDeNavegacao controleEa01rep0;
	private ControleDeNavegacao controleEa01rep1;
	private ControleDeNavegacao controleEa01rep2;
	private ControleDeNavegacao controleEa01rep3;
	private ControleDeNavegacao controleEa01rep4;
	private ControleDeNavegacao controleEa01tabpreco;
	private ControleDeNavegacao controleEa01moeda;	
	private ControleDeNavegacao controleEa01condpgto;
	private ControleDeNavegacao controleEa01viapgto;
	private ControleDeNavegacao controleEa01cancmotivo;
	private ControleDeNavegacao controleEa01atreltipo;
	private ControleDeNavegacao controleEa01pSintegra;
	private ControleDeNavegacao controleEa011item;
	private ControleDeNavegacao controleEa011local;	
	private ControleDeNavegacao controleEa011csticms;	
	private ControleDeNavegacao controleEa011cfop;
	private ControleDeNavegacao controleEa011pccd;
	private ControleDeNavegacao controleEa011pfcd;	
	private ControleDeNavegacao controleEa011ncm;	
	private ControleDeNavegacao controleEa011cstipi;
	private ControleDeNavegacao controleEa011cstpis;
	private ControleDeNavegacao controleEa011cstcofins;
	private ControleDeNavegacao controleEa011natoper;
	private ControleDeNavegacao controleEa011un;
	private ControleDeNavegacao controleEa012ecep;
	private ControleDeNavegacao controleEa012ccep;
	private ControleDeNavegacao controleEa012cmunicipio;	
	private ControleDeNavegacao controleEa012despacho;	
	private ControleDeNavegacao controleEa012redespacho;
	private ControleDeNavegacao controleEa012eent;
	private ControleDeNavegacao controleEa012emunicipio;
	private ControleDeNavegacao controleEa012scep;
	private ControleDeNavegacao controleEa012sent;	
	private ControleDeNavegacao controleEa012smunicipio;	
	private ControleDeNavegacao controleEa0151nat;
	private ControleDeNavegacao controleEa015cc;	
	private ControleDeNavegacao controleAb501;	
	private ControleDeNavegacao controleEa017user;	
	private ControleDeNavegacao controleEa016TipoDocRef;	
	private ControleDeNavegacao controleEa016ent;
	private ControleDeNavegacao controleEa011cc;
	private ControleDeNavegacao controleEa011nat;
	private ControleDeNavegacao controleEa011stat;
	private ControleDeNavegacao controleEa0114cc;
	private ControleDeNavegacao controleEa0114nat;
	private ControleDeNavegacao controleEa0114local;
	private ControleDeNavegacao controleEa0114stat;
	private ControleDeNavegacao controleEa0114un;
	private ControleDeNavegacao controleAb19msg1;
	private ControleDeNavegacao controleAb19msg2;
	private ControleDeNavegacao controleAb19msg3;
	private ControleDeNavegacao controleAa80consulta;
	private Ab01DAO ab01Dao;
	private Ea012DAO ea012Dao;
	private Ea013DAO ea013Dao;
	private Ea015DAO ea015Dao;
	private Ea0151DAO ea0151Dao;
	private Ea01DAO ea01Dao;
	private Ab501DAO ab501Dao;
	private Bc02DAO bc02Dao;
	private Ab19DAO ab19Dao;
	private Ab50DAO ab50Dao;
	private Cb01DAO cb01Dao;
	private Da02DAO da02Dao;
	private Ab40DAO ab40Dao;
	private Ab20DAO ab20Dao; 
	private Cb05DAO cb05Dao;
	private Ab15DAO ab15Dao;
	private Ea011DAO ea011Dao;
	private Aa653DAO aa653Dao;
	private Ea0114DAO ea0114Dao;
	private Ea101DAO ea101Dao;
	private Ea018DAO ea018Dao;
	private Cb041DAO cb041Dao;
	private Cb02DAO cb02Dao;
	private Cb06DAO cb06Dao;
	private Ab601DAO ab601Dao;
	private Aa601DAO aa601Dao;
	private Bc03BO bc03Bo;
	private Ea01BO ea01Bo;
	private Ab80BO ab80Bo;	
	private SCOBO scoBo;
	private Cb05BO cb05Bo;
	private SCFBO scfBo;
	
	private String campoFrete;
	private String campoIpi;
	private String campoIcmsST;
	private String cCustoVenda;
	private Ab20 ab20Venda; 
	private String cCustoCompra;
	private Ab20 ab20Compra;
	private String campoLivre;
	private Decimal acessoPrecoPed;
	
	public ControleDeNavegacao getControleEa01pcd() {	return controleEa01pcd;	}
	public ControleDeNavegacao getControleEa01tipo() {	return controleEa01tipo;	}
	public ControleDeNavegacao getControleEa01ent() {	return controleEa01ent;	}
	public ControleDeNavegacao getControleEa012pais() {	return controleEa012pais;	}
	public ControleDeNavegacao getControleEa012regiao() {	return controleEa012regiao;	}
	public ControleDeNavegacao getControleEa012cep() {	return controleEa012cep;	}
	public ControleDeNavegacao getControleEa012municipio() {	return controleEa012municipio;	}
	public ControleDeNavegacao getControleAb50item() {	return controleAb50item;	}	
	public ControleDeNavegacao getControleAb53() {	return controleAb53;	}
	public ControleDeNavegacao getControleEa01rep0() {	return controleEa01rep0;	}
	public ControleDeNavegacao getControleEa01rep1() {	return controleEa01rep1;	}
	public ControleDeNavegacao getControleEa01rep2() {	return controleEa01rep2;	}
	public ControleDeNavegacao getControleEa01rep3() {	return controleEa01rep3;	}
	public ControleDeNavegacao getControleEa01rep4() {	return controleEa01rep4;	}
	public ControleDeNavegacao getControleEa01tabpreco() {	return controleEa01tabpreco;	}
	public ControleDeNavegacao getControleEa01moeda() {	return controleEa01moeda;	}
	public ControleDeNavegacao getControleEa01condpgto() {	return controleEa01condpgto;	}
	public ControleDeNavegacao getControleEa01viapgto() {	return controleEa01viapgto;	}
	public ControleDeNavegacao getControleEa01cancmotivo() {	return controleEa01cancmotivo;	}
	public ControleDeNavegacao getControleEa01atreltipo() {	return controleEa01atreltipo;	}
	public ControleDeNavegacao getControleEa01pSintegra() {	return controleEa01pSintegra;	}
	public ControleDeNavegacao getControleEa011item() {	return controleEa011item;	}
	public ControleDeNavegacao getControleEa011local() {	return controleEa011local;	}
	public ControleDeNavegacao getControleEa011csticms() {	return controleEa011csticms;	}
	public ControleDeNavegacao getControleEa011cfop() {	return controleEa011cfop;	}	
	public ControleDeNavegacao getControleEa011pccd() {	return controleEa011pccd;	}	
	public ControleDeNavegacao getControleEa011pfcd() {	return controleEa011pfcd;	}
	public ControleDeNavegacao getControleEa011ncm() {	return controleEa011ncm;	}
	public ControleDeNavegacao getControleEa011cstipi() {	return controleEa011cstipi;	}
	public ControleDeNavegacao getControleEa011cstpis() {	return controleEa011cstpis;	}
	public ControleDeNavegacao getControleEa011cstcofins() {	return controleEa011cstcofins;	}
	public ControleDeNavegacao getControleEa011natoper() {	return controleEa011natoper;	}	
	public ControleDeNavegacao getControleEa011un() {	return controleEa011un;	}	
	public ControleDeNavegacao getControleEa012ecep() {	return controleEa012ecep;	}
	public ControleDeNavegacao getControleEa012ccep() {	return controleEa012ccep;	}
	public ControleDeNavegacao getControleEa012cmunicipio() {	return controleEa012cmunicipio;	}
	public ControleDeNavegacao getControleEa012despacho() {	return controleEa012despacho;	}
	public ControleDeNavegacao getControleEa012redespacho() {	return controleEa012redespacho;	}
	public ControleDeNavegacao getControleEa012eent() {	return controleEa012eent;	}
	public ControleDeNavegacao getControleEa012emunicipio() {	return controleEa012emunicipio;	}
	public ControleDeNavegacao getControleEa012scep() {	return controleEa012scep;	}
	public ControleDeNavegacao getControleEa012sent() {	return controleEa012sent;	}
	public ControleDeNavegacao getControleEa012smunicipio() {	return controleEa012smunicipio;	}	
	public ControleDeNavegacao getControleEa0151nat() {	return controleEa0151nat;	}
	public ControleDeNavegacao getControleEa015cc() {	return controleEa015cc;	}
	public ControleDeNavegacao getControleAb501() {	return controleAb501;	}
	public ControleDeNavegacao getControleEa017user() {	return controleEa017user;	}
	public ControleDeNavegacao getControleEa016TipoDocRef() {	return controleEa016TipoDocRef;	}
	public ControleDeNavegacao getControleEa016ent() {	return controleEa016ent;	}
	public ControleDeNavegacao getControleEa011cc() {	return controleEa011cc;	}
	public ControleDeNavegacao getControleEa011nat() {	return controleEa011nat;	}
	public ControleDeNavegacao getControleEa011stat() {	return controleEa011stat;	}	
	public ControleDeNavegacao getControleEa0114cc() {	return controleEa0114cc;	}
	public ControleDeNavegacao getControleEa0114nat() {	return controleEa0114nat;	}
	public ControleDeNavegacao getControleEa0114local() {	return controleEa0114local;	}
	public ControleDeNavegacao getControleEa0114stat() {	return controleEa0114stat;	}
	public ControleDeNavegacao getControleEa0114un() {	return controleEa0114un;	}	
	public ControleDeNavegacao getControleAa80consulta() { return controleAa80consulta; }	
	public ControleDeNavegacao getControleAb19msg1() { return controleAb19msg1; }	
	public ControleDeNavegacao getControleAb19msg2() { return controleAb19msg2; }
	public ControleDeNavegacao getControleAb19msg3() { return controleAb19msg3; }
	public Ab01DAO getAb01Dao() { return ab01Dao; }
	public Ea012DAO getEa012Dao() { return ea012Dao; }
	public Ea013DAO getEa013Dao() { return ea013Dao; }
	public Ea015DAO getEa015Dao() { return ea015Dao; }	
	public Ea0151DAO getEa0151Dao() { return ea0151Dao; }	
	public Ea01DAO getEa01Dao() { return ea01Dao; }
	public Ab501DAO getAb501Dao() { return ab501Dao; }
	public Bc02DAO getBc02Dao() {	return bc02Dao;   }
	public Ab19DAO getAb19Dao() {    return ab19Dao;    }
	public Ab50DAO getAb50Dao() {	return ab50Dao; }
	public Cb01DAO getCb01Dao() {	return cb01Dao; }
	public Da02DAO getDa02Dao() {	return da02Dao; }
	public Ab40DAO getAb40Dao() { return ab40Dao; }
	public Ab20DAO getAb20Dao() {	return ab20Dao; }	
	public Cb05DAO getCb05Dao() {	return cb05Dao;	}
	public Ab15DAO getAb15Dao() {	return ab15Dao;	}
	public Ea011DAO getEa011Dao() {	return ea011Dao;	}
	public Aa653DAO getAa653Dao() {	return aa653Dao;	}
	public Ea0114DAO getEa0114Dao() {	return ea0114Dao;	}
	public Ea101DAO getEa101Dao() {	return ea101Dao;	}
	public Ea018DAO getEa018Dao() {	return ea018Dao;	}
	public Cb041DAO getCb041Dao() {	return cb041Dao;	}
	public Cb02DAO getCb02Dao() {	return cb02Dao;	}
	public Cb06DAO getCb06Dao() {	return cb06Dao;	}
	public Ab601DAO getAb601Dao() {	return ab601Dao;	}
	public Aa601DAO getAa601Dao() {	return aa601Dao;	}
	public Bc03BO getBc03Bo() {	return bc03Bo;	}	
	public Ea01BO getEa01Bo() {	return ea01Bo;	}
	public Ab80BO getAb80Bo() {	return ab80Bo;	}
	public SCOBO getScoBo() {	return scoBo;	}
	public Cb05BO getCb05Bo() {	return cb05Bo;	}
	public SCFBO getScfBo() {	return scfBo;	}
	
	public String getCampoFrete() {	return campoFrete;	}
	public String getCampoIpi() {	return campoIpi;	}	
	public String getCampoIcmsST() {	return campoIcmsST;	}
	public String getCCustoVenda() {	return cCustoVenda;	}
	public Ab20 getAb20Venda() {	return ab20Venda;	}
	public String getCCustoCompra() {	return cCustoCompra;	}	
	public Ab20 getAb20Compra() {	return ab20Compra;	}
	public String getCampoLivre() {	return campoLivre;	}
	public Decimal getAcessoPrecoPed() {	return acessoPrecoPed; }

	public Decimal getAcessoPedPCD() {
		return acessoPedPCD;
	}

	public Decimal getAcessoPedCP() {
		return acessoPedCP;
	}

	public Decimal getAcessoPedTP() {
		return acessoPedTP;
	}

	public Decimal getAcessoPC() {
		return acessoPC;
	}

	public Decimal getAcessoPV() {
		return acessoPV;
	}

	public Decimal getAjustarPedLote() {
		return ajustarPedLote;
	}

	public Decimal getRepetirItensCompra() {
		return repetirItensCompra;
	}

	public Decimal getRepetirItensVenda() {
		return repetirItensVenda;
	}

	public List<Aa30> getUsersByAprovPedCompra() {
		return usersByAprovPedCompra;
	}

	public List<Aa30> getUsersByAprovPedVenda() {
		return usersByAprovPedVenda;
	}

	public List<Long> getEa01sAtrelados() {
		return ea01sAtrelados;
	}

	public static Long getIdDocSendoVisualizado() {
		return idDocSendoVisualizado;
	}

	public boolean isLoadTela() {
		return loadTela;
	}

	public Set<Long> getAb50ids() {
		return ab50ids;
	}

	public Set<Long> getCb02ids() {
		return cb02ids;
	}

	public KeyListener getKeyListnerEnterAb50item() {
		return keyListnerEnterAb50item;
	}

	public Action getBotaoUltimosDocumentosAction() {
		return botaoUltimosDocumentosAction;
	}

	public RadioButton getRdoEa012etiCNPJ() {
		return rdoEa012etiCNPJ;
	}

	public RadioButton getRdoEa012etiCPF() {
		return rdoEa012etiCPF;
	}

	public RadioButton getRdoEa012stiCNPJ() {
		return rdoEa012stiCNPJ;
	}

	public RadioButton getRdoEa012stiCPF() {
		return rdoEa012stiCPF;
	}

	public ControleDeNavegacao getControleEa011csosn() {
		return controleEa011csosn;
	}

	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Label getLabel47() {
		return label47;
	}

	public TextFieldData getTxtEa01dtvctoped() {
		return txtEa01dtvctoped;
	}

	public Label getLabelAa80municipio6() {
		return labelAa80municipio6;
	}

	public TextFieldNavegacao getNvgEa012eregiao() {
		return nvgEa012eregiao;
	}

	public ControleDeNavegacao getControleEa011codbccred() {
		return controleEa011codbccred;
	}

	public ControleDeNavegacao getControleEa012eregiao() {
		return controleEa012eregiao;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel48() {
		return label48;
	}

	public TextFieldNavegacao getNvgDa40() {
		return nvgDa40;
	}

	public Label getLabel49() {
		return label49;
	}

	public TextFieldDecimal getTxtSaldoAdiantamento() {
		return txtSaldoAdiantamento;
	}

	public TextFieldDecimal getTxtValorAmortizarAdiantamento() {
		return txtValorAmortizarAdiantamento;
	}

	public Label getLabel50() {
		return label50;
	}

	public Button getBtnAplicarAmortizacaoAdiantamento() {
		return btnAplicarAmortizacaoAdiantamento;
	}

	public ControleDeNavegacao getControleEa01adiant() {
		return controleEa01adiant;
	}

	public Da40DAO getDa40Dao() {
		return da40Dao;
	}

	public Decimal getPosCampoAmortAdiant() {
		return posCampoAmortAdiant;
	}

	public String getCampoAmortAdiant() {
		return campoAmortAdiant;
	}

	public Label getLabel124() {
		return label124;
	}

	public Button getBtnContatos() {
		return btnContatos;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public ScrollPane getScrollPane11() {
		return scrollPane11;
	}

	public TextArea getTxtEa01obs6() {
		return txtEa01obs6;
	}

	public Da40BO getDa40Bo() {
		return da40Bo;
	}

	public String getcCustoVenda() {
		return cCustoVenda;
	}

	public String getcCustoCompra() {
		return cCustoCompra;
	}

	public Button getBtnConsultarEntidade() {
		return btnConsultarEntidade;
	}

	public Button getBtnGerarDoc() {
		return btnGerarDoc;
	}

	public Bc03DAO getBc03Dao() {
		return bc03Dao;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Label getLabel51() {
		return label51;
	}

	public Label getLabel52() {
		return label52;
	}

	public Label getLabel53() {
		return label53;
	}

	public TextFieldData getTxtEa01dtinc() {
		return txtEa01dtinc;
	}

	public TextFieldHora getTxtEa01horainc() {
		return txtEa01horainc;
	}

	public TextFieldNavegacao getNvgAa30uin() {
		return nvgAa30uin;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public ControleDeNavegacao getControleEa013tipo() {
		return controleEa013tipo;
	}

	public ControleDeNavegacao getControleEa013ent() {
		return controleEa013ent;
	}

	public ControleDeNavegacao getControleEa01uinc() {
		return controleEa01uinc;
	}

	public Panel getPnlDados5() {
		return pnlDados5;
	}

	public ScrollPane getScrollPane12() {
		return scrollPane12;
	}

	public Spread getSprEa07s() {
		return sprEa07s;
	}

	public Label getLabel55() {
		return label55;
	}

	public Button getBtnDesbloquear() {
		return btnDesbloquear;
	}

	public ControleDeNavegacao getControleEa07consistencia() {
		return controleEa07consistencia;
	}

	public ControleDeNavegacao getControleEa07user() {
		return controleEa07user;
	}

	public Ab05DAO getAb05Dao() {
		return ab05Dao;
	}

	public ConsistenciaBO getConsistenciaBo() {
		return consistenciaBo;
	}

	public Ea01 getEa01salvamento() {
		return ea01salvamento;
	}

	public ScrollPane getScrOrdensCompra() {
		return scrOrdensCompra;
	}

}
