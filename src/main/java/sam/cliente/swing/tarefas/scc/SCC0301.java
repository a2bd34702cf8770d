/*
 * Maintains Dc03 entries in a Swing form, each tied to an Ab80 representative, with a date, an
 * entry number, a history text, a value, a three-way Soma/Diminui/Ignora choice and a target field
 * chosen by name. The constructor hands the entity, two column lists and a join to TelaCadastro,
 * then initComponents lays out the form, fetches the DAOs and BOs and wires the representative
 * lookup. windowLoad fills both combos and the two name/number maps, and exibirObjeto and
 * comporObjeto later depend on those maps. exibirObjeto copies a record into the fields, and
 * comporObjeto copies the fields back, numbering the entry when needed. operarTela,
 * validarRegistro and executaExcluir adjust the inherited insert, edit and delete flow.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.scc.Dc03BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc03;

/**
 * Screen state sits in fields that the overridden hooks read and write, so each hook sees what
 * windowLoad and the earlier hooks left there.
 */
public class SCC0301 extends TelaCadastro {
	private TextFieldDecimal txtDc03valor;
	private Label lblDc03valor;
	private Label lblDc03hist;
	private TextFieldInteger txtDc03lct;
	private Label lblDc03lct;
	private TextFieldData txtDc03data;
	private Label lblDc03data;
	private TextFieldNavegacao nvgDc03rep;
	private Label label1;
	private Label lblAa80na;
	private Panel panel1;
	private RadioButton rdoDc03sdi0;
	private RadioButton rdoDc03sdi1;
	private RadioButton rdoDc03sdi2;
	private Label lblDc03campo;
	private ComboBox cmbDc03campo;
	private ScrollPane scrollPane1;
	private TextArea txtDc03hist;
	private Label label2;
	private TextFieldData txtDc03dtCalc;
	private ComboBox cmbDc03origem;
	private Label label3;
	private ControleDeNavegacao controleDc03rep;
	/**
	 * mapNomeByCpo and mapCpoByNome hold the same field-number/name pairs in opposite directions.
	 * Both stay null until windowLoad assigns them.
	 */
	private Map<String, Integer> mapCpoByNome;
	private Map<Integer, String> mapNomeByCpo;
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab01BO ab01bo;
	private Ab15DAO ab15Dao;
	private Dc03DAO dc03Dao;
	private Dc03BO dc03bo;

	public SCC0301(Frame owner) {
		// The second column list repeats the first, with a C or N flag on each column. The join
		// links Ab80 through dc03rep and Aa80 through ab80ent, and this is how the aa80na column
		// is resolved.
		super(owner, new Dc03(),
				new String[] { "ab80codigo;Representante", "aa80na;Nome", "dc03data;Data", "dc03lct;Número",
						"dc03hist;Histórico", "dc03sdi;SDI", "dc03valor;Valor", "dc03campo;Campo Vlr",
						"dc03origem;Origem", "dc03du;Última Alteração", "dc03nv;Nível" },
				new String[] { "ab80codigo;Representante;C", "aa80na;Nome;N", "dc03data;Data;C", "dc03lct;Número;C",
						"dc03hist;Histórico;N", "dc03sdi;SDI;N", "dc03valor;Valor;N", "dc03campo;Campo Vlr;N",
						"dc03origem;Origem;N", "dc03du;Última Alteração;N", "dc03nv;Nível;N" },
				"INNER JOIN Ab80 ON ab80id = dc03rep INNER JOIN Aa80 ON aa80id = ab80ent");
		this.setTitle("SCC0301 - Lançamentos");
		this.initComponents();
	}

	protected void initComponents() {

		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:
		// initComponents
		txtDc03valor = new TextFieldDecimal();
		lblDc03valor = new Label();
		lblDc03hist = new Label();
		txtDc03lct = new TextFieldInteger();
		lblDc03lct = new Label();
		txtDc03data = new TextFieldData();
		lblDc03data = new Label();
		nvgDc03rep = new TextFieldNavegacao();
		label1 = new Label();
		lblAa80na = new Label();
		panel1 = new Panel();
		rdoDc03sdi0 = new RadioButton();
		rdoDc03sdi1 = new RadioButton();
		rdoDc03sdi2 = new RadioButton();
		lblDc03campo = new Label();
		cmbDc03campo = new ComboBox();
		scrollPane1 = new ScrollPane();
		txtDc03hist = new TextArea();
		label2 = new Label();
		txtDc03dtCalc = new TextFieldData();
		cmbDc03origem = new ComboBox();
		label3 = new Label();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With the null layout, every component below is placed only by its setBounds call, so
		// moving a field means editing its coordinates.
		contentPane.setLayout(null);

		// ---- txtDc03valor ----
		txtDc03valor.setMinValue(0.0);
		contentPane.add(txtDc03valor);
		txtDc03valor.setBounds(5, 200, 120, 21);

		// ---- lblDc03valor ----
		lblDc03valor.setText("Valor");
		contentPane.add(lblDc03valor);
		lblDc03valor.setBounds(5, 185, 25, 14);

		// ---- lblDc03hist ----
		lblDc03hist.setText("Histórico");
		contentPane.add(lblDc03hist);
		lblDc03hist.setBounds(5, 39, 41, 14);

		// ---- txtDc03lct ----
		txtDc03lct.setWorkLong(false);
		// The entry number is capped at 999 and disabled here, because comporObjeto assigns it
		// when it is 0.
		txtDc03lct.setMaxValue(999L);
		txtDc03lct.setEnabled(false);
		contentPane.add(txtDc03lct);
		txtDc03lct.setBounds(566, 15, 29, 21);

		// ---- lblDc03lct ----
		lblDc03lct.setText("Lcto");
		contentPane.add(lblDc03lct);
		lblDc03lct.setBounds(566, 1, 25, 14);
		contentPane.add(txtDc03data);
		txtDc03data.setBounds(456, 16, 99, 20);

		// ---- lblDc03data ----
		lblDc03data.setText("Data");
		contentPane.add(lblDc03data);
		lblDc03data.setBounds(456, 1, 23, 14);

		// ---- nvgDc03rep ----
		nvgDc03rep.setMaxLength(10);
		contentPane.add(nvgDc03rep);
		nvgDc03rep.setBounds(5, 16, 101, 20);

		// ---- label1 ----
		label1.setText("Representante");
		contentPane.add(label1);
		label1.setBounds(5, 1, 72, 14);

		// ---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(109, 16, 336, 20);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Demonstrativo da Comiss\u00e3o", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// ---- rdoDc03sdi0 ----
		rdoDc03sdi0.setText("Soma");
		// Soma is the default choice, which comporObjeto stores as sdi 0.
		rdoDc03sdi0.setSelectDefault(true);
		rdoDc03sdi0.setSelected(true);
		panel1.add(rdoDc03sdi0);
		rdoDc03sdi0.setBounds(8, 15, rdoDc03sdi0.getPreferredSize().width, 16);

		// ---- rdoDc03sdi1 ----
		rdoDc03sdi1.setText("Diminui");
		panel1.add(rdoDc03sdi1);
		rdoDc03sdi1.setBounds(70, 15, rdoDc03sdi1.getPreferredSize().width, 16);

		// ---- rdoDc03sdi2 ----
		rdoDc03sdi2.setText("Ignora");
		panel1.add(rdoDc03sdi2);
		rdoDc03sdi2.setBounds(130, 15, rdoDc03sdi2.getPreferredSize().width, 16);

		// ---- lblDc03campo ----
		lblDc03campo.setText("Considerar o valor do lan\u00e7amento no campo do c\u00e1lculo das comiss\u00f5es");
		panel1.add(lblDc03campo);
		lblDc03campo.setBounds(6, 44, 338, 14);
		panel1.add(cmbDc03campo);
		cmbDc03campo.setBounds(345, 35, 238, cmbDc03campo.getPreferredSize().height);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the
			// panel's right and bottom insets. For example, cmbDc03campo at x 345 with width 238
			// reaches 583 before the right inset is added.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(5, 225, 591, 64);

		// ======== scrollPane1 ========
		{

			// ---- txtDc03hist ----
			scrollPane1.setViewportView(txtDc03hist);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 53, 590, 130);

		// ---- label2 ----
		label2.setText("Data do c\u00e1lculo");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(133, 185), label2.getPreferredSize()));
		contentPane.add(txtDc03dtCalc);
		txtDc03dtCalc.setBounds(133, 200, 100, 21);

		// ---- cmbDc03origem ----
		contentPane.add(cmbDc03origem);
		cmbDc03origem.setBounds(243, 200, 120, cmbDc03origem.getPreferredSize().height);

		// ---- label3 ----
		label3.setText("Gera\u00e7\u00e3o do lan\u00e7amento");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(243, 185), label3.getPreferredSize()));

		{ // compute preferred size
			// The same extent rule is applied to the whole content pane so that pack() below has a
			// size to work with.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// The dialog is centred over its owner only after pack() has fixed its size.
		this.setLocationRelativeTo(this.getOwner());

		// JFormDesigner: //GEN-END:initComponents
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDc03sdi0);
		group.add(rdoDc03sdi1);
		group.add(rdoDc03sdi2);

		// The DAOs and BOs come from the shared factories and are fetched once per screen
		// instance.
		this.aa131Dao = RootDAO.factory.getAa131DAO();
		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.ab01bo = ProcessoMultitec.factory.getAb01BO();
		this.ab15Dao = RootDAO.factory.getAb15DAO();
		this.dc03Dao = RootDAO.factory.getDc03DAO();
		this.dc03bo = ProcessoMultitec.factory.getDc03BO();

		txtDc03data.setExibeDefault(true);

		// The anonymous subclass limits the representative lookup to Ab80 rows with ab80rep = 1,
		// and adds the default filter that RootDAO builds for this screen's client/server id.
		controleDc03rep = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Ab80.class) {
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(Integer chave) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class,
						SCC0301.this.getIdClientServer()));
			}
		};
		// The code field and the name label are bound to the ab80codigo and aa80na columns, so
		// choosing a representative fills both.
		controleDc03rep.adicionaComponente(nvgDc03rep, "ab80codigo");
		controleDc03rep.adicionaComponente(lblAa80na, "aa80na");
		super.setEntidadesObrigatorias(Ab80.class);
		super.setComponenteFocoDefault(nvgDc03rep);
		// The entry number, calculation date and origin fields are left out of the focus order
		// because operarTela disables them.
		super.setFocusOrder(nvgDc03rep, txtDc03data, txtDc03hist, txtDc03valor, rdoDc03sdi0, rdoDc03sdi1, rdoDc03sdi2,
				cmbDc03campo);
	}

	@Override
	protected void windowLoad() {
		// CAMPOS E VALORES DO DOCUMENTO
		Ab15 doc = ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("DOCCALCCOMIS", "SCC"));
		if (doc == null) {
			Mensagem.exibirMensagem("O tipo de documento para identificação "
					+ "dos valores gerados no cálculo das comissões não foi encontrado nos parâmetros gerais do SAM.",
					TipoMensagem.INFORMATION);
			this.dispose();
			return;
		}

		this.setMensagem("Carregando nomes dos valores");
		// Both maps come from Ab01BO. The combo is filled from the number-to-name map, and
		// comporObjeto reads the name-to-number map.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		mapCpoByNome = ab01bo.comporCposValoresByNome();

		// only fields enabled in the commission document are offered
		for (int cpo : mapNomeByCpo.keySet()) {
			if (verificaValorDocumento(cpo, doc)) {
				String nome = mapNomeByCpo.get(cpo);
				cmbDc03campo.addItem(nome);
			}
		}
		// The origin combo gets the Aa131 legend entries registered for "dc03origem".
		cmbDc03origem.addItens(aa131Dao.findLegendaByNome("dc03origem"));
	}

	@Override
	protected void operarTela() {
		// The entry number, calculation date and origin are disabled here, so they only show
		// values set by the code or already held by the record.
		txtDc03lct.setHabilitado(false);
		txtDc03dtCalc.setHabilitado(false);
		cmbDc03origem.setHabilitado(false);
		// On insert ("i"), the first origin entry is selected, and comporObjeto stores that
		// entry's leading number.
		if (super.getOperacao().equalsIgnoreCase("i"))
			cmbDc03origem.setSelectedIndex(0);
		if (super.getOperacao().equalsIgnoreCase("a")) {
			// In edit mode ("a"), a record that already has a calculation date shows a message and
			// the edit is cancelled at once, so such entries cannot be changed from this screen.
			if (((Dc03) super.getRegistro()).getDc03dtcalc() != null) {
				Mensagem.exibirMensagem("Lançamento bloqueado para edição.", TipoMensagem.INFORMATION);
				super.executaCancelar();
			}
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec registro) {
		Dc03 dc = (Dc03) registro;
		// A record with no Ab80 passes null, so the lookup is cleared.
		controleDc03rep.setObjetoIdTextFieldNavegacao(dc.getAb80() == null ? null : dc.getAb80().getAb80id());
		txtDc03data.setValor(dc.getDc03data());
		txtDc03dtCalc.setValor(dc.getDc03dtcalc());
		txtDc03lct.setValor(dc.getDc03lct());
		txtDc03hist.setValor(dc.getDc03hist());
		// For sdi 0, 1 or 2, exactly one radio is turned on. This mirrors the encoding that
		// comporObjeto writes.
		rdoDc03sdi0.setSelected(dc.getDc03sdi() == 0);
		rdoDc03sdi1.setSelected(dc.getDc03sdi() == 1);
		rdoDc03sdi2.setSelected(dc.getDc03sdi() == 2);
		txtDc03valor.setValor(dc.getDc03valor());
		// The stored field number is turned back into its display name. A number that is missing
		// from mapNomeByCpo gives null, so no combo item is chosen.
		cmbDc03campo.setSelectedItem(mapNomeByCpo.get(dc.getDc03campo()));
		// Reading the origin by its leading text matches the getStartNumber(1) call in
		// comporObjeto.
		cmbDc03origem.setSelectedByStartText(dc.getDc03origem(), 1);
		// txtNivel is inherited from TelaCadastro, and the level is round-tripped through it.
		txtNivel.setValor(dc.getDc03nv());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The representative is the only required input. "dc03rep" tells the caller which field
		// failed.
		if ((Ab80) controleDc03rep.getObjeto() == null)
			throw new ValidacaoCadastroException("É necessário informar o representante.", "dc03rep");
	}

	@Override
	protected void comporObjeto(EntidadeMultitec registro) throws ThreadCanceladaException {
		Dc03 dc = (Dc03) registro;
		Integer dc03lct = txtDc03lct.getValorInteger();
		// An entry number of 0 means none has been assigned yet, so Dc03DAO supplies the next one
		// for the chosen representative and date. This reads controleDc03rep.getObjeto() without a
		// null check, so it relies on a representative being set, which validarRegistro requires.
		if (dc03lct == 0)
			dc03lct = dc03Dao.findProxNumLcto(controleDc03rep.getObjeto().getValorId(), txtDc03data.getValorDate());
		dc.setDc03lct(dc03lct);
		dc.setAb80((Ab80) controleDc03rep.getObjeto());
		dc.setDc03data(txtDc03data.getValorDate());
		dc.setDc03dtcalc(txtDc03dtCalc.getValorDate());
		dc.setDc03hist(txtDc03hist.getValorString());
		// Soma gives 0 and Diminui gives 1. Anything else, including Ignora, is stored as 2.
		dc.setDc03sdi(rdoDc03sdi0.isSelected() ? 0 : rdoDc03sdi1.isSelected() ? 1 : 2);
		dc.setDc03valor(txtDc03valor.getValorDecimal());
		// The combo shows field names, and mapCpoByNome turns the chosen name back into its field
		// number. With nothing selected, or a name missing from the map, null is stored.
		dc.setDc03campo(cmbDc03campo.getSelectedItem() == null ? null : mapCpoByNome.get(cmbDc03campo.getSelectedItem().toString()));
		// Aa65 is resolved from the system variables through the centralizing-company name that
		// the entity itself reports.
		dc.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(dc.getNomeEmpCentralizadora()));
		dc.setDc03du(super.getDataUsrUltimaAlteracao());
		// The origin is saved as the number taken from the start of the selected combo text.
		dc.setDc03origem(cmbDc03origem.getStartNumber(1));
		dc.setDc03nv(txtNivel.getValorInteger());
	}

	@Override
	protected void executaExcluir() throws Exception {
		// Dc03BO removes the entry first. If that throws, the inherited delete is skipped.
		dc03bo.excluirLancamento((Dc03) super.getRegistro());
		super.executaExcluir();
	}

	/**
	 * A field counts as enabled when the document's value at that field number equals 1, and a
	 * null document always gives false. For example, if doc.getValor(7) is 1, the name mapped to 7
	 * is added to the combo.
	 */
	private boolean verificaValorDocumento(Integer multiplicador, Ab15 doc) {
		if (doc == null)
			return false;
		return (doc.getValor(multiplicador).intValue() == 1);
	}

	/**
	 * The public getters below return the live components, DAOs and maps, not copies, so changes
	 * made through them affect this screen.
	 */
	public TextFieldNavegacao getNvgDc03rep() {
		return nvgDc03rep;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public Label getLabel2() {
		return label2;
	}

	public ComboBox getCmbDc03origem() {
		return cmbDc03origem;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDc03dtCalc() {
		return txtDc03dtCalc;
	}

	public TextArea getTxtDc03hist() {
		return txtDc03hist;
	}

	public ComboBox getCmbDc03campo() {
		return cmbDc03campo;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleDc03rep() {
		return controleDc03rep;
	}

	public Dc03DAO getDc03Dao() {
		return dc03Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblDc03campo() {
		return lblDc03campo;
	}

	public Label getLblDc03data() {
		return lblDc03data;
	}

	public Label getLblDc03hist() {
		return lblDc03hist;
	}

	public Label getLblDc03lct() {
		return lblDc03lct;
	}

	public Label getLblDc03valor() {
		return lblDc03valor;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Returns null until windowLoad has run, and also when windowLoad closed the screen because
	 * the document was missing.
	 */
	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}

	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public RadioButton getRdoDc03sdi0() {
		return rdoDc03sdi0;
	}

	public RadioButton getRdoDc03sdi1() {
		return rdoDc03sdi1;
	}

	public RadioButton getRdoDc03sdi2() {
		return rdoDc03sdi2;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextFieldData getTxtDc03data() {
		return txtDc03data;
	}

	public TextFieldInteger getTxtDc03lct() {
		return txtDc03lct;
	}

	public TextFieldDecimal getTxtDc03valor() {
		return txtDc03valor;
	}
}
