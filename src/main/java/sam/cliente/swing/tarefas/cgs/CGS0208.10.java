package sam.cliente.swing.tarefas.cgs;

import javax.swing.JSeparator;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

public class CGS0208 extends TelaCadastro {
	private Label lblAb59descrCodMovEEnt; 
	private CheckBox chkAb18transposse; 
	private Panel pnlControleAb18viapgto3; 
	private Label labelAb18csticms; 
	private TextFieldNavegacao nvgAb18cstB; 
	private TextFieldNavegacao nvgAb18cstipi; 
	private Label labelAb18cstipi; 
	private TextFieldNavegacao nvgAb18cstpis; 
	private Label labelAb18cstpis; 
	private TextFieldNavegacao nvgAb18cstcofins; 
	private Label labelAb18cstcofins; 
	private Label lblAb19descrPis; 
	private Label lblAb19descrIpi; 
	private Label lblAb19descrCofins; 
	private Label lblAb19descrCstB; 
	private Label labelAb18cfop; 
	private TextFieldNavegacao nvgAb18cfop; 
	private Label lblAb13descrCfop; 
	private Label label3; 
	private ComboBox cmbAb18codAntST; 
	
	private Panel pnlControleAb18viapgto4; 
	private CheckBox chkAb18gerarprev; 
	private Label lblAb49descrSCF; 
	private TextFieldNavegacao nvgAb18codlctSCF; 
	private Label labelAb18codlct2; 
	private TextFieldNavegacao nvgAb18tipoSCF; 
	private Label lblAb15nomeDocSCF; 
	private Label labelAb18doctipo2; 
	
	private Label labelAb18codlct3; 
	private TextFieldNavegacao nvgAb18codlctSCFRecebidoPago; 
	private Label lblAb49descrSCFRecebidoPago; 
	private Label label25; 
	private ComboBox cmbAb18cpovlrscf; 
	private CheckBox chkAb18elimprev; 
	
	private Label label1; 
	private Panel panel1; 
	private CheckBox chkAb18slf; 
	private CheckBox chkAb18si; 
	private CheckBox chkAb18nfp; 
	private CheckBox chkAb18ls; 
	private JSeparator separator1; 
	private Label label9; 
	private Label label10; 
	private Label label11; 
	private ComboBox cmbAb18scf; 
	private ComboBox cmbAb18sgc; 
	private ComboBox cmbAb18sgtir; 
	private ComboBox cmbAb18scc; 
	private Label label12; 
	private TextFieldString txtAb18especie; 
	private Label lblAb18especie; 
	private Label lblAb18numero; 
	private Label lblAb18marca; 
	private TextFieldString txtAb18marca; 
	private TextFieldString txtAb18numero; 
	private Label label4; 
	private ComboBox cmbAb18st; 
	private Label label5; 
	private ComboBox cmbAb18apurIpi; 
	private Label labelAb18docfatport2; 
	private TextFieldNavegacao nvgAb18fcd; 
	private Label label13; 
	private Label label14; 
	private TextFieldNavegacao nvgAb18pccd; 
	private TextFieldNavegacao nvgAb18pfcd; 
	private Label lblAb16descr; 
	private Label lblAb17descr; 
	private CheckBox chkAb18ipi1parc; 
	private CheckBox chkAb18icmsst1parc; 
	private CheckBox chkAb18quitarPed; 
	private CheckBox chkAb18ultPreco; 
	private CheckBox chkAb18procItensAtend; 
	private Label label2; 
	private CheckBox chkAb18requerped; 
	private CheckBox chkAb18mparcped; 
	private CheckBox chkAb18requerOC; 
	private CheckBox chkAb18nfe; 
	private Label labelAb18csosn; 
	private TextFieldNavegacao nvgAb18csosnb; 
	private Label lblAb19descrCsosnb; 
	private Panel panel5; 
	private Panel panel7; 
	private Label label18; 
	private Label label19; 
	private Label label20; 
	private TextFieldNavegacao nvgAb18natFrete; 
	private TextFieldNavegacao nvgAb18natOutras; 
	private TextFieldNavegacao nvgAb18natSeguro; 
	private Label lblAb40natFrete; 
	private Label lblAb40natSeguro; 
	private Label lblAb40natOutras; 
	private Label label24; 
	private TextFieldNavegacao nvgAb18natItem; 
	private Label lblAb40natItem; 
	private Label label21; 
	
	private ScrollPane scrollPane4; 
	private TextArea txtAb18obsdoc; 
	private ScrollPane scrollPane5; 
	private Spread sprAb183s; 
	private Label label80; 
	private TextFieldNavegacao nvgAb18psintegra; 
	private Label lblAb14descr; 
	private Label label26; 
	private Label lblAb19descrsitdoc; 
	private TextFieldNavegacao nvgAb18sitDoc; 
	private Label label28; 
	private ComboBox cmbAb18coditem; 
	
	private Panel panel9; 
	private ScrollPane scrollPane2; 
	private Spread sprAb182s; 
	private Label labelAb18cfps; 
	private TextFieldNavegacao nvgAb18cfps; 
	private Label lblAb19descrCFPS; 
	
	private Label label31; 
	
	private Label label6; 
	private TextFieldNavegacao nvgAb18subItem1; 
	private Label lblAb11ocor1; 
	private Label lblAb11ocor2; 
	private TextFieldNavegacao nvgAb18subItem2; 
	private Label label7; 
	
	private Label labelAb18csticms2; 
	private TextFieldNavegacao nvgAb18dipamb; 
	private Label lblAb19descrDipamB; 
	
	public void setLblAb59descrCodMovEEnt(
			Label lblAb59descrCodMovEEnt) {
		this.lblAb59descrCodMovEEnt = lblAb59descrCodMovEEnt;
	}
	 
	public void setChkAb18transposse(
			CheckBox chkAb18transposse) {
		this.chkAb18transposse = chkAb18transposse;
	}
	 
	public void setPnlControleAb18viapgto3(Panel pnlControleAb18viapgto3) { this.pnlControleAb18viapgto3 = pnlControleAb18viapgto3; }
	
    public void setLabelAb18csticms(Label labelAb18csticms) { this.labelAb18csticms = labelAb18csticms; }
	
	public void setNvgAb18cstB(TextFieldNavegacao nvgAb18cstB) { this.nvgAb18cstB = nvgAb18cstB; }
	 
	public void setNvgAb18cstipi(TextFieldNavegacao nvgAb18cstipi) { this.nvgAb18cstipi = nvgAb18cstipi; }
	 
	public void setLabelAb18cstipi(Label labelAb18cstipi) { this.labelAb18cstipi = labelAb18cstipi; }
	 
	public void setNvgAb18cstpis(
			TextFieldNavegacao nvgAb18cstpis) {
		this.nvgAb18cstpis = nvgAb18cstpis;
	}
	 
	public void setLabelAb18cstpis(
			Label labelAb18cstpis) { this.labelAb18cstpis = labelAb18cstpis; }
	 
	public void setNvgAb18cstcofins(
			TextFieldNavegacao nvgAb18cstcofins) {
		this.nvgAb18cstcofins = nvgAb18cstcofins;
	}
	 
	public void setLabelAb18cstcofins(
			Label labelAb18cstcofins) { this.labelAb18cstcofins = labelAb18cstcofins; }
	 
	public void setLblAb19descrPis(Label lblAb19descrPis) { this.lblAb19descrPis = lblAb19descrPis; }
	 
	public void setLblAb19descrIpi(Label lblAb19descrIpi) { this.lblAb19descrIpi = lblAb19descrIpi; }
	 
	public void setLblAb19descrCofins(Label lblAb19descrCofins) { this.lblAb19descrCofins = lblAb19descrCofins; }
	 
	public void setLblAb19descrCstB(Label lblAb19descrCstB) { this.lblAb19descrCstB = lblAb19descrCstB; }
	 
	public void setLabelAb18cfop(Label labelAb18cfop) {
		this.labelAb18cfop = labelAb18cfop;
	}
	 
	public void setNvgAb18cfop(TextFieldNavegacao nvgAb18cfop) {
		this.nvgAb18cfop = nvgAb18cfop;
	}
	 
	public void setLblAb13descrCfop(Label lblAb13descrCfop) {
		this.lblAb13descrCfop = lblAb13descrCfop;
	}
	 
	public void setLabel3(Label label3) {
		this.label3 = label3;
	}
	 
	public void setCmbAb18codAntST(ComboBox cmbAb18codAntST) {
		this.cmbAb18codAntST = cmbAb18codAntST;
	}
	 
	public void setPnlControleAb18viapgto4(Panel pnlControleAb18viapgto4) { this.pnlControleAb18viapgto4 = pnlControleAb18viapgto4; }
	 
	public void setChkAb18gerarprev(CheckBox chkAb18gerarprev) { this.chkAb18gerarprev = chkAb18gerarprev; }

	public void setLblAb49descrSCF(Label lblAb49descrSCF) { this.lblAb49descrSCF = lblAb49descrSCF; }
	
	public void setNvgAb18codlctSCF(TextFieldNavegacao nvgAb18codlctSCF) { this.nvgAb18codlctSCF = nvgAb18codlctSCF; }
	
	public void setLabelAb18codlct2(Label labelAb18codlct2) { this.labelAb18codlct2 = labelAb18codlct2; }
	
	public void setNvgAb18tipoSCF(TextFieldNavegacao nvgAb18tipoSCF) { this.nvgAb18tipoSCF = nvgAb18tipoSCF; }

	public void setLblAb15nomeDocSCF(Label lblAb15nomeDocSCF) { this.lblAb15nomeDocSCF = lblAb15nomeDocSCF; }

	public void setLabelAb18doctipo2(Label labelAb18doctipo2) { this.labelAb18doctipo2 = labelAb18doctipo2; }
	
	public void setLabelAb18codlct3(Label labelAb18codlct3) { this.labelAb18codlct3 = labelAb18codlct3; }
	
	public void setNvgAb18codlctSCFRecebidoPago(TextFieldNavegacao nvgAb18codlctSCFRecebidoPago) {
		this.nvgAb18codlctSCFRecebidoPago = nvgAb18codlctSCFRecebidoPago; 
	}
	
	public void setLblAb49descrSCFRecebidoPago(Label lblAb49descrSCFRecebidoPago) { 
		this.lblAb49descrSCFRecebidoPago = lblAb49descrSCFRecebidoPago; 
	}

	public void setLabel25(Label label25) { this.label25 = label25; }
	
	public void setCmbAb18cpovlrscf(ComboBox cmbAb18cpovlrscf) { this.cmbAb18cpovlrscf = cmbAb18cpovlrscf; }

	public void setChkAb18elimprev(CheckBox chkAb18elimprev) { this.chkAb18elimprev = chkAb18elimprev; }
	
	public void setLabel1(Label label1) { this.label1 = label1; }
	 
	public void setPanel1(Panel panel1) { this.panel1 = panel1; }
	 
	public void setChkAb18slf(CheckBox chkAb18slf) { this.chkAb18slf = chkAb18slf; }
	 
	public void setChkAb18si(CheckBox chkAb18si) { this.chkAb18si = chkAb18si; }
	 
	public void setChkAb18nfp(CheckBox chkAb18nfp) { this.chkAb18nfp = chkAb18nfp; }
	 
	public void setChkAb18ls(CheckBox chkAb18ls) { this.chkAb18ls = chkAb18ls; }
	 
	public void setSeparator1(JSeparator separator1) { this.separator1 = separator1; }
	 
	public void setLabel9(Label label9) { this.label9 = label9; }
	 
	public void setLabel10(Label label10) { this.label10 = label10; }
	 
	public void setLabel11(Label label11) { this.label11 = label11; }
	 
	public void setCmbAb18scf(ComboBox cmbAb18scf) { this.cmbAb18scf = cmbAb18scf; }
	 
	public void setCmbAb18sgc(ComboBox cmbAb18sgc) { this.cmbAb18sgc = cmbAb18sgc; }
	 
	public void setCmbAb18sgtir(ComboBox cmbAb18sgtir) { this.cmbAb18sgtir = cmbAb18sgtir; }
	 
	public void setCmbAb18scc(ComboBox cmbAb18scc) { this.cmbAb18scc = cmbAb18scc; }
	 
	public void setLabel12(Label label12) { this.label12 = label12; }
	 
	public void setTxtAb18especie(TextFieldString txtAb18especie) { this.txtAb18especie = txtAb18especie; }
	 
	public void setLblAb18especie(Label lblAb18especie) { this.lblAb18especie = lblAb18especie; }
	 
	public void setLblAb18numero(Label lblAb18numero) { this.lblAb18numero = lblAb18numero; }
	 
	public void setLblAb18marca(Label lblAb18marca) { this.lblAb18marca = lblAb18marca; }
	 
	public void setTxtAb18marca(TextFieldString txtAb18marca) { this.txtAb18marca = txtAb18marca; }
	 
	public void setTxtAb18numero(TextFieldString txtAb18numero) { this.txtAb18numero = txtAb18numero; }
	 
	public void setLabel4(Label label4) { this.label4 = label4; }
	 
	public void setCmbAb18st(ComboBox cmbAb18st) { this.cmbAb18st = cmbAb18st; }
	 
	public void setNvgAb18dipamb(TextFieldNavegacao nvgAb18dipamb) { this.nvgAb18dipamb = nvgAb18dipamb; }

	public void setLabelAb18csticms2(Label labelAb18csticms2) { this.labelAb18csticms2 = labelAb18csticms2; }
	 
	public void setLblAb19descrDipamB(Label lblAb19descrDipamB) { this.lblAb19descrDipamB = lblAb19descrDipamB; }
	 
	public void setLabel5(Label label5) { this.label5 = label5; }
	 
	public void setCmbAb18apurIpi(ComboBox cmbAb18apurIpi) { this.cmbAb18apurIpi = cmbAb18apurIpi; }
	 
	public void setLabel6(Label label6) { this.label6 = label6; }
	 
	public void setLabel7(Label label7) { this.label7 = label7; }
	 
	public void setNvgAb18subItem2(TextFieldNavegacao nvgAb18subItem2) { this.nvgAb18subItem2 = nvgAb18subItem2; }
	 
	public void setLblAb11ocor2(Label lblAb11ocor2) { this.lblAb11ocor2 = lblAb11ocor2; }
	 
	public void setNvgAb18subItem1(TextFieldNavegacao nvgAb18subItem1) { this.nvgAb18subItem1 = nvgAb18subItem1; }
	 
	public void setLblAb11ocor1(Label lblAb11ocor1) { this.lblAb11ocor1 = lblAb11ocor1; }
	 
	public void setLabelAb18docfatport2(Label labelAb18docfatport2) { this.labelAb18docfatport2 = labelAb18docfatport2; }

	public void setNvgAb18fcd(TextFieldNavegacao nvgAb18fcd) { this.nvgAb18fcd = nvgAb18fcd; }

	public void setLabel13(Label label13) { this.label13 = label13; }

	public void setLabel14(Label label14) { this.label14 = label14; }

	public void setNvgAb18pccd(TextFieldNavegacao nvgAb18pccd) { this.nvgAb18pccd = nvgAb18pccd; }

	public void setNvgAb18pfcd(TextFieldNavegacao nvgAb18pfcd) { this.nvgAb18pfcd = nvgAb18pfcd; }

	public void setLblAb16descr(Label lblAb16descr) { this.lblAb16descr = lblAb16descr; }

	public void setLblAb17descr(Label lblAb17descr) { this.lblAb17descr = lblAb17descr; }
	 
	public void setChkAb18ipi1parc(CheckBox chkAb18ipi1parc) { this.chkAb18ipi1parc = chkAb18ipi1parc; }
	 
	public void setChkAb18icmsst1parc(CheckBox chkAb18icmsst1parc) { this.chkAb18icmsst1parc = chkAb18icmsst1parc; }
	 
	public void setChkAb18ultPreco(CheckBox chkAb18ultPreco) { this.chkAb18ultPreco = chkAb18ultPreco; }
	 
	public void setChkAb18quitarPed(CheckBox chkAb18quitarPed) { this.chkAb18quitarPed = chkAb18quitarPed; }
	 
	public void setChkAb18procItensAtend(CheckBox chkAb18procItensAtend) { this.chkAb18procItensAtend = chkAb18procItensAtend; }
	 
	public void setLabel2(Label label2) { this.label2 = label2; }
	 
	public void setChkAb18requerped(CheckBox chkAb18requerped) { this.chkAb18requerped = chkAb18requerped; }
	 
	public void setChkAb18mparcped(CheckBox chkAb18mparcped) { this.chkAb18mparcped = chkAb18mparcped; }
	 
	public void setChkAb18requerOC(CheckBox chkAb18requerOC) { this.chkAb18requerOC = chkAb18requerOC; }
	 
	public void setChkAb18nfe(CheckBox chkAb18nfe) { this.chkAb18nfe = chkAb18nfe; }
	 
	public void setLabelAb18csosn(Label labelAb18csosn) { this.labelAb18csosn = labelAb18csosn; }
	 
	public void setNvgAb18csosnb(TextFieldNavegacao nvgAb18csosnb) { this.nvgAb18csosnb = nvgAb18csosnb; }
	 
	public void setLblAb19descrCsosnb(Label lblAb19descrCsosnb) { this.lblAb19descrCsosnb = lblAb19descrCsosnb; }
	 
	public void setPanel5(Panel panel5) { this.panel5 = panel5; }
	 
	public void setPanel7(Panel panel7) { this.panel7 = panel7; }
	 
	public void setLabel18(Label label18) { this.label18 = label18; }
	 
	public void setLabel19(Label label19) { this.label19 = label19; }
	 
	public void setLabel20(Label label20) { this.label20 = label20; }
	 
	public void setNvgAb18natFrete(TextFieldNavegacao nvgAb18natFrete) { this.nvgAb18natFrete = nvgAb18natFrete; }
	 	
	public void setNvgAb18natOutras(TextFieldNavegacao nvgAb18natOutras) { this.nvgAb18natOutras = nvgAb18natOutras; }
	 
	public void setNvgAb18natSeguro(TextFieldNavegacao nvgAb18natSeguro) { this.nvgAb18natSeguro = nvgAb18natSeguro; }
	 
	public void setLblAb40natFrete(Label lblAb40natFrete) { this.lblAb40natFrete = lblAb40natFrete; }
	 
	public void setLblAb40natSeguro(Label lblAb40natSeguro) { this.lblAb40natSeguro = lblAb40natSeguro; }
	 
	public void setLblAb40natOutras(Label lblAb40natOutras) { this.lblAb40natOutras = lblAb40natOutras; }
	 
	public void setLabel24(Label label24) { this.label24 = label24; }
	 
	public void setNvgAb18natItem(TextFieldNavegacao nvgAb18natItem) { this.nvgAb18natItem = nvgAb18natItem; }
	 
	public void setLblAb40natItem(Label lblAb40natItem) { this.lblAb40natItem = lblAb40natItem; }
	 
	public void setLabel21(Label label21) { this.label21 = label21; }
	 
	public void setScrollPane4(ScrollPane scrollPane4) { this.scrollPane4 = scrollPane4; }
	 
	public void setTxtAb18obsdoc(TextArea txtAb18obsdoc) { this.txtAb18obsdoc = txtAb18obsdoc; }
	 
	public void setScrollPane5(ScrollPane scrollPane5) { this.scrollPane5 = scrollPane5; }
	 
	public void setSprAb183s(Spread sprAb183s) { this.sprAb183s = sprAb183s; }
	 
	public void setLabel80(Label label80) { this.label80 = label80; }
	 
	public void setNvgAb18psintegra(TextFieldNavegacao nvgAb18psintegra) { this.nvgAb18psintegra = nvgAb18psintegra; }
	 
	public void setLblAb14descr(Label lblAb14descr) { this.lblAb14descr = lblAb14descr; }

	public void setLabel26(Label label26) { this.label26 = label26; }
	 
	public void setLblAb19descrsitdoc(Label lblAb19descrsitdoc) { this.lblAb19descrsitdoc = lblAb19descrsitdoc; }
	 
	 public void setNvgAb18sitDoc(TextFieldNavegacao nvgAb18sitDoc) { this.nvgAb18sitDoc = nvgAb18sitDoc; }

	public void setLabel28(Label label28) { this.label28 = label28; }
	 
	public void setCmbAb18coditem(ComboBox cmbAb18coditem) { this.cmbAb18coditem = cmbAb18coditem; }
	 
	public void setPanel9(Panel panel9) { this.panel9 = panel9; }
	 
	public void setScrollPane2(ScrollPane scrollPane2) { this.scrollPane2 = scrollPane2; }
	 
	public void setSprAb182s(Spread sprAb182s) { this.sprAb182s = sprAb182s; }
	 
	public void setLabelAb18cfps(Label labelAb18cfps) { this.labelAb18cfps = labelAb18cfps; }
	 
	public void setNvgAb18cfps(TextFieldNavegacao nvgAb18cfps) { this.nvgAb18cfps = nvgAb18cfps; }
	 
	public void setLblAb19descrCFPS(Label lblAb19descrCFPS) { this.lblAb19descrCFPS = lblAb19descrCFPS; }
	 
	public void setLabelAb18tiposerv(Label labelAb18tiposerv) { this.labelAb18tiposerv = labelAb18tiposerv; }
	 
	public void setNvgAb18tiposerv(TextFieldNavegacao nvgAb18tiposerv) { this.nvgAb18tiposerv = nvgAb18tiposerv; }
	 
	public void setLblAb19descrTipoServ(Label lblAb19descrTipoServ) { this.lblAb19descrTipoServ = lblAb19descrTipoServ; }
	 
	public void setLabel31(Label label31) { this.label31 = label31; }
	 
	public void setCmbAb18tipoiss(ComboBox cmbAb18tipoiss) { this.cmbAb18tipoiss = cmbAb18tipoiss; }
	 
	public void setLabel32(Label label32) { this.label32 = label32; }
	 
	public void setLabel27(Label label27) { this.label27 = label27; }
	 
	public void setPanel8(Panel panel8) { this.panel8 = panel8; }
}
