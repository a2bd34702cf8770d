package sam.cliente.swing.tarefas.cgs;

import java.util.Map;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;

public class CGS0208 extends TelaCadastro {

	private CheckBox chkAb18emisrot;
	private TextFieldDecimal txtAb18percunit;
	private Label label15;
	private TextFieldNavegacao nvgAb18pcd;
	private Label lblAb18pcdDescr;
	private TextFieldNavegacao nvgAb18port;
	private TextFieldNavegacao nvgAb18operacao;
	private TextFieldArquivo txtAb18idm;
	private Label label22;
	private CheckBox chkAb18docvlrzero;
	private TextFieldString txtAb18lote;
	private TextFieldString txtAb18serie;
	private TextFieldNavegacao nvgAb18stat;
	private Label lblAb18state2;
	private TextFieldNavegacao nvgAb18stater;
	private TextFieldNavegacao nvgAb18state;
	private CheckBox chkAb18nfp;
	private CheckBox chkAb18ls;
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
	private CheckBox chkAb18requerOC;
	private CheckBox chkAb18nfe;
	private Label labelAb18codlct3;
	private TextFieldNavegacao nvgAb18codlctSCFRecebidoPago;
	private Label lblAb49descrSCFRecebidoPago;
	private Label label25;
	private ComboBox cmbAb18cpovlrscf;
	private CheckBox chkAb18elimprev;
	private Panel panel5;
	private Label label24;
	private TextFieldNavegacao nvgAb18natItem;
	private Label lblAb40natItem;
	private Label label21;
	private ScrollPane scrollPane4;
	private TextArea txtAb18obsdoc;
	private ScrollPane scrollPane2;
	private Spread sprAb182s;

	private ScrollPane scrollPane6;
	private TextArea txtAb18obsfisco;
	private Label label27;
	private ScrollPane scrollPane7;
	private TextArea txtAb18obscontrib;
	private Label label33;
	
	private Label label6;
	private TextFieldNavegacao nvgAb18subItem1;
	private Label lblAb11ocor1;
	private Label lblAb11ocor2;
	private TextFieldNavegacao nvgAb18subItem2;
	private Label label7;
	private Label labelAb18csticms2;
	private TextFieldNavegacao nvgAb18dipamb;
	private Label lblAb19descrDipamB;
	private Label label23;
	private TextFieldNavegacao nvgAb18natOper;
	private Label lblAb19natOper;
	
	private Ab01DAO ab01Dao;
	

	private ControleDeNavegacao controleAb18doctipo;
	private ControleDeNavegacao controleAb18tipoSCF;
	private ControleDeNavegacao controleAb18fcd;
	private ControleDeNavegacao controleAb18port;
	private ControleDeNavegacao controleAb18operacao;
	private ControleDeNavegacao controleAb18viapgto;
	private ControleDeNavegacao controleAb18codlctSCF;
	private ControleDeNavegacao controleAb18codlctSCFRecebidoPago;

	private ControleDeNavegacao controleAb18codmovb;
	private ControleDeNavegacao controleAb18codmoveb;
	private ControleDeNavegacao controleAb18codmovs;
	private ControleDeNavegacao controleAb18codmove;
	private ControleDeNavegacao controleAb18codmovent;
	private ControleDeNavegacao controleAb18codmoveent;
	
	private ControleDeNavegacao controleAb18dipamB;

	private ControleDeNavegacao controleAb18subitem1;
	private ControleDeNavegacao controleAb18subitem2;
	private ControleDeNavegacao controleAb18local;
	
	private ControleDeNavegacao controleAb18stat;
	private ControleDeNavegacao controleAb18state;
	private ControleDeNavegacao controleAb18stater;
	
	private ControleDeNavegacao controleAb18csosnb;

	private ControleDeNavegacao controleAb18cstB;

	private ControleDeNavegacao controleAb18cstipi;

	private ControleDeNavegacao controleAb18cstpis;

	private ControleDeNavegacao controleAb18cstcofins;
	
	private ControleDeNavegacao controleAb18cfop;
	
	private ControleDeNavegacao controleAb18natOper;
	
	private ControleDeNavegacao controleAb18pccd;

	private ControleDeNavegacao controleAb18pfcd;

	private ControleDeNavegacao controleAb18pcd;

	private ControleDeNavegacao controleAb18retcfop;

	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;

	public TextFieldString getTxtAb18lote() {
		return txtAb18lote;
	}
	
	public CheckBox getChkAb18procItensAtend() {
		return chkAb18procItensAtend;
	}
	public TextFieldString getTxtAb18marca() {
		return txtAb18marca;
	}
	public TextFieldString getTxtAb18numero() {
		return txtAb18numero;
	}
	public CheckBox getChkAb18nfe() {
		return chkAb18nfe;
	}
	public TextFieldNavegacao getNvgAb18natOper() {
		return nvgAb18natOper;
	}
	public Label getLblAb19natOper() {
		return lblAb19natOper;
	}
	public TextFieldString getTxtAb18serie() {
		return txtAb18serie;
	}
	public ControleDeNavegacao getControleAb18subitem1() {
		return controleAb18subitem1;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public Label getLabelAb18docfatport2() {
		return labelAb18docfatport2;
	}
	public Label getLblAb18pcdDescr() {
		return lblAb18pcdDescr;
	}
	
	
	public TextFieldNavegacao getNvgAb18fcd() {
		return nvgAb18fcd;
	}
	public TextFieldNavegacao getNvgAb18operacao() {
		return nvgAb18operacao;
	}
	public TextFieldNavegacao getNvgAb18pcd() {
		return nvgAb18pcd;
	}
	public TextFieldNavegacao getNvgAb18port() {
		return nvgAb18port;
	}
	
	public Label getLblAb18state2() {
		return lblAb18state2;
	}
	public CheckBox getChkAb18ls() {
		return chkAb18ls;
	}
	public TextFieldNavegacao getNvgAb18stat() {
		return nvgAb18stat;
	}
	public TextFieldNavegacao getNvgAb18state() {
		return nvgAb18state;
	}
	public TextFieldNavegacao getNvgAb18stater() {
		return nvgAb18stater;
	}
	public CheckBox getChkAb18nfp() {
		return chkAb18nfp;
	}
	public CheckBox getChkAb18emisrot() {
		return chkAb18emisrot;
	}
	public ComboBox getCmbAb18apurIpi() {
		return cmbAb18apurIpi;
	}
	public ComboBox getCmbAb18st() {
		return cmbAb18st;
	}
	public CheckBox getChkAb18icmsst1parc() {
		return chkAb18icmsst1parc;
	}
	public CheckBox getChkAb18ipi1parc() {
		return chkAb18ipi1parc;
	}
	public CheckBox getChkAb18quitarPed() {
		return chkAb18quitarPed;
	}
	public CheckBox getChkAb18ultPreco() {
		return chkAb18ultPreco;
	}
	
	
	public CheckBox getChkAb18requerOC() {
		return chkAb18requerOC;
	}
	
	public Label getLabel21() {
		return label21;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public TextArea getTxtAb18obsdoc() {
		return txtAb18obsdoc;
	}
	public Label getLabel13() {
		return label13;
	}
	public Label getLabel14() {
		return label14;
	}
	public Label getLabel15() {
		return label15;
	}
	public Label getLblAb16descr() {
		return lblAb16descr;
	}
	public Label getLblAb17descr() {
		return lblAb17descr;
	}

	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}


	public TextFieldNavegacao getNvgAb18pccd() {
		return nvgAb18pccd;
	}
	public TextFieldNavegacao getNvgAb18pfcd() {
		return nvgAb18pfcd;
	}


	public Panel getPanel5() {
		return panel5;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public Spread getSprAb182s() {
		return sprAb182s;
	}


	public TextFieldDecimal getTxtAb18percunit() {
		return txtAb18percunit;
	}
	
	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}
	
	public Label getLabelAb18csticms2() {
		return labelAb18csticms2;
	}
	public Label getLblAb19descrDipamB() {
		return lblAb19descrDipamB;
	}
	public TextFieldNavegacao getNvgAb18dipamb() {
		return nvgAb18dipamb;
	}
	
	public Label getLabel6() {
		return label6;
	}
	public Label getLabel7() {
		return label7;
	}
	public Label getLblAb11ocor1() {
		return lblAb11ocor1;
	}
	public Label getLblAb11ocor2() {
		return lblAb11ocor2;
	}
	public TextFieldNavegacao getNvgAb18subItem1() {
		return nvgAb18subItem1;
	}
	public TextFieldNavegacao getNvgAb18subItem2() {
		return nvgAb18subItem2;
	}
	
	public TextFieldArquivo getTxtAb18idm() {
		return txtAb18idm;
	}
	public Label getLabel22() {
		return label22;
	}
	public CheckBox getChkAb18docvlrzero() {
		return chkAb18docvlrzero;
	}
	
	
	public Label getLabelAb18codlct3() {
		return labelAb18codlct3;
	}
	public TextFieldNavegacao getNvgAb18codlctSCFRecebidoPago() {
		return nvgAb18codlctSCFRecebidoPago;
	}
	public Label getLblAb49descrSCFRecebidoPago() {
		return lblAb49descrSCFRecebidoPago;
	}
	
	public Label getLabel23() {
		return label23;
	}
	public Label getLabel24() {
		return label24;
	}
	public TextFieldNavegacao getNvgAb18natItem() {
		return nvgAb18natItem;
	}
	public Label getLblAb40natItem() {
		return lblAb40natItem;
	}
	
	
	public Label getLabel25() {
		return label25;
	}

	public ComboBox getCmbAb18cpovlrscf() {
		return cmbAb18cpovlrscf;
	}
	
	public CheckBox getChkAb18elimprev() {
		return chkAb18elimprev;
	}

	
	public Label getLabel27() {
		return label27;
	}
	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}
	public void setScrollPane6(ScrollPane scrollPane6) {
		this.scrollPane6 = scrollPane6;
	}
	public TextArea getTxtAb18obsfisco() {
		return txtAb18obsfisco;
	}
	public void setTxtAb18obsfisco(TextArea txtAb18obsfisco) {
		this.txtAb18obsfisco = txtAb18obsfisco;
	}
	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}
	public void setScrollPane7(ScrollPane scrollPane7) {
		this.scrollPane7 = scrollPane7;
	}
	public TextArea getTxtAb18obscontrib() {
		return txtAb18obscontrib;
	}
	public void setTxtAb18obscontrib(TextArea txtAb18obscontrib) {
		this.txtAb18obscontrib = txtAb18obscontrib;
	}
	public Label getLabel33() {
		return label33;
	}
	public void setLabel33(Label label33) {
		this.label33 = label33;
	}
	
	public ControleDeNavegacao getControleAb18doctipo() {
		return controleAb18doctipo;
	}
	public void setControleAb18doctipo(ControleDeNavegacao controleAb18doctipo) {
		this.controleAb18doctipo = controleAb18doctipo;
	}
	
	public ControleDeNavegacao getControleAb18tipoSCF() {
		return controleAb18tipoSCF;
	}
	public void setControleAb18tipoSCF(ControleDeNavegacao controleAb18tipoSCF) {
		this.controleAb18tipoSCF = controleAb18tipoSCF;
	}
	public ControleDeNavegacao getControleAb18fcd() {
		return controleAb18fcd;
	}
	public void setControleAb18fcd(ControleDeNavegacao controleAb18fcd) {
		this.controleAb18fcd = controleAb18fcd;
	}
	public ControleDeNavegacao getControleAb18port() {
		return controleAb18port;
	}
	public void setControleAb18port(ControleDeNavegacao controleAb18port) {
		this.controleAb18port = controleAb18port;
	}
	public ControleDeNavegacao getControleAb18operacao() {
		return controleAb18operacao;
	}
	public void setControleAb18operacao(ControleDeNavegacao controleAb18operacao) {
		this.controleAb18operacao = controleAb18operacao;
	}
	public ControleDeNavegacao getControleAb18viapgto() {
		return controleAb18viapgto;
	}
	public void setControleAb18viapgto(ControleDeNavegacao controleAb18viapgto) {
		this.controleAb18viapgto = controleAb18viapgto;
	}
	public ControleDeNavegacao getControleAb18codlctSCF() {
		return controleAb18codlctSCF;
	}
	public void setControleAb18codlctSCF(ControleDeNavegacao controleAb18codlctSCF) {
		this.controleAb18codlctSCF = controleAb18codlctSCF;
	}
	
	public ControleDeNavegacao getControleAb18codlctSCFRecebidoPago() {
		return controleAb18codlctSCFRecebidoPago;
	}
	public void setControleAb18codlctSCFRecebidoPago(
			ControleDeNavegacao controleAb18codlctSCFRecebidoPago) {
		this.controleAb18codlctSCFRecebidoPago = controleAb18codlctSCFRecebidoPago;
	}
	
	public ControleDeNavegacao getControleAb18codmovb() {
		return controleAb18codmovb;
	}
	public void setControleAb18codmovb(ControleDeNavegacao controleAb18codmovb) {
		this.controleAb18codmovb = controleAb18codmovb;
	}
	public ControleDeNavegacao getControleAb18codmoveb() {
		return controleAb18codmoveb;
	}
	public void setControleAb18codmoveb(ControleDeNavegacao controleAb18codmoveb) {
		this.controleAb18codmoveb = controleAb18codmoveb;
	}
	public ControleDeNavegacao getControleAb18codmovs() {
		return controleAb18codmovs;
	}
	public void setControleAb18codmovs(ControleDeNavegacao controleAb18codmovs) {
		this.controleAb18codmovs = controleAb18codmovs;
	}
	public ControleDeNavegacao getControleAb18codmove() {
		return controleAb18codmove;
	}
	public void setControleAb18codmove(ControleDeNavegacao controleAb18codmove) {
		this.controleAb18codmove = controleAb18codmove;
	}
	public ControleDeNavegacao getControleAb18codmovent() {
		return controleAb18codmovent;
	}
	public void setControleAb18codmovent(
			ControleDeNavegacao controleAb18codmovent) {
		this.controleAb18codmovent = controleAb18codmovent;
	}
	public ControleDeNavegacao getControleAb18codmoveent() {
		return controleAb18codmoveent;
	}
	public void setControleAb18codmoveent(
			ControleDeNavegacao controleAb18codmoveent) {
		this.controleAb18codmoveent = controleAb18codmoveent;
	}
	public ControleDeNavegacao getControleAb18dipamB() {
		return controleAb18dipamB;
	}
	public void setControleAb18dipamB(ControleDeNavegacao controleAb18dipamB) {
		this.controleAb18dipamB = controleAb18dipamB;
	}
	public void setControleAb18subitem1(
			ControleDeNavegacao controleAb18subitem1) {
		this.controleAb18subitem1 = controleAb18subitem1;
	}
	public ControleDeNavegacao getControleAb18subitem2() {
		return controleAb18subitem2;
	}
	public void setControleAb18subitem2(ControleDeNavegacao controleAb18subitem2) {
		this.controleAb18subitem2 = controleAb18subitem2;
	}
	public ControleDeNavegacao getControleAb18local() {
		return controleAb18local;
	}
	public void setControleAb18local(ControleDeNavegacao controleAb18local) {
		this.controleAb18local = controleAb18local;
	}
	public ControleDeNavegacao getControleAb18stat() {
		return controleAb18stat;
	}
	public void setControleAb18stat(ControleDeNavegacao controleAb18stat) {
		this.controleAb18stat = controleAb18stat;
	}
	public ControleDeNavegacao getControleAb18state() {
		return controleAb18state;
	}
	public void setControleAb18state(ControleDeNavegacao controleAb18state) {
		this.controleAb18state = controleAb18state;
	}
	public ControleDeNavegacao getControleAb18stater() {
		return controleAb18stater;
	}
	public void setControleAb18stater(ControleDeNavegacao controleAb18stater) {
		this.controleAb18stater = controleAb18stater;
	}
	public ControleDeNavegacao getControleAb18csosnb() {
		return controleAb18csosnb;
	}
	public void setControleAb18csosnb(ControleDeNavegacao controleAb18csosnb) {
		this.controleAb18csosnb = controleAb18csosnb;
	}
	public ControleDeNavegacao getControleAb18cstB() {
		return controleAb18cstB;
	}
	public void setControleAb18cstB(ControleDeNavegacao controleAb18cstB) {
		this.controleAb18cstB = controleAb18cstB;
	}
	public ControleDeNavegacao getControleAb18cstipi() {
		return controleAb18cstipi;
	}
	public void setControleAb18cstipi(ControleDeNavegacao controleAb18cstipi) {
		this.controleAb18cstipi = controleAb18cstipi;
	}
	public ControleDeNavegacao getControleAb18cstpis() {
		return controleAb18cstpis;
	}
	public void setControleAb18cstpis(ControleDeNavegacao controleAb18cstpis) {
		this.controleAb18cstpis = controleAb18cstpis;
	}
	public ControleDeNavegacao getControleAb18cstcofins() {
		return controleAb18cstcofins;
	}
	public void setControleAb18cstcofins(
			ControleDeNavegacao controleAb18cstcofins) {
		this.controleAb18cstcofins = controleAb18cstcofins;
	}
	public ControleDeNavegacao getControleAb18cfop() {
		return controleAb18cfop;
	}
	public void setControleAb18cfop(ControleDeNavegacao controleAb18cfop) {
		this.controleAb18cfop = controleAb18cfop;
	}
	public ControleDeNavegacao getControleAb18natOper() {
		return controleAb18natOper;
	}
	public void setControleAb18natOper(ControleDeNavegacao controleAb18natOper) {
		this.controleAb18natOper = controleAb18natOper;
	}
	public ControleDeNavegacao getControleAb18pccd() {
		return controleAb18pccd;
	}
	public void setControleAb18pccd(ControleDeNavegacao controleAb18pccd) {
		this.controleAb18pccd = controleAb18pccd;
	}
	public ControleDeNavegacao getControleAb18pfcd() {
		return controleAb18pfcd;
	}
	public void setControleAb18pfcd(ControleDeNavegacao controleAb18pfcd) {
		this.controleAb18pfcd = controleAb18pfcd;
	}
	public ControleDeNavegacao getControleAb18pcd() {
		return controleAb18pcd;
	}
	public void setControleAb18pcd(ControleDeNavegacao controleAb18pcd) {
		this.controleAb18pcd = controleAb18pcd;
	}
	public ControleDeNavegacao getControleAb18retcfop() {
		return controleAb18retcfop;
	}
	public void setControleAb18retcfop(ControleDeNavegacao controleAb18retcfop) {
		this.controleAb18retcfop = controleAb18retcfop;
	}

	public ControleDeNavegacao getControleAb18retpfcd() {
		return controleAb18retpfcd;
	}
	public void setControleAb18retpfcd(ControleDeNavegacao controleAb18retpfcd) {
		this.controleAb18retpfcd = controleAb18retpfcd;
	}
	
	public ControleDeNavegacao getControleAb18retnatoper() {
		return controleAb18retnatoper;
	}
	public void setControleAb18retnatoper(
			ControleDeNavegacao controleAb18retnatoper) {
		this.controleAb18retnatoper = controleAb18retnatoper;
	}
	public ControleDeNavegacao getControleAb18retcsosnb() {
		return controleAb18retcsosnb;
	}
	public void setControleAb18retcsosnb(
			ControleDeNavegacao controleAb18retcsosnb) {
		this.controleAb18retcsosnb = controleAb18retcsosnb;
	}
	public ControleDeNavegacao getControleAb18retcstB() {
		return controleAb18retcstB;
	}
	public void setControleAb18retcstB(ControleDeNavegacao controleAb18retcstB) {
		this.controleAb18retcstB = controleAb18retcstB;
	}
	public ControleDeNavegacao getControleAb18retcstipi() {
		return controleAb18retcstipi;
	}
	public void setControleAb18retcstipi(
			ControleDeNavegacao controleAb18retcstipi) {
		this.controleAb18retcstipi = controleAb18retcstipi;
	}
	public ControleDeNavegacao getControleAb18retcstpis() {
		return controleAb18retcstpis;
	}
	public void setControleAb18retcstpis(
			ControleDeNavegacao controleAb18retcstpis) {
		this.controleAb18retcstpis = controleAb18retcstpis;
	}
	public ControleDeNavegacao getControleAb18retcstcofins() {
		return controleAb18retcstcofins;
	}
	
}
