package sam.cliente.swing.tarefas.sgc;
import javax.swing.JSeparator;
import sam.business.sgc.Eb04BO;
import sam.business.sgc.SGC0504BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.sap.Ec01DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.dao.sgc.Eb061DAO;

public class SGC0504 extends TelaProcesso {

	private RadioButton rdoLctosNaoIntegCtasInteg;

	private RadioButton rdoLctoDaEntidade;

	private Panel pnlOperacao5;

	private Label label24;

	private Button btnConciliarPlan;

	private Button btnDesconciliarPlan;

	private Panel pnlControleAb80Lcto2;

	private Label labelAb80codigoIni2;

	private TextFieldNavegacao nvgAb80IniFinanc;

	private Label labelAb80codigoFin2;

	private TextFieldNavegacao nvgAb80FinFinanc;

	private ButtonList btlAb80Financ;

	private Label lblAa80naIniFinanc;

	private Label lblAa80naFinFinanc;

	private TextFieldData txtDataFinanc;

	private Label label15;

	private Panel panel16;

	private RadioButton rdoReceber;

	private RadioButton rdoPagar;

	private Button btnVerificarFin;

	private TabbedPane tabFinanceiro;

	private Panel panel18;

	private ScrollPane scrollPane5;

	private Spread sprFinanc;

	private Panel pnlOperacao;

	private Label label20;

	private Button btnConciliarFinanc;

	private Button btnDesconciliarFinanc;

	private Label label26;

	private Panel panel22;

	private Panel panel23;

	private ScrollPane scrollPane9;

	private Spread sprDa02sFin;

	private Button btnConsultaSCF;

	private Panel panel24;

	private ScrollPane scrollPane10;

	private Spread sprEb04sFin;

	private TextFieldDecimal txtFinSdoIniConc;

	private Label label18;

	private Panel pnlControleDa10;

	private Label labelDa10codigoIni;

	private TextFieldNavegacao nvgDa10codigoIni;

	private Label lblDa10nomeIni;

	private Label labelDa10codigoFin;

	private TextFieldNavegacao nvgDa10codigoFin;

	private Label lblDa10nomeFin;

	private ButtonList btlDa10;

	private Label label12;

	private TextFieldData txtDataCCor;

	private Button btnVerificarCCor;

	private TabbedPane tabCCorrente;

	private Panel panel17;

	private ScrollPane scrollPane4;

	private Spread sprCtaCorrente;

	private Panel pnlOperacao2;

	private Label label21;

	private Button btnConciliarCCor;

	private Button btnDesconciliarCCor;

	private Panel panel25;

	private Panel panel26;

	private ScrollPane scrollPane11;

	private Spread sprEb04sCCor;

	private Label label27;

	private TextFieldDecimal txtCCorSdoIniConc;

	private Panel panel27;

	private ScrollPane scrollPane12;

	private Spread sprDa11sCCor;

	private TextFieldData txtDtLctoCCorIni;

	private TextFieldData txtDtLctoCCorFin;

	private Label label28;

	private Label label29;

	private Button btnMostrarCCor;

	private Label label30;

	private TextFieldDecimal txtSdoAntCCor;

	private Panel panel21;

	private ScrollPane scrollPane7;

	private Spread sprDeprec;

	private Label label17;

	private TextFieldData txtMesAnoDeprec;

	private Button btnVerificarDeprec;

	private Panel pnlOperacao3;

	private Label label22;

	private Button btnConciliarDeprec;

	private Button btnDesconciliarDeprec;

	private Panel panel19;

	private ScrollPane scrollPane6;

	private Spread sprAtivo;

	private Label label16;

	private TextFieldData txtMesAnoAtiv;

	private Button btnVerificarAtivo;

	private Panel pnlOperacao4;

	private Label label23;

	private Button btnConciliarAtivo;

	private Button btnDesconciliarAtivo;

	private Panel panel13;

	private Panel pnlControleAb22;

	private Label labelAb20codigoIni3;

	private TextFieldNavegacao nvgAb21IniInv;

	private Label lblAb21nomeIniInv;

	private Label labelAb20codigoFin3;

	private TextFieldNavegacao nvgAb21FinInv;

	private Label lblAb21nomeFinInv;

	private ButtonList btlAb21Inv;

	private TextFieldData txtMesAnoInv;

	private Button btnVerificarInv;

	private Label label19;

	private Panel pnlOperacao6;

	private Label label25;

	private Button btnConciliarInv;

	private Button btnDesconciliarInv;

	private Panel panel20;

	private ScrollPane scrollPane8;

	private Spread sprInventario;

	private Da02DAO da02Dao;

	private Da101DAO da101Dao;

	private Da11DAO da11Dao;

	private Ec01DAO ec01Dao;

	private Eb04BO eb04BO;

	private SGC0504BO sgc0504BO;

	private ControleDeNavegacao controleNvgAb20;

	private ControleDeNavegacao controleAb21IniLcto;

	private ControleDeNavegacao controleAb21FinLcto;

	private ControleDeNavegacao controleAb80IniLcto;

	private ControleDeNavegacao controleAb80FinLcto;

	private ControleDeNavegacao controleEb06Ini;

	private ControleDeNavegacao controleAb21IniInv;

	private ControleDeNavegacao controleAb21FinInv;

	public Panel getPnlControleAb80Lcto2()
	{
		return pnlControleAb80Lcto2;
	}

	public Label getLabelAb80codigoIni2()
	{
		return labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb80IniFinanc()
	{
		return nvgAb80IniFinanc;
	}

	public Label getLabelAb80codigoFin2()
	{
		return labelAb80codigoFin2;
	}

	public TextFieldNavegacao getNvgAb80FinFinanc()
	{
		return nvgAb80FinFinanc;
	}

	public ButtonList getBtlAb80Financ()
	{
		return btlAb80Financ;
	}

	public Label getLblAa80naIniFinanc()
	{
		return lblAa80naIniFinanc;
	}

	public Label getLblAa80naFinFinanc()
	{
		return lblAa80naFinFinanc;
	}

	public Label getLabel15()
	{
		return label15;
	}

	public Panel getPanel16()
	{
		return panel16;
	}

	public RadioButton getRdoReceber()
	{
		return rdoReceber;
	}

	public RadioButton getRdoPagar()
	{
		return rdoPagar;
	}

	public ScrollPane getScrollPane5()
	{
		return scrollPane5;
	}

	public Spread getSprFinanc()
	{
		return sprFinanc;
	}

	public Panel getPnlControleDa10()
	{
		return pnlControleDa10;
	}

	public Label getLabelDa10codigoIni()
	{
		return labelDa10codigoIni;
	}

	public TextFieldNavegacao getNvgDa10codigoIni()
	{
		return nvgDa10codigoIni;
	}

	public Label getLblDa10nomeIni()
	{
		return lblDa10nomeIni;
	}

	public Label getLabelDa10codigoFin()
	{
		return labelDa10codigoFin;
	}

	public TextFieldNavegacao getNvgDa10codigoFin()
	{
		return nvgDa10codigoFin;
	}

	public Label getLblDa10nomeFin()
	{
		return lblDa10nomeFin;
	}

	public ButtonList getBtlDa10()
	{
		return btlDa10;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public RadioButton getRdoLctosNaoIntegCtasInteg()
	{
		return rdoLctosNaoIntegCtasInteg;
	}

	public RadioButton getRdoLctoDaEntidade()
	{
		return rdoLctoDaEntidade;
	}

	public Panel getPnlOperacao5()
	{
		return pnlOperacao5;
	}

	public Label getLabel24()
	{
		return label24;
	}

	public Button getBtnConciliarPlan()
	{
		return btnConciliarPlan;
	}

	public Button getBtnDesconciliarPlan()
	{
		return btnDesconciliarPlan;
	}

	public TextFieldData getTxtDataFinanc()
	{
		return txtDataFinanc;
	}

	public Panel getPnlOperacao()
	{
		return pnlOperacao;
	}

	public Label getLabel20()
	{
		return label20;
	}

	public Button getBtnConciliarFinanc()
	{
		return btnConciliarFinanc;
	}

	public Button getBtnDesconciliarFinanc()
	{
		return btnDesconciliarFinanc;
	}

	public TextFieldData getTxtDataCCor()
	{
		return txtDataCCor;
	}

	public Panel getPnlOperacao2()
	{
		return pnlOperacao2;
	}

	public Label getLabel21()
	{
		return label21;
	}

	public Button getBtnConciliarCCor()
	{
		return btnConciliarCCor;
	}

	public Button getBtnDesconciliarCCor()
	{
		return btnDesconciliarCCor;
	}

	public Panel getPnlOperacao3()
	{
		return pnlOperacao3;
	}

	public Label getLabel22()
	{
		return label22;
	}

	public Button getBtnConciliarDeprec()
	{
		return btnConciliarDeprec;
	}

	public Button getBtnDesconciliarDeprec()
	{
		return btnDesconciliarDeprec;
	}

	public Panel getPnlOperacao4()
	{
		return pnlOperacao4;
	}

	public Label getLabel23()
	{
		return label23;
	}

	public Button getBtnConciliarAtivo()
	{
		return btnConciliarAtivo;
	}

	public Button getBtnDesconciliarAtivo()
	{
		return btnDesconciliarAtivo;
	}

	public Panel getPanel13()
	{
		return panel13;
	}

	public Panel getPnlControleAb22()
	{
		return pnlControleAb22;
	}

	public Label getLabelAb20codigoIni3()
	{
		return labelAb20codigoIni3;
	}

	public TextFieldNavegacao getNvgAb21IniInv()
	{
		return nvgAb21IniInv;
	}

	public Label getLblAb21nomeIniInv()
	{
		return lblAb21nomeIniInv;
	}

	public Label getLabelAb20codigoFin3()
	{
		return labelAb20codigoFin3;
	}

	public TextFieldNavegacao getNvgAb21FinInv()
	{
		return nvgAb21FinInv;
	}

	public Label getLblAb21nomeFinInv()
	{
		return lblAb21nomeFinInv;
	}

	public ButtonList getBtlAb21Inv()
	{
		return btlAb21Inv;
	}

	public TextFieldData getTxtMesAnoInv()
	{
		return txtMesAnoInv;
	}

	public Button getBtnVerificarInv()
	{
		return btnVerificarInv;
	}

	public Label getLabel19()
	{
		return label19;
	}

	public Panel getPnlOperacao6()
	{
		return pnlOperacao6;
	}

	public Label getLabel25()
	{
		return label25;
	}

	public Button getBtnConciliarInv()
	{
		return btnConciliarInv;
	}

	public Button getBtnDesconciliarInv()
	{
		return btnDesconciliarInv;
	}

	public Panel getPanel20()
	{
		return panel20;
	}

	public ScrollPane getScrollPane8()
	{
		return scrollPane8;
	}

	public Spread getSprInventario()
	{
		return sprInventario;
	}

	public Eb04BO getEb04BO()
	{
		return eb04BO;
	}

	public SGC0504BO getSgc0504BO()
	{
		return sgc0504BO;
	}

	public ControleDeNavegacao getControleAb21IniInv()
	{
		return controleAb21IniInv;
	}

	public ControleDeNavegacao getControleAb21FinInv()
	{
		return controleAb21FinInv;
	}

	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}

	public Spread getSprCtaCorrente()
	{
		return sprCtaCorrente;
	}

	public Label getLabel26()
	{
		return label26;
	}

	public TabbedPane getTabFinanceiro()
	{
		return tabFinanceiro;
	}

	public Panel getPanel18()
	{
		return panel18;
	}

	public Panel getPanel22()
	{
		return panel22;
	}

	public Panel getPanel23()
	{
		return panel23;
	}

	public ScrollPane getScrollPane9()
	{
		return scrollPane9;
	}

	public Spread getSprDa02sFin()
	{
		return sprDa02sFin;
	}

	public Button getBtnConsultaSCF()
	{
		return btnConsultaSCF;
	}

	public Panel getPanel24()
	{
		return panel24;
	}

	public ScrollPane getScrollPane10()
	{
		return scrollPane10;
	}

	public Spread getSprEb04sFin()
	{
		return sprEb04sFin;
	}

	public Label getLabel18()
	{
		return label18;
	}

	public TextFieldDecimal getTxtFinSdoIniConc()
	{
		return txtFinSdoIniConc;
	}

	public Panel getPanel26()
	{
		return panel26;
	}

	public ScrollPane getScrollPane11()
	{
		return scrollPane11;
	}

	public Spread getSprEb04sCCor()
	{
		return sprEb04sCCor;
	}

	public Label getLabel27()
	{
		return label27;
	}

	public TextFieldDecimal getTxtCCorSdoIniConc()
	{
		return txtCCorSdoIniConc;
	}

	public Panel getPanel27()
	{
		return panel27;
	}

	public ScrollPane getScrollPane12()
	{
		return scrollPane12;
	}

	public Spread getSprDa11sCCor()
	{
		return sprDa11sCCor;
	}

	public Da11DAO getDa11Dao()
	{
		return da11Dao;
	}

	public Panel getPanel19()
	{
		return panel19;
	}

	public Da02DAO getDa02Dao()
	{
		return da02Dao;
	}

	public Panel getPanel21()
	{
		return panel21;
	}

	public ScrollPane getScrollPane7()
	{
		return scrollPane7;
	}

	public Spread getSprDeprec()
	{
		return sprDeprec;
	}

	public Label getLabel17()
	{
		return label17;
	}

	public TextFieldData getTxtMesAnoDeprec()
	{
		return txtMesAnoDeprec;
	}

	public ScrollPane getScrollPane6()
	{
		return scrollPane6;
	}

	public TabbedPane getTabCCorrente()
	{
		return tabCCorrente;
	}

	public Panel getPanel17()
	{
		return panel17;
	}

	public Panel getPanel25()
	{
		return panel25;
	}

	public TextFieldData getTxtDtLctoCCorIni()
	{
		return txtDtLctoCCorIni;
	}

	public TextFieldData getTxtDtLctoCCorFin()
	{
		return txtDtLctoCCorFin;
	}

	public Label getLabel28()
	{
		return label28;
	}

	public Label getLabel29()
	{
		return label29;
	}

	public Button getBtnMostrarCCor()
	{
		return btnMostrarCCor;
	}

	public Label getLabel30()
	{
		return label30;
	}

	public TextFieldDecimal getTxtSdoAntCCor()
	{
		return txtSdoAntCCor;
	}

	public Spread getSprAtivo()
	{
		return sprAtivo;
	}

	public Label getLabel16()
	{
		return label16;
	}

	public TextFieldData getTxtMesAnoAtiv()
	{
		return txtMesAnoAtiv;
	}

	public Ec01DAO getEc01Dao()
	{
		return ec01Dao;
	}

	public ControleDeNavegacao getControleNvgAb20()
	{
		return controleNvgAb20;
	}

	public Button getBtnVerificarFin()
	{
		return btnVerificarFin;
	}

	public Button getBtnVerificarCCor()
	{
		return btnVerificarCCor;
	}

	public Button getBtnVerificarDeprec()
	{
		return btnVerificarDeprec;
	}

	public Button getBtnVerificarAtivo()
	{
		return btnVerificarAtivo;
	}

	public ControleDeNavegacao getControleAb21IniLcto()
	{
		return controleAb21IniLcto;
	}

	public ControleDeNavegacao getControleAb21FinLcto()
	{
		return controleAb21FinLcto;
	}

	public ControleDeNavegacao getControleAb80IniLcto()
	{
		return controleAb80IniLcto;
	}

	public ControleDeNavegacao getControleAb80FinLcto()
	{
		return controleAb80FinLcto;
	}

	public ControleDeNavegacao getControleEb06Ini()
	{
		return controleEb06Ini;
	}

	public ControleDeNavegacao getControleEb06Fin()
	{
		return controleEb06Fin;
	}

	public ControleDeNavegacao getControleAb21IniFinanc()
	{
		return controleAb21IniFinanc;
	}

	public ControleDeNavegacao getControleAb21FinFinanc()
	{
		return controleAb21FinFinanc;
	}

	public ControleDeNavegacao getControleAb80IniFinanc()
	{
		return controleAb80IniFinanc;
	}

	public ControleDeNavegacao getControleAb80FinFinanc()
	{
		return controleAb80FinFinanc;
	}

	public ControleDeNavegacao getControleDa10Ini()
	{
		return controleDa10Ini;
	}

	public ControleDeNavegacao getControleDa10Fin()
	{
		return controleDa10Fin;
	}

	public Da101DAO getDa101Dao()
	{
		return da101Dao;
	}

	public Eb02DAO getEb02Dao()
	{
		return eb02Dao;
	}

	public Eb04DAO getEb04Dao()
	{
		return eb04Dao;
	}

	public Eb061DAO getEb061Dao()
	{
		return eb061Dao;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20cc()
	{
		return nvgAb20cc;
	}

	public Label getLblcc()
	{
		return lblcc;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public RadioButton getRdoLctosIntegCCSemRateio()
	{
		return rdoLctosIntegCCSemRateio;
	}

	public RadioButton getRdoLctosIntegradosCC()
	{
		return rdoLctosIntegradosCC;
	}

	public TextFieldData getTxtDtIniCC()
	{
		return txtDtIniCC;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public TextFieldData getTxtDtFinCC()
	{
		return txtDtFinCC;
	}

	public TextFieldDecimal getTxtTotalCC()
	{
		return txtTotalCC;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public Panel getPanel6()
	{
		return panel6;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public TextFieldData getTxtDtIniLcto()
	{
		return txtDtIniLcto;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public TextFieldData getTxtDtFinLcto()
	{
		return txtDtFinLcto;
	}

	public Panel getPnlControleAb20()
	{
		return pnlControleAb20;
	}

	public Label getLabelAb20codigoIni()
	{
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb21IniLcto()
	{
		return nvgAb21IniLcto;
	}

	public Label getLblAb21nomeIniLcto()
	{
		return lblAb21nomeIniLcto;
	}

	public Label getLabelAb20codigoFin()
	{
		return labelAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb21FinLcto()
	{
		return nvgAb21FinLcto;
	}

	public Label getLblAb21nomeFinLcto()
	{
		return lblAb21nomeFinLcto;
	}

	public ButtonList getBtlAb21()
	{
		return btlAb21;
	}

	public Panel getPnlControleAb80Lcto()
	{
		return pnlControleAb80Lcto;
	}

	public Label getLabelAb80codigoIni()
	{
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80IniLcto()
	{
		return nvgAb80IniLcto;
	}

	public Label getLabelAb80codigoFin()
	{
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80FinLcto()
	{
		return nvgAb80FinLcto;
	}

	public ButtonList getBtlAb80()
	{
		return btlAb80;
	}

	public Label getLblAa80naIniLcto()
	{
		return lblAa80naIniLcto;
	}

	public Label getLblAa80naFinLcto()
	{
		return lblAa80naFinLcto;
	}

	public Button getBtnVerificarLctos()
	{
		return btnVerificarLctos;
	}

	public RadioButton getRdoLctosComCtaDif()
	{
		return rdoLctosComCtaDif;
	}

	public Panel getPanel7()
	{
		return panel7;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public TextFieldDecimal getTxtTotalLctos()
	{
		return txtTotalLctos;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	public Spread getSprEb04sLcto()
	{
		return sprEb04sLcto;
	}

	public Label getLabel8()
	{
		return label8;
	}

	public RadioButton getRdoLctosSemEnt()
	{
		return rdoLctosSemEnt;
	}

	public JSeparator getSeparator1()
	{
		return separator1;
	}

	public Panel getPanel10()
	{
		return panel10;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public TextFieldData getTxtMesAnoPlan()
	{
		return txtMesAnoPlan;
	}

	public Panel getPnlControleEb06()
	{
		return pnlControleEb06;
	}

	public Label getLabelEb06nomeIni()
	{
		return labelEb06nomeIni;
	}

	public TextFieldNavegacao getNvgEb06nomeIni()
	{
		return nvgEb06nomeIni;
	}

}
