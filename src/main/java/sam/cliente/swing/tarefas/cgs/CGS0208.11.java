package sam.cliente.swing.tarefas.cgs;
import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;

public class CGS0208 extends TelaCadastro {

    private Label label36;
    private TextFieldNavegacao nvgAb18entfixa;
    private Label lblAa80naFixa;
    private CheckBox chkAb18consresplan;
    private CheckBox chkAb18fci;
    private Panel panel10;
    private ComboBox cmbAb18exibestoque;
    private Label label34;
    private TextFieldNavegacao nvgAb18entesp;
    private Label lblAa80naEsp;
    private Label label40;
    private ComboBox cmbAb18motdeso;
    private Label label39;
    private ComboBox cmbAb18verestped;
    private Label label42;
    private ComboBox cmbAb18cpobasedescscf;
    private Label label43;
    private Label label28;
    private ComboBox cmbAb18coditem;
    
    private Panel panel9;
    private Label labelAb18cfps;
    private TextFieldNavegacao nvgAb18cfps;
    private Label lblAb19descrCFPS;
    private Label labelAb18tiposerv;
    private TextFieldNavegacao nvgAb18tiposerv;
    private Label lblAb19descrTipoServ;
    private Label label31;
    private ComboBox cmbAb18tipoiss;
    
    private Label label37;
    private ComboBox cmbAb18codconsumo;
    private Label lblAb50class3;
    private ComboBox cmbAb18origemcred;
    private Label labelAb50codserv7;
    private TextFieldNavegacao nvgAb18codbccred;
    private Label lblAb19codbccred;
    private Label label38;
    private ComboBox cmbAb18clasreceita;
    
    private Label labelAb18docfatport3;
    private TextFieldNavegacao nvgAb18fmd;
    private TextFieldNavegacao nvgAb18fcode;
    private Label label45;
    private CheckBox chkAb18consfinal;
    private Label label46;
    private ComboBox cmbAb18presenca;
    private Label lblAb19natOper ;
    private TextFieldNavegacao nvgAb18natOper ;
    
    private Panel pnlControleAb18viapgto5;
    private Label labelAb18csticms3;
    private TextFieldNavegacao nvgAb18retcstB;
    private TextFieldNavegacao nvgAb18retcstipi;
    private Label labelAb18cstipi2;
    private TextFieldNavegacao nvgAb18retcstpis;
    private Label labelAb18cstpis2;
    private TextFieldNavegacao nvgAb18retcstcofins;
    private Label labelAb18cstcofins2;
    private Label lblAb19descrretPis;
    private Label lblAb19descrretIpi;
    private Label lblAb19descrretCofins;
    private Label lblAb19descrretCstB;
    private Label label30;
    private CheckBox chkAb18retref;
    
    private Label labelAb18csosn2;
    private TextFieldNavegacao nvgAb18retcsosnb;
    private Label lblAb19descrRetCsosnb;
    
    private Label label41;
    private TextFieldNavegacao nvgAb18retpccd;
    private Label lblAb16descrret;
    private TextFieldNavegacao nvgAb18retfmd;
    private Label labelAb18docfatport4;
    
    private Label lblAb19natOperRet;
    private TextFieldNavegacao nvgAb18retnatOper;
    private Label label101;
    
    private Panel panel6 ;
    private Label lblAb59descrCodMovERE;
    private TextFieldNavegacao nvgAb18codmovere;
    private Label labelAb18codmovere;
    private Label labelAb18codmovre;
    private Label labelAb18codmoverb;
    private Label labelAb18codmovrb;
    private TextFieldNavegacao nvgAb18codmovrb;
    private Label lblAb59descrCodMovRB;
    private TextFieldNavegacao nvgAb18codmoverb;
    private Label lblAb59descrCodMovERB;
    private TextFieldNavegacao nvgAb18codmovre;
    private Label lblAb59descrCodMovRE;
    
    private Label labelAb18retdipamb;
    private TextFieldNavegacao nvgAb18retdipamb;
    private Label lblAb19descrDipamRet ;
    
    private Panel panel8;
    private Label labelAb18retcfop;
    private Label label16;
    private TextFieldNavegacao nvgAb18retcfop;
    private TextFieldNavegacao nvgAb18retpfcd;
    private Label lblAb13descrCfopret;
    private Label lblAb17descrret;
    private Label label17;
    private ScrollPane scrollPane3;
    private TextArea txtAb18retobs;
    private Label label29;
    private ComboBox cmbAb18retreg;   
    private Label label23;
    private ComboBox cmbAb18retorno;   
    
    private ControleDeNavegacao controleAb183port;
    private ControleDeNavegacao controleAb183oper;
    private ControleDeNavegacao controleAb18entesp;
    private ControleDeNavegacao controleAb18entfixa;
    private Map<Integer, String> mapNomeByCpo;
    private Map<String, Integer> mapCpoByNome;
    
    public void setLabelAb18retcfop(Label labelAb18retcfop) {
		this.labelAb18retcfop = labelAb18retcfop;
	}
    
    public void setLabel16(Label label16) {
		this.label16 = label16;
	}
    
    public void setNvgAb18retcfop(TextFieldNavegacao nvgAb18retcfop) {
		this.nvgAb18retcfop = nvgAb18retcfop;
	}
    
    public void setNvgAb18retpfcd(TextFieldNavegacao nvgAb18retpfcd) {
		this.nvgAb18retpfcd = nvgAb18retpfcd;
	}
    
    public void setLblAb13descrCfopret(Label lblAb13descrCfopret) {
		this.lblAb13descrCfopret = lblAb13descrCfopret;
	}
    
    public void setLblAb17descrret(Label lblAb17descrret) {
		this.lblAb17descrret = lblAb17descrret;
	}
    
    public void setNvgAb18retnatOper(TextFieldNavegacao nvgAb18retnatOper) {
		this.nvgAb18retnatOper = nvgAb18retnatOper;
	}
    
    public void setLblAb19natOperRet(Label lblAb19natOperRet) {
		this.lblAb19natOperRet = lblAb19natOperRet;
	}
    
    public void setLabel101(Label label101) {
		this.label101 = label101;
	}
    
    public void setLabel17(Label label17) {
		this.label17 = label17;
	}
    
    public void setScrollPane3(ScrollPane scrollPane3) {
		this.scrollPane3 = scrollPane3;
	}
    
    public void setTxtAb18retobs(TextArea txtAb18retobs) {
		this.txtAb18retobs = txtAb18retobs;
	}
    
    public void setLabel29(Label label29) {
		this.label29 = label29;
	}
    
    public void setCmbAb18retreg(ComboBox cmbAb18retreg) {
		this.cmbAb18retreg = cmbAb18retreg;
	}
    
    public void setLabel23(Label label23) {
		this.label23 = label23;
	}
    
    public void setCmbAb18retorno(ComboBox cmbAb18retorno) {
		this.cmbAb18retorno = cmbAb18retorno;
	}
    
    public void setPanel6(Panel panel6) {
		this.panel6 = panel6;
	}
    
    public void setLblAb59descrCodMovERE(Label lblAb59descrCodMovERE) {
		this.lblAb59descrCodMovERE = lblAb59descrCodMovERE;
	}
    
    public void setNvgAb18codmovere(TextFieldNavegacao nvgAb18codmovere) {
		this.nvgAb18codmovere = nvgAb18codmovere;
	}
    
    public void setLabelAb18codmovere(Label labelAb18codmovere) {
		this.labelAb18codmovere = labelAb18codmovere;
	}
    
    public void setLabelAb18codmovre(Label labelAb18codmovre) {
		this.labelAb18codmovre = labelAb18codmovre;
	}
    
    public void setLabelAb18codmoverb(Label labelAb18codmoverb) {
		this.labelAb18codmoverb = labelAb18codmoverb;
	}
    
    public void setLabelAb18codmovrb(Label labelAb18codmovrb) {
		this.labelAb18codmovrb = labelAb18codmovrb;
	}
    
    public void setNvgAb18codmovrb(TextFieldNavegacao nvgAb18codmovrb) {
		this.nvgAb18codmovrb = nvgAb18codmovrb;
	}
    
    public void setLblAb59descrCodMovRB(Label lblAb59descrCodMovRB) {
		this.lblAb59descrCodMovRB = lblAb59descrCodMovRB;
	}
    
    public void setNvgAb18codmoverb(TextFieldNavegacao nvgAb18codmoverb) {
		this.nvgAb18codmoverb = nvgAb18codmoverb;
	}
    
    public void setLblAb59descrCodMovERB(Label lblAb59descrCodMovERB) {
		this.lblAb59descrCodMovERB = lblAb59descrCodMovERB;
	}
    
    public void setNvgAb18codmovre(TextFieldNavegacao nvgAb18codmovre) {
		this.nvgAb18codmovre = nvgAb18codmovre;
	}
    
    public void setLblAb59descrCodMovRE(Label lblAb59descrCodMovRE) {
		this.lblAb59descrCodMovRE = lblAb59descrCodMovRE;
	}
    
    public void setLabelAb18retdipamb(Label labelAb18retdipamb) {
		this.labelAb18retdipamb = labelAb18retdipamb;
	}
    
    public void setNvgAb18retdipamb(TextFieldNavegacao nvgAb18retdipamb) {
		this.nvgAb18retdipamb = nvgAb18retdipamb;
	}
    
    public void setLblAb19descrDipamRet(Label lblAb19descrDipamRet) {
		this.lblAb19descrDipamRet = lblAb19descrDipamRet;
	}
    
    public void setPnlControleAb18viapgto5(Panel pnlControleAb18viapgto5) {
		this.pnlControleAb18viapgto5 = pnlControleAb18viapgto5;
	}
    
    public void setLabelAb18csticms3(Label labelAb18csticms3) {
		this.labelAb18csticms3 = labelAb18csticms3;
	}
    
    public void setNvgAb18retcstB(TextFieldNavegacao nvgAb18retcstB) {
		this.nvgAb18retcstB = nvgAb18retcstB;
	}
    
    public void setNvgAb18retcstipi(TextFieldNavegacao nvgAb18retcstipi) {
		this.nvgAb18retcstipi = nvgAb18retcstipi;
	}
    
    public void setLabelAb18cstipi2(Label labelAb18cstipi2) {
		this.labelAb18cstipi2 = labelAb18cstipi2;
	}
    
    public void setNvgAb18retcstpis(TextFieldNavegacao nvgAb18retcstpis) {
		this.nvgAb18retcstpis = nvgAb18retcstpis;
	}
    
    public void setLabelAb18cstpis2(Label labelAb18cstpis2) {
		this.labelAb18cstpis2 = labelAb18cstpis2;
	}
    
    public void setNvgAb18retcstcofins(TextFieldNavegacao nvgAb18retcstcofins) {
		this.nvgAb18retcstcofins = nvgAb18retcstcofins;
	}
    
    public void setLabelAb18cstcofins2(Label labelAb18cstcofins2) {
		this.labelAb18cstcofins2 = labelAb18cstcofins2;
	}
    
    public void setLblAb19descrretPis(Label lblAb19descrretPis) {
		this.lblAb19descrretPis = lblAb19descrretPis;
	}
    
    public void setLblAb19descrretIpi(Label lblAb19descrretIpi) {
		this.lblAb19descrretIpi = lblAb19descrretIpi;
	}
    
    public void setLblAb19descrretCofins(Label lblAb19descrretCofins) {
		this.lblAb19descrretCofins = lblAb19descrretCofins;
	}
    
    public void setLblAb19descrretCstB(Label lblAb19descrretCstB) {
		this.lblAb19descrretCstB = lblAb19descrretCstB;
	}
    
    public void setLabel30(Label label30) {
		this.label30 = label30;
	}
    
    public void setChkAb18retref(CheckBox chkAb18retref) {
		this.chkAb18retref = chkAb18retref;
	}
    
    public void setNvgAb18retcsosnb(TextFieldNavegacao nvgAb18retcsosnb) {
		this.nvgAb18retcsosnb = nvgAb18retcsosnb;
	}
    
    public void setLabelAb18csosn2(Label labelAb18csosn2) {
		this.labelAb18csosn2 = labelAb18csosn2;
	}
    
    public void setLblAb19descrRetCsosnb(Label lblAb19descrRetCsosnb) {
		this.lblAb19descrRetCsosnb = lblAb19descrRetCsosnb;
	}
	    
    public void setNvgAb18natOper(TextFieldNavegacao nvgAb18natOper) {
		this.nvgAb18natOper = nvgAb18natOper;
	}
    
    public void setLblAb19natOper(Label lblAb19natOper) {
		this.lblAb19natOper = lblAb19natOper;
	}
    
    private Aa131DAO aa131dao;
    private Ab01DAO ab01Dao;
    private Ab01BO ab01bo;
	private ControleDeNavegacao controleAb18fmd;
	private ControleDeNavegacao controleAb18fcode;
	private ControleDeNavegacao controleAb18codbccred;
	private ControleDeNavegacao controleAb18retpccd;
	private ControleDeNavegacao controleAb18retfmd;
 
    public void setAa131dao(Aa131DAO aa131dao) {
		this.aa131dao = aa131dao;
	}
    
    public void setAb01Dao(Ab01DAO ab01Dao) {
		this.ab01Dao = ab01Dao;
	}
    
    public void setAb01bo(Ab01BO ab01bo) {
		this.ab01bo = ab01bo;
	}
    
    public void setMapNomeByCpo(Map<Integer, String> mapNomeByCpo) {
		this.mapNomeByCpo = mapNomeByCpo;
	}
    
    public void setMapCpoByNome(Map<String, Integer> mapCpoByNome) {
		this.mapCpoByNome = mapCpoByNome;
	}
    
    public Label getLabel28() {
		return label28;
	}
	
	public ComboBox getCmbAb18coditem() {
		return cmbAb18coditem;
	}
    
    public Panel getPanel9() {
		return panel9;
	}
    
    public Label getLabelAb18cfps() {
		return labelAb18cfps;
	}
    
    public TextFieldNavegacao getNvgAb18cfps() {
		return nvgAb18cfps;
	}
    
    public Label getLblAb19descrCFPS() {
		return lblAb19descrCFPS;
	}
    
    public Label getLabelAb18tiposerv() {
		return labelAb18tiposerv;
	}
    
    public TextFieldNavegacao getNvgAb18tiposerv() {
		return nvgAb18tiposerv;
	}
    
    public Label getLblAb19descrTipoServ() {
		return lblAb19descrTipoServ;
	}
    
    public Label getLabel31() {
		return label31;
	}
    
    public ComboBox getCmbAb18tipoiss() {
		return cmbAb18tipoiss;
	}
    
    public Panel getPanel8() {
		return panel8;
	}
    
    public TextFieldNavegacao getNvgAb18retnatOper() {
		return nvgAb18retnatOper;
	}
    
    public Label getLblAb19natOperRet() {
		return lblAb19natOperRet;
	}
    
    public Label getLabel101() {
		return label101;
	}
    
    public Label getLabel29() {
		return label29;
	}
    
    public ComboBox getCmbAb18retreg() {
		return cmbAb18retreg;
	}
    
    public Panel getPnlControleAb18viapgto5() {
		return pnlControleAb18viapgto5;
	}
    
    public Label getLabelAb18csticms3() {
		return labelAb18csticms3;
	}
    
    public TextFieldNavegacao getNvgAb18retcstB() {
		return nvgAb18retcstB;
	}
    
    public TextFieldNavegacao getNvgAb18retcstipi() {
		return nvgAb18retcstipi;
	}
    
    public Label getLabelAb18cstipi2() {
		return labelAb18cstipi2;
	}
    
    public TextFieldNavegacao getNvgAb18retcstpis() {
		return nvgAb18retcstpis;
	}
    
    public Label getLabelAb18cstpis2() {
		return labelAb18cstpis2;
	}
    
    public TextFieldNavegacao getNvgAb18retcstcofins() {
		return nvgAb18retcstcofins;
	}
    
    public Label getLabelAb18cstcofins2() {
		return labelAb18cstcofins2;
	}
    
    public Label getLblAb19descrretPis() {
		return lblAb19descrretPis;
	}
    
    public Label getLblAb19descrretIpi() {
		return lblAb19descrretIpi;
	}
    
    public Label getLblAb19descrretCofins() {
		return lblAb19descrretCofins;
	}
    
    public Label getLblAb19descrretCstB() {
		return lblAb19descrretCstB;
	}
    
    public Label getLabel30() {
		return label30;
	}
    
    public CheckBox getChkAb18retref() {
		return chkAb18retref;
	}
	
	public CheckBox getChkAb18consresplan() {
		return chkAb18consresplan;
	}
	
	public Label getLabel36() {
		return label36;
	}
	
	public TextFieldNavegacao getNvgAb18entfixa() {
		return nvgAb18entfixa;
	}
	
	public Label getLblAa80naFixa() {
		return lblAa80naFixa;
	}
	
	public Panel getPanel10() {
		return panel10;
	}
	
	public ComboBox getCmbAb18exibestoque() {
		return cmbAb18exibestoque;
	}
	
	public Label getLabel34() {
		return label34;
	}
	
	public TextFieldNavegacao getNvgAb18entesp() {
		return nvgAb18entesp;
	}
	
	public Label getLblAa80naEsp() {
		return lblAa80naEsp;
	}
	
	public Label getLabel37() {
		return label37;
	}
	
	public ComboBox getCmbAb18codconsumo() {
		return cmbAb18codconsumo;
	}
	
	public Label getLblAb50class3() {
		return lblAb50class3;
	}
	
	public ComboBox getCmbAb18origemcred() {
		return cmbAb18origemcred;
	}
	
	public Label getLabelAb50codserv7() {
		return labelAb50codserv7;
	}
	
	public TextFieldNavegacao getNvgAb18codbccred() {
		return nvgAb18codbccred;
	}
	
	public Label getLblAb19codbccred() {
		return lblAb19codbccred;
	}
	
	public Label getLabel38() {
		return label38;
	}
	
	public ComboBox getCmbAb18clasreceita() {
		return cmbAb18clasreceita;
	}
	
	public ControleDeNavegacao getControleAb18codbccred() {
		return controleAb18codbccred;
	}
	
	public ControleDeNavegacao getControleAb18entesp() {
		return controleAb18entesp;
	}
	
	public ControleDeNavegacao getControleAb18entfixa() {
		return controleAb18entfixa;
	}
	
	public Label getLabel39() {
		return label39;
	}
	
	public ComboBox getCmbAb18verestped() {
		return cmbAb18verestped;
	}
	
	public Label getLabel40() {
		return label40;
	}
	
	public ComboBox getCmbAb18motdeso() {
		return cmbAb18motdeso;
	}
	
	public CheckBox getChkAb18fci() {
		return chkAb18fci;
	}
	
	public Label getLabel42() {
		return label42;
	}
	
	public ComboBox getCmbAb18cpobasedescscf() {
		return cmbAb18cpobasedescscf;
	}
	
	public Label getLabelAb18docfatport3() {
		return labelAb18docfatport3;
	}
	
	public TextFieldNavegacao getNvgAb18fmd() {
		return nvgAb18fmd;
	}
	
	public TextFieldNavegacao getNvgAb18fcode() {
		return nvgAb18fcode;
	}
	
	public Label getLabel45() {
		return label45;
	}
	
	public CheckBox getChkAb18consfinal() {
		return chkAb18consfinal;
	}
	
	public Label getLabel46() {
		return label46;
	}
	
	public ComboBox getCmbAb18presenca() {
		return cmbAb18presenca;
	}
	
	public ControleDeNavegacao getControleAb18fcode() {
		return controleAb18fcode;
	}
	
	public ControleDeNavegacao getControleAb183port() {
		return controleAb183port;
	}
	
	public ControleDeNavegacao getControleAb183oper() {
		return controleAb183oper;
	}
	
	public Label getLabel41() {
		return label41;
	}
	
	public TextFieldNavegacao getNvgAb18retpccd() {
		return nvgAb18retpccd;
	}
	
	public Label getLblAb16descrret() {
		return lblAb16descrret;
	}
	
	public TextFieldNavegacao getNvgAb18retfmd() {
		return nvgAb18retfmd;
	}
	
	public Label getLabelAb18docfatport4() {
		return labelAb18docfatport4;
	}
	
	public ControleDeNavegacao getControleAb18fmd() {
		return controleAb18fmd;
	}
	
	public ControleDeNavegacao getControleAb18retpccd() {
		return controleAb18retpccd;
	}
	
	public ControleDeNavegacao getControleAb18retfmd() {
		return controleAb18retfmd;
	}
	
	public Label getLabel43() {
		return label43;
	}
	
	public TextFieldDecimal getTxtAb18percpedatend() {
		return txtAb18percpedatend;
	}
	
	public CheckBox getChkAb18ajustpedentparc() {
		return chkAb18ajustpedentparc;
	}
	
	public Label getLabel44() {
		return label44;
	}
	
	public ComboBox getCmbAb18frete1parc() {
		return cmbAb18frete1parc;
	}
	
	public Label getLabel49() {
		return label49;
	}
	
	public TextFieldString getTxtAb18codenqlegal() {
		return txtAb18codenqlegal;
	}
	
	public Label getLabel47() {
		return label47;
	}
	
	public TextFieldNavegacao getNvgAb45codigo() {
		return nvgAb45codigo;
	}
	
	public Label getLblAb45nome() {
		return lblAb45nome;
	}
	
	public ComboBox getCmbAb18uffiscal() {
		return cmbAb18uffiscal;
	}
	
	public Label getLabel51() {
		return label51;
	}
	
	public Label getLabel48() {
		return label48;
	}
	
	public ComboBox getCmbAb18zerarfrete() {
		return cmbAb18zerarfrete;
	}
	
	public Label getLabel50() {
		return label50;
	}
	
	public TextFieldString getTxtAb18retcodenqlegal() {
		return txtAb18retcodenqlegal;
	}
	
	public ControleDeNavegacao getControleAb18banco() {
		return controleAb18banco;
	}
	
	public Label getLabel52() {
		return label52;
	}
	
	public TextFieldNavegacao getNvgAb18locale() {
		return nvgAb18locale;
	}
	
	public Label getLabel53() {
		return label53;
	}
	
	public TextFieldNavegacao getNvgAb18localer() {
		return nvgAb18localer;
	}

}
