package sam.cliente.swing.tarefas.cgs;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

@SuppressWarnings("unused")
public class CGS0208 extends TelaCadastro {

	private Label lblAb18codigo;
	private TextFieldString txtAb18codigo;
	private Label lblAb18descr;
	private TextFieldString txtAb18descr;
	private CheckBox chkAb18di;
	private Label label100;
	private Label lblAb18ci;
	private TextFieldInteger txtAb18ci;
	private TabbedPane tabbedPane1;
	private Panel panel4;
	private Panel panel2;
	private Label lblAb18oper;
	private ComboBox cmbAb18oper;
	private Label lblAb18tipooper;
	private ComboBox cmbAb18tipooper;
	private TextFieldNavegacao nvgAb18doctipo;
	private Label lblAb15nomeDocTipo;
	private Label labelAb18doctipo;
	private Label labelAb18viapgto;
	private Label lblAb15nomeViaPgto;
	private TextFieldNavegacao nvgAb18viapgto;
	private Panel pnlControleAb18viapgto8;
	private CheckBox chkAb18emisrot;
	private CheckBox chkAb18emisoe;
	private CheckBox chkAb18emisdoc;
	private CheckBox chkAb18emisfat;
	private CheckBox chkAb18imprdtes;
	private CheckBox chkAb18aprov;
	private CheckBox chkAb18dtentrega;
	private CheckBox chkAb18convMonet;
	private Label label8;
	private ComboBox cmbAb18txcomis;
	private TextFieldDecimal txtAb18percunit;
	private Label label15;
	private TextFieldNavegacao nvgAb18pcd;
	private Label labelAb18docfattipo;
	private Label lblAb18pcdDescr;
	private Label labelAb18docfatoper;
	private Label labelAb18docfatport;
	private TextFieldNavegacao nvgAb18port;
	private Label lblAb02nome;
	private Label lblAb19descr;
	private TextFieldNavegacao nvgAb18operacao;
	private TextFieldArquivo txtAb18idm;
	private Label label22;
	private CheckBox chkAb18docvlrzero;
	private Panel pnlControleAb18codmovb;
	private Label labelAb18codmovb;
	private TextFieldNavegacao nvgAb18codmovb;
	private Label labelAb18codmoveb;
	private TextFieldNavegacao nvgAb18codmoveb;
	private Label labelAb18codmovs;
	private TextFieldNavegacao nvgAb18codmovs;
	private Label labelAb18codmove;
	private TextFieldNavegacao nvgAb18codmove;
	private Label lblAb18state;
	private TextFieldInteger txtAb18formula;
	private Label lblAb18formula;
	private Label lblAb59descrCodMovB;
	private Label lblAb59descrCodMovEB;
	private Label lblAb59descrCodMovS;
	private Label lblAb59descrMovE;
	private Label lblAb18sce;
	private ComboBox cmbAb18sce;
	private Panel pnlControleAb18viapgto10;
	private Label lblAb18stat;
	private Label labelAb18local;
	private TextFieldNavegacao nvgAb18local;
	private Label lblAb18lote;
	private TextFieldString txtAb18lote;
	private TextFieldString txtAb18serie;
	private Label lblAb18serie;
	private TextFieldNavegacao nvgAb18stat;
	private Label lblAb18state2;
	private TextFieldNavegacao nvgAb18stater;
	private TextFieldNavegacao nvgAb18state;
	private Label labelAb18codmoveb2;
	private TextFieldNavegacao nvgAb18codmovent;
	private Label lblAb59descrCodMovEnt;
	private TextFieldNavegacao nvgAb18codmoveent;
	private Label labelAb18codmoveb3;
	private TextFieldNavegacao nvgAb18recol;
	private Label labelEa05tiposerv2;
	private Label lblAb19descrRecol;
	private ScrollPane scrollPane1;
	private TextArea txtAb18obs;

	/**
	 * @param controleAb18retcstcofins
	 *            the controleAb18retcstcofins to set
	 */
	public void setControleAb18retcstcofins( ControleDeNavegacao controleAb18retcstcofins) {
		this.controleAb18retcstcofins = controleAb18retcstcofins;
	}

	/**
	 * @return the controleAb18codmovrb
	 */
	public ControleDeNavegacao getControleAb18codmovrb() {
		return controleAb18codmovrb;
	}

	/**
	 * @param controleAb18codmovrb
	 *            the controleAb18codmovrb to set
	 */
	public void setControleAb18codmovrb( ControleDeNavegacao controleAb18codmovrb) {
		this.controleAb18codmovrb = controleAb18codmovrb;
	}

	/**
	 * @return the controleAb18codmoverb
	 */
	public ControleDeNavegacao getControleAb18codmoverb() {
		return controleAb18codmoverb;
	}

	/**
	 * @param controleAb18codmoverb
	 *            the controleAb18codmoverb to set
	 */
	public void setControleAb18codmoverb( ControleDeNavegacao controleAb18codmoverb) {
		this.controleAb18codmoverb = controleAb18codmoverb;
	}

	/**
	 * @return the controleAb18codmovre
	 */
	public ControleDeNavegacao getControleAb18codmovre() {
		return controleAb18codmovre;
	}

	/**
	 * @param controleAb18codmovre
	 *            the controleAb18codmovre to set
	 */
	public void setControleAb18codmovre( ControleDeNavegacao controleAb18codmovre) {
		this.controleAb18codmovre = controleAb18codmovre;
	}

	/**
	 * @return the controleAb18codmovere
	 */
	public ControleDeNavegacao getControleAb18codmovere() {
		return controleAb18codmovere;
	}

	/**
	 * @param controleAb18codmovere
	 *            the controleAb18codmovere to set
	 */
	public void setControleAb18codmovere( ControleDeNavegacao controleAb18codmovere) {
		this.controleAb18codmovere = controleAb18codmovere;
	}

	/**
	 * @return the controleAb18retdipamB
	 */
	public ControleDeNavegacao getControleAb18retdipamB() {
		return controleAb18retdipamB;
	}

	/**
	 * @param controleAb18retdipamB
	 *            the controleAb18retdipamB to set
	 */
	public void setControleAb18retdipamB(
			ControleDeNavegacao controleAb18retdipamB) {
		this.controleAb18retdipamB = controleAb18retdipamB;
	}

	/**
	 * @return the controleAb18pSintegra
	 */
	public ControleDeNavegacao getControleAb18pSintegra() {
		return controleAb18pSintegra;
	}

	/**
	 * @param controleAb18pSintegra
	 *            the controleAb18pSintegra to set
	 */
	public void setControleAb18pSintegra(
			ControleDeNavegacao controleAb18pSintegra) {
		this.controleAb18pSintegra = controleAb18pSintegra;
	}

	/**
	 * @return the controleAb18sitdoc
	 */
	public ControleDeNavegacao getControleAb18sitdoc() {
		return controleAb18sitdoc;
	}

	/**
	 * @param controleAb18sitdoc
	 *            the controleAb18sitdoc to set
	 */
	public void setControleAb18sitdoc(ControleDeNavegacao controleAb18sitdoc) {
		this.controleAb18sitdoc = controleAb18sitdoc;
	}

	/**
	 * @return the controleAb18natItem
	 */
	public ControleDeNavegacao getControleAb18natItem() {
		return controleAb18natItem;
	}

	/**
	 * @param controleAb18natItem
	 *            the controleAb18natItem to set
	 */
	public void setControleAb18natItem(ControleDeNavegacao controleAb18natItem) {
		this.controleAb18natItem = controleAb18natItem;
	}

	/**
	 * @return the controleAb18natFrete
	 */
	public ControleDeNavegacao getControleAb18natFrete() {
		return controleAb18natFrete;
	}

	/**
	 * @param controleAb18natFrete
	 *            the controleAb18natFrete to set
	 */
	public void setControleAb18natFrete(
			ControleDeNavegacao controleAb18natFrete) {
		this.controleAb18natFrete = controleAb18natFrete;
	}

	/**
	 * @return the controleAb18natSeguro
	 */
	public ControleDeNavegacao getControleAb18natSeguro() {
		return controleAb18natSeguro;
	}

	/**
	 * @param controleAb18natSeguro
	 *            the controleAb18natSeguro to set
	 */
	public void setControleAb18natSeguro(
			ControleDeNavegacao controleAb18natSeguro) {
		this.controleAb18natSeguro = controleAb18natSeguro;
	}

	/**
	 * @return the controleAb18natOutras
	 */
	public ControleDeNavegacao getControleAb18natOutras() {
		return controleAb18natOutras;
	}

	/**
	 * @param controleAb18natOutras
	 *            the controleAb18natOutras to set
	 */
	public void setControleAb18natOutras(
			ControleDeNavegacao controleAb18natOutras) {
		this.controleAb18natOutras = controleAb18natOutras;
	}

	/**
	 * @return the controleAb18cfps
	 */
	public ControleDeNavegacao getControleAb18cfps() {
		return controleAb18cfps;
	}

	/**
	 * @param controleAb18cfps
	 *            the controleAb18cfps to set
	 */
	public void setControleAb18cfps(ControleDeNavegacao controleAb18cfps) {
		this.controleAb18cfps = controleAb18cfps;
	}

	/**
	 * @return the controleAb18tiposerv
	 */
	public ControleDeNavegacao getControleAb18tiposerv() {
		return controleAb18tiposerv;
	}

	/**
	 * @return the nvgAb18recol
	 */
	public TextFieldNavegacao getNvgAb18recol() {
		return nvgAb18recol;
	}

	/**
	 * @return the labelEa05tiposerv2
	 */
	public Label getLabelEa05tiposerv2() {
		return labelEa05tiposerv2;
	}

	/**
	 * @return the lblAb19descrRecol
	 */
	public Label getLblAb19descrRecol() {
		return lblAb19descrRecol;
	}

	private ControleDeNavegacao controleAb18retcstcofins;
	private ControleDeNavegacao controleAb18codmovrb;
	private ControleDeNavegacao controleAb18codmoverb;
	private ControleDeNavegacao controleAb18codmovre;
	private ControleDeNavegacao controleAb18codmovere;
	private ControleDeNavegacao controleAb18retdipamB;
	private ControleDeNavegacao controleAb18pSintegra;
	private ControleDeNavegacao controleAb18sitdoc;
	private ControleDeNavegacao controleAb18natItem;
	private ControleDeNavegacao controleAb18natFrete;
	private ControleDeNavegacao controleAb18natSeguro;
	private ControleDeNavegacao controleAb18natOutras;
	private ControleDeNavegacao controleAb18cfps;
	private ControleDeNavegacao controleAb18tiposerv;
	private ControleDeNavegacao controleAb18recol;

	/**
	 * @return the controleAb18recol
	 */
	public ControleDeNavegacao getControleAb18recol() {
		return controleAb18recol;
	}

	/**
	 * @param controleAb18tiposerv
	 *            the controleAb18tiposerv to set
	 */
	public void setControleAb18tiposerv(
			ControleDeNavegacao controleAb18tiposerv) {
		this.controleAb18tiposerv = controleAb18tiposerv;
	}

	private ControleDeNavegacao controleAb183ent;
	private ControleDeNavegacao controleAb183cc;
	private ControleDeNavegacao controleAb183nat;
	private ControleDeNavegacao controleAb183cl;
	private ControleDeNavegacao controleAb183condpgto;

	/**
	 * @return the controleAb183ent
	 */
	public ControleDeNavegacao getControleAb183ent() {
		return controleAb183ent;
	}

	/**
	 * @param controleAb183ent
	 *            the controleAb183ent to set
	 */
	public void setControleAb183ent(ControleDeNavegacao controleAb183ent) {
		this.controleAb183ent = controleAb183ent;
	}

	/**
	 * @return the controleAb183cc
	 */
	public ControleDeNavegacao getControleAb183cc() {
		return controleAb183cc;
	}

	/**
	 * @param controleAb183cc
	 *            the controleAb183cc to set
	 */
	public void setControleAb183cc(ControleDeNavegacao controleAb183cc) {
		this.controleAb183cc = controleAb183cc;
	}

	/**
	 * @return the controleAb183nat
	 */
	public ControleDeNavegacao getControleAb183nat() {
		return controleAb183nat;
	}

	/**
	 * @param controleAb183nat
	 *            the controleAb183nat to set
	 */
	public void setControleAb183nat(ControleDeNavegacao controleAb183nat) {
		this.controleAb183nat = controleAb183nat;
	}

	/**
	 * @return the controleAb183cl
	 */
	public ControleDeNavegacao getControleAb183cl() {
		return controleAb183cl;
	}

	/**
	 * @param controleAb183cl
	 *            the controleAb183cl to set
	 */
	public void setControleAb183cl(ControleDeNavegacao controleAb183cl) {
		this.controleAb183cl = controleAb183cl;
	}

	/**
	 * @return the controleAb183condpgto
	 */
	public ControleDeNavegacao getControleAb183condpgto() {
		return controleAb183condpgto;
	}

	/**
	 * @param controleAb183condpgto
	 *            the controleAb183condpgto to set
	 */
	public void setControleAb183condpgto(
			ControleDeNavegacao controleAb183condpgto) {
		this.controleAb183condpgto = controleAb183condpgto;
	}

	/**
	 * @return the controleAb183tipo
	 */
	public ControleDeNavegacao getControleAb183tipo() {
		return controleAb183tipo;
	}

	/**
	 * @param controleAb183tipo
	 *            the controleAb183tipo to set
	 */
	public void setControleAb183tipo(ControleDeNavegacao controleAb183tipo) {
		this.controleAb183tipo = controleAb183tipo;
	}

	private ControleDeNavegacao controleAb183tipo;

	/**
	 * @param lblAb18codigo
	 *            the lblAb18codigo to set
	 */
	public void setLblAb18codigo(Label lblAb18codigo) {
		this.lblAb18codigo = lblAb18codigo;
	}

	/**
	 * @param txtAb18codigo
	 *            the txtAb18codigo to set
	 */
	public void setTxtAb18codigo(TextFieldString txtAb18codigo) {
		this.txtAb18codigo = txtAb18codigo;
	}

	/**
	 * @param lblAb18descr
	 *            the lblAb18descr to set
	 */
	public void setLblAb18descr(Label lblAb18descr) {
		this.lblAb18descr = lblAb18descr;
	}

	/**
	 * @param txtAb18descr
	 *            the txtAb18descr to set
	 */
	public void setTxtAb18descr(TextFieldString txtAb18descr) {
		this.txtAb18descr = txtAb18descr;
	}

	/**
	 * @param chkAb18di
	 *            the chkAb18di to set
	 */
	public void setChkAb18di(CheckBox chkAb18di) {
		this.chkAb18di = chkAb18di;
	}

	/**
	 * @param label100
	 *            the label100 to set
	 */
	public void setLabel100(Label label100) {
		this.label100 = label100;
	}

	/**
	 * @param lblAb18ci
	 *            the lblAb18ci to set
	 */
	public void setLblAb18ci(Label lblAb18ci) {
		this.lblAb18ci = lblAb18ci;
	}

	/**
	 * @param txtAb18ci
	 *            the txtAb18ci to set
	 */
	public void setTxtAb18ci(TextFieldInteger txtAb18ci) {
		this.txtAb18ci = txtAb18ci;
	}

	/**
	 * @param tabbedPane1
	 *            the tabbedPane1 to set
	 */
	public void setTabbedPane1(TabbedPane tabbedPane1) {
		this.tabbedPane1 = tabbedPane1;
	}

	/**
	 * @param panel4
	 *            the panel4 to set
	 */
	public void setPanel4(Panel panel4) {
		this.panel4 = panel4;
	}

	/**
	 * @param scrollPane1
	 *            the scrollPane1 to set
	 */
	public void setScrollPane1(ScrollPane scrollPane1) {
		this.scrollPane1 = scrollPane1;
	}

	/**
	 * @param txtAb18obs
	 *            the txtAb18obs to set
	 */
	public void setTxtAb18obs(TextArea txtAb18obs) {
		this.txtAb18obs = txtAb18obs;
	}

	/**
	 * @param panel2
	 *            the panel2 to set
	 */
	public void setPanel2(Panel panel2) {
		this.panel2 = panel2;
	}

	/**
	 * @param lblAb18oper
	 *            the lblAb18oper to set
	 */
	public void setLblAb18oper(Label lblAb18oper) {
		this.lblAb18oper = lblAb18oper;
	}

	/**
	 * @param cmbAb18oper
	 *            the cmbAb18oper to set
	 */
	public void setCmbAb18oper(ComboBox cmbAb18oper) {
		this.cmbAb18oper = cmbAb18oper;
	}

	/**
	 * @param lblAb18tipooper
	 *            the lblAb18tipooper to set
	 */
	public void setLblAb18tipooper(Label lblAb18tipooper) {
		this.lblAb18tipooper = lblAb18tipooper;
	}

	/**
	 * @param cmbAb18tipooper
	 *            the cmbAb18tipooper to set
	 */
	public void setCmbAb18tipooper(ComboBox cmbAb18tipooper) {
		this.cmbAb18tipooper = cmbAb18tipooper;
	}

	/**
	 * @param nvgAb18doctipo
	 *            the nvgAb18doctipo to set
	 */
	public void setNvgAb18doctipo(TextFieldNavegacao nvgAb18doctipo) {
		this.nvgAb18doctipo = nvgAb18doctipo;
	}

	/**
	 * @param lblAb15nomeDocTipo
	 *            the lblAb15nomeDocTipo to set
	 */
	public void setLblAb15nomeDocTipo(Label lblAb15nomeDocTipo) {
		this.lblAb15nomeDocTipo = lblAb15nomeDocTipo;
	}

	/**
	 * @param labelAb18doctipo
	 *            the labelAb18doctipo to set
	 */
	public void setLabelAb18doctipo(Label labelAb18doctipo) {
		this.labelAb18doctipo = labelAb18doctipo;
	}

	/**
	 * @param labelAb18viapgto
	 *            the labelAb18viapgto to set
	 */
	public void setLabelAb18viapgto(Label labelAb18viapgto) {
		this.labelAb18viapgto = labelAb18viapgto;
	}

	/**
	 * @param lblAb15nomeViaPgto
	 *            the lblAb15nomeViaPgto to set
	 */
	public void setLblAb15nomeViaPgto(Label lblAb15nomeViaPgto) {
		this.lblAb15nomeViaPgto = lblAb15nomeViaPgto;
	}

	/**
	 * @param nvgAb18viapgto
	 *            the nvgAb18viapgto to set
	 */
	public void setNvgAb18viapgto(TextFieldNavegacao nvgAb18viapgto) {
		this.nvgAb18viapgto = nvgAb18viapgto;
	}

	/**
	 * @param pnlControleAb18viapgto8
	 *            the pnlControleAb18viapgto8 to set
	 */
	public void setPnlControleAb18viapgto8(Panel pnlControleAb18viapgto8) {
		this.pnlControleAb18viapgto8 = pnlControleAb18viapgto8;
	}

	/**
	 * @param chkAb18emisrot
	 *            the chkAb18emisrot to set
	 */
	public void setChkAb18emisrot(CheckBox chkAb18emisrot) {
		this.chkAb18emisrot = chkAb18emisrot;
	}

	/**
	 * @param chkAb18emisoe
	 *            the chkAb18emisoe to set
	 */
	public void setChkAb18emisoe(CheckBox chkAb18emisoe) {
		this.chkAb18emisoe = chkAb18emisoe;
	}

	/**
	 * @param chkAb18emisdoc
	 *            the chkAb18emisdoc to set
	 */
	public void setChkAb18emisdoc(CheckBox chkAb18emisdoc) {
		this.chkAb18emisdoc = chkAb18emisdoc;
	}

	/**
	 * @param chkAb18emisfat
	 *            the chkAb18emisfat to set
	 */
	public void setChkAb18emisfat(CheckBox chkAb18emisfat) {
		this.chkAb18emisfat = chkAb18emisfat;
	}

	/**
	 * @param chkAb18imprdtes
	 *            the chkAb18imprdtes to set
	 */
	public void setChkAb18imprdtes(CheckBox chkAb18imprdtes) {
		this.chkAb18imprdtes = chkAb18imprdtes;
	}

	/**
	 * @param chkAb18aprov
	 *            the chkAb18aprov to set
	 */
	public void setChkAb18aprov(CheckBox chkAb18aprov) {
		this.chkAb18aprov = chkAb18aprov;
	}

	/**
	 * @param chkAb18dtentrega
	 *            the chkAb18dtentrega to set
	 */
	public void setChkAb18dtentrega(CheckBox chkAb18dtentrega) {
		this.chkAb18dtentrega = chkAb18dtentrega;
	}

	/**
	 * @param chkAb18convMonet
	 *            the chkAb18convMonet to set
	 */
	public void setChkAb18convMonet(CheckBox chkAb18convMonet) {
		this.chkAb18convMonet = chkAb18convMonet;
	}

	/**
	 * @param label8
	 *            the label8 to set
	 */
	public void setLabel8(Label label8) {
		this.label8 = label8;
	}

	/**
	 * @param cmbAb18txcomis
	 *            the cmbAb18txcomis to set
	 */
	public void setCmbAb18txcomis(ComboBox cmbAb18txcomis) {
		this.cmbAb18txcomis = cmbAb18txcomis;
	}

	/**
	 * @param txtAb18percunit
	 *            the txtAb18percunit to set
	 */
	public void setTxtAb18percunit(TextFieldDecimal txtAb18percunit) {
		this.txtAb18percunit = txtAb18percunit;
	}

	/**
	 * @param label15
	 *            the label15 to set
	 */
	public void setLabel15(Label label15) {
		this.label15 = label15;
	}

	/**
	 * @param nvgAb18pcd
	 *            the nvgAb18pcd to set
	 */
	public void setNvgAb18pcd(TextFieldNavegacao nvgAb18pcd) {
		this.nvgAb18pcd = nvgAb18pcd;
	}

	/**
	 * @param labelAb18docfattipo
	 *            the labelAb18docfattipo to set
	 */
	public void setLabelAb18docfattipo(Label labelAb18docfattipo) {
		this.labelAb18docfattipo = labelAb18docfattipo;
	}

	/**
	 * @param lblAb18pcdDescr
	 *            the lblAb18pcdDescr to set
	 */
	public void setLblAb18pcdDescr(Label lblAb18pcdDescr) {
		this.lblAb18pcdDescr = lblAb18pcdDescr;
	}

	/**
	 * @param labelAb18docfatoper
	 *            the labelAb18docfatoper to set
	 */
	public void setLabelAb18docfatoper(Label labelAb18docfatoper) {
		this.labelAb18docfatoper = labelAb18docfatoper;
	}

	/**
	 * @param labelAb18docfatport
	 *            the labelAb18docfatport to set
	 */
	public void setLabelAb18docfatport(Label labelAb18docfatport) {
		this.labelAb18docfatport = labelAb18docfatport;
	}

	/**
	 * @param nvgAb18port
	 *            the nvgAb18port to set
	 */
	public void setNvgAb18port(TextFieldNavegacao nvgAb18port) {
		this.nvgAb18port = nvgAb18port;
	}

	/**
	 * @param lblAb02nome
	 *            the lblAb02nome to set
	 */
	public void setLblAb02nome(Label lblAb02nome) {
		this.lblAb02nome = lblAb02nome;
	}

	/**
	 * @param lblAb19descr
	 *            the lblAb19descr to set
	 */
	public void setLblAb19descr(Label lblAb19descr) {
		this.lblAb19descr = lblAb19descr;
	}

	/**
	 * @param nvgAb18operacao
	 *            the nvgAb18operacao to set
	 */
	public void setNvgAb18operacao(TextFieldNavegacao nvgAb18operacao) {
		this.nvgAb18operacao = nvgAb18operacao;
	}

	/**
	 * @param txtAb18idm
	 *            the txtAb18idm to set
	 */
	public void setTxtAb18idm(TextFieldArquivo txtAb18idm) {
		this.txtAb18idm = txtAb18idm;
	}

	/**
	 * @param label22
	 *            the label22 to set
	 */
	public void setLabel22(Label label22) {
		this.label22 = label22;
	}

	/**
	 * @param chkAb18docvlrzero
	 *            the chkAb18docvlrzero to set
	 */
	public void setChkAb18docvlrzero(CheckBox chkAb18docvlrzero) {
		this.chkAb18docvlrzero = chkAb18docvlrzero;
	}

	/**
	 * @param pnlControleAb18codmovb
	 *            the pnlControleAb18codmovb to set
	 */
	public void setPnlControleAb18codmovb(Panel pnlControleAb18codmovb) {
		this.pnlControleAb18codmovb = pnlControleAb18codmovb;
	}

	/**
	 * @param labelAb18codmovb
	 *            the labelAb18codmovb to set
	 */
	public void setLabelAb18codmovb(Label labelAb18codmovb) {
		this.labelAb18codmovb = labelAb18codmovb;
	}

	/**
	 * @param nvgAb18codmovb
	 *            the nvgAb18codmovb to set
	 */
	public void setNvgAb18codmovb(TextFieldNavegacao nvgAb18codmovb) {
		this.nvgAb18codmovb = nvgAb18codmovb;
	}

	/**
	 * @param labelAb18codmoveb
	 *            the labelAb18codmoveb to set
	 */
	public void setLabelAb18codmoveb(Label labelAb18codmoveb) {
		this.labelAb18codmoveb = labelAb18codmoveb;
	}

	/**
	 * @param nvgAb18codmoveb
	 *            the nvgAb18codmoveb to set
	 */
	public void setNvgAb18codmoveb(TextFieldNavegacao nvgAb18codmoveb) {
		this.nvgAb18codmoveb = nvgAb18codmoveb;
	}

	/**
	 * @param labelAb18codmovs
	 *            the labelAb18codmovs to set
	 */
	public void setLabelAb18codmovs(Label labelAb18codmovs) {
		this.labelAb18codmovs = labelAb18codmovs;
	}

	/**
	 * @param nvgAb18codmovs
	 *            the nvgAb18codmovs to set
	 */
	public void setNvgAb18codmovs(TextFieldNavegacao nvgAb18codmovs) {
		this.nvgAb18codmovs = nvgAb18codmovs;
	}

	/**
	 * @param labelAb18codmove
	 *            the labelAb18codmove to set
	 */
	public void setLabelAb18codmove(Label labelAb18codmove) {
		this.labelAb18codmove = labelAb18codmove;
	}

	/**
	 * @param nvgAb18codmove
	 *            the nvgAb18codmove to set
	 */
	public void setNvgAb18codmove(TextFieldNavegacao nvgAb18codmove) {
		this.nvgAb18codmove = nvgAb18codmove;
	}

	/**
	 * @param lblAb18state
	 *            the lblAb18state to set
	 */
	public void setLblAb18state(Label lblAb18state) {
		this.lblAb18state = lblAb18state;
	}

	/**
	 * @param txtAb18formula
	 *            the txtAb18formula to set
	 */
	public void setTxtAb18formula(TextFieldInteger txtAb18formula) {
		this.txtAb18formula = txtAb18formula;
	}

	/**
	 * @param lblAb18formula
	 *            the lblAb18formula to set
	 */
	public void setLblAb18formula(Label lblAb18formula) {
		this.lblAb18formula = lblAb18formula;
	}

	/**
	 * @param lblAb59descrCodMovB
	 *            the lblAb59descrCodMovB to set
	 */
	public void setLblAb59descrCodMovB(Label lblAb59descrCodMovB) {
		this.lblAb59descrCodMovB = lblAb59descrCodMovB;
	}

	/**
	 * @param lblAb59descrCodMovEB
	 *            the lblAb59descrCodMovEB to set
	 */
	public void setLblAb59descrCodMovEB(Label lblAb59descrCodMovEB) {
		this.lblAb59descrCodMovEB = lblAb59descrCodMovEB;
	}

	/**
	 * @param lblAb59descrCodMovS
	 *            the lblAb59descrCodMovS to set
	 */
	public void setLblAb59descrCodMovS(Label lblAb59descrCodMovS) {
		this.lblAb59descrCodMovS = lblAb59descrCodMovS;
	}

	/**
	 * @param lblAb59descrMovE
	 *            the lblAb59descrMovE to set
	 */
	public void setLblAb59descrMovE(Label lblAb59descrMovE) {
		this.lblAb59descrMovE = lblAb59descrMovE;
	}

	/**
	 * @param lblAb18sce
	 *            the lblAb18sce to set
	 */
	public void setLblAb18sce(Label lblAb18sce) {
		this.lblAb18sce = lblAb18sce;
	}

	/**
	 * @param cmbAb18sce
	 *            the cmbAb18sce to set
	 */
	public void setCmbAb18sce(ComboBox cmbAb18sce) {
		this.cmbAb18sce = cmbAb18sce;
	}

	/**
	 * @param pnlControleAb18viapgto10
	 *            the pnlControleAb18viapgto10 to set
	 */
	public void setPnlControleAb18viapgto10(Panel pnlControleAb18viapgto10) {
		this.pnlControleAb18viapgto10 = pnlControleAb18viapgto10;
	}

	/**
	 * @param lblAb18stat
	 *            the lblAb18stat to set
	 */
	public void setLblAb18stat(Label lblAb18stat) {
		this.lblAb18stat = lblAb18stat;
	}

	/**
	 * @param labelAb18local
	 *            the labelAb18local to set
	 */
	public void setLabelAb18local(Label labelAb18local) {
		this.labelAb18local = labelAb18local;
	}

	/**
	 * @param nvgAb18local
	 *            the nvgAb18local to set
	 */
	public void setNvgAb18local(TextFieldNavegacao nvgAb18local) {
		this.nvgAb18local = nvgAb18local;
	}

	/**
	 * @param lblAb18lote
	 *            the lblAb18lote to set
	 */
	public void setLblAb18lote(Label lblAb18lote) {
		this.lblAb18lote = lblAb18lote;
	}

	/**
	 * @param txtAb18lote
	 *            the txtAb18lote to set
	 */
	public void setTxtAb18lote(TextFieldString txtAb18lote) {
		this.txtAb18lote = txtAb18lote;
	}

	/**
	 * @param txtAb18serie
	 *            the txtAb18serie to set
	 */
	public void setTxtAb18serie(TextFieldString txtAb18serie) {
		this.txtAb18serie = txtAb18serie;
	}

	/**
	 * @param lblAb18serie
	 *            the lblAb18serie to set
	 */
	public void setLblAb18serie(Label lblAb18serie) {
		this.lblAb18serie = lblAb18serie;
	}

	/**
	 * @param nvgAb18stat
	 *            the nvgAb18stat to set
	 */
	public void setNvgAb18stat(TextFieldNavegacao nvgAb18stat) {
		this.nvgAb18stat = nvgAb18stat;
	}

	/**
	 * @param lblAb18state2
	 *            the lblAb18state2 to set
	 */
	public void setLblAb18state2(Label lblAb18state2) {
		this.lblAb18state2 = lblAb18state2;
	}

	/**
	 * @param nvgAb18stater
	 *            the nvgAb18stater to set
	 */
	public void setNvgAb18stater(TextFieldNavegacao nvgAb18stater) {
		this.nvgAb18stater = nvgAb18stater;
	}

	/**
	 * @param nvgAb18state
	 *            the nvgAb18state to set
	 */
	public void setNvgAb18state(TextFieldNavegacao nvgAb18state) {
		this.nvgAb18state = nvgAb18state;
	}

	/**
	 * @param labelAb18codmoveb2
	 *            the labelAb18codmoveb2 to set
	 */
	public void setLabelAb18codmoveb2(Label labelAb18codmoveb2) {
		this.labelAb18codmoveb2 = labelAb18codmoveb2;
	}

	/**
	 * @param nvgAb18codmovent
	 *            the nvgAb18codmovent to set
	 */
	public void setNvgAb18codmovent(TextFieldNavegacao nvgAb18codmovent) {
		this.nvgAb18codmovent = nvgAb18codmovent;
	}

	/**
	 * @param lblAb59descrCodMovEnt
	 *            the lblAb59descrCodMovEnt to set
	 */
	public void setLblAb59descrCodMovEnt(Label lblAb59descrCodMovEnt) {
		this.lblAb59descrCodMovEnt = lblAb59descrCodMovEnt;
	}

	/**
	 * @param nvgAb18codmoveent
	 *            the nvgAb18codmoveent to set
	 */
	public void setNvgAb18codmoveent(TextFieldNavegacao nvgAb18codmoveent) {
		this.nvgAb18codmoveent = nvgAb18codmoveent;
	}

	/**
	 * @param labelAb18codmoveb3
	 *            the labelAb18codmoveb3 to set
	 */
	public void setLabelAb18codmoveb3(Label labelAb18codmoveb3) {
		this.labelAb18codmoveb3 = labelAb18codmoveb3;
	}

}
