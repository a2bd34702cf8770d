/*
 * Maintains item requests: a header with number, date, time, cost centre, nature, business unit,
 * status, notes and receive date, plus a grid of item lines kept as Cb021 children of a Cb02. The
 * TelaCadastro base drives the screen through the overridden hooks. isTarefaValida loads the
 * NUMSOLICAUTOM parameter, operarTela prepares fields for the current operation letter, and
 * exibirObjeto copies a stored record into the form. validarRegistro checks the form, and
 * executaSalvar clears outside references to removed lines before comporObjeto copies the form
 * back and the SCV0201 business object writes it. The hooks share numSolicAutom, which sets how
 * request numbers are assigned, and idsDeletar, which collects ids of removed lines between
 * display and save.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb02DAO;
import sam.dao.spp.Ba1112DAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;
import sam.vo.scv.Cb03;
import sam.vo.scv.Cb04;

public class SCV0201 extends TelaCadastro {

	private sam.cliente.swing.kernel.componentes.Label labelCb02cc;
	private TextFieldNavegacao nvgCb02cc;
	private Label lblAb20nome;
	private Label lblCb02solicitante;
	private TextFieldString txtCb02solicitante;
	private ScrollPane scrCb021s;
	private Spread sprCb021s;
	private Panel pnlCb02status;
	private RadioButton rdoCb02statusCriada;
	private RadioButton rdoCb02statusEmProcesso;
	private RadioButton rdoCb02statusConcluida;
	private ScrollPane scrCb02obs;
	private TextArea txtCb02obs;
	private Button btnEliminarSIConcluidas;
	private Panel pnlUnidadeNegocio;
	private TextFieldNavegacao nvgCb02un;
	private Label lblAb36descr;
	private Panel pnlSolic;
	private Label lblCb02num;
	private TextFieldInteger txtCb02num;
	private Label lblCb02data;
	private TextFieldData txtCb02data;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private TextFieldHora txtCb02hora;
	private Label label1;
	private TextFieldData txtCb02dtrec;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private TextFieldNavegacao nvgCb02nat;
	private Label lblAb40nome;
	private Button btnInclusaoSimplificada;

	/**
	 * Each ControleDeNavegacao ties a code input to a lookup entity and fills the paired
	 * description; controleCb021item and controleCb021user work on grid columns instead of form
	 * fields.
	 */
	private ControleDeNavegacao controleCb02cc;
	private ControleDeNavegacao controleCb02nat;
	private Aa131DAO aa131dao;
	private ControleDeNavegacao controleCb021item;
	private ControleDeNavegacao controleCb021user;
	private ControleDeNavegacao controleCb02un;
	/**
	 * cb02Dao, cb021Dao, ab50Dao, ea011Dao and ba1112Dao are taken from RootDAO.factory in
	 * initComponents, and ab01Dao in isTarefaValida.
	 */
	private Ab01DAO ab01Dao;
	private Cb02DAO cb02Dao;
	private Cb021DAO cb021Dao;
	private Ab50DAO ab50Dao;
	private Ea011DAO ea011Dao;
	private Ba1112DAO ba1112Dao;

	/**
	 * Value of the NUMSOLICAUTOM parameter, null until isTarefaValida runs. operarTela,
	 * validarRegistro and comporObjeto call intValue on it, so they depend on that method having
	 * set it.
	 */
	private Decimal numSolicAutom;
	/**
	 * Ids of stored item lines removed from the grid since the record was shown. exibirObjeto and
	 * a completed executaSalvar set it to null, operarTela sets a fresh empty set for operation
	 * "a", and the deleteRow listener creates it on demand.
	 */
	private Set<Long> idsDeletar;

	public SCV0201(Frame parent) {
		// The base receives a Cb02 prototype, two column lists in "field;label" and
		// "field;label;flag" form, and a join clause. Because the joins are LEFT JOINs, requests
		// with no cost centre or nature still appear, with the ab20 and ab40 columns empty.
		super(
				parent,
				new Cb02(),
				new String[] { "cb02num;Número", "cb02data;Data",
						"cb02hora;Hora", "ab20codigo;Centro de Custo",
						"ab20nome;Nome C. Custo", "ab40codigo;Natureza",
						"ab40nome;Nome Natureza",
						"cb02solicitante;Nome Solicitante",
						"cb02status;Status", "cb02dtrec;Dt. Recebimento",
						"cb02obs;Observações" },
				new String[] { "cb02num;Número;C", "cb02data;Data;C",
						"cb02hora;Hora;N", "ab20codigo;Centro de Custo;N",
						"ab20nome;Nome C. Custo;N", "ab40codigo;Natureza;N",
						"ab40nome;Nome Natureza;N",
						"cb02solicitante;Nome Solicitante;N",
						"cb02status;Status;N", "cb02dtrec;Dt. Recebimento;N",
						"cb02obs;Observações;N" },
				"LEFT JOIN Ab20 ON ab20id = cb02cc LEFT JOIN Ab40 ON ab40id = cb02nat");

		this.setTitle("SCV0201 - Solicitação de Itens - SI");

		this.initComponents();
	}

	/**
	 * Builds the whole screen and then wires the radio group, DAOs, lookup controllers, grid
	 * columns, grid listener and focus order. Every other method uses fields set here, so this
	 * must run first; the constructor calls it right after setting the title.
	 */
	protected void initComponents() {

		labelCb02cc = new Label();
		nvgCb02cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		lblCb02solicitante = new Label();
		txtCb02solicitante = new TextFieldString();
		scrCb021s = new ScrollPane();
		sprCb021s = new Spread();
		pnlCb02status = new Panel();
		rdoCb02statusCriada = new RadioButton();
		rdoCb02statusEmProcesso = new RadioButton();
		rdoCb02statusConcluida = new RadioButton();
		scrCb02obs = new ScrollPane();
		txtCb02obs = new TextArea();
		btnEliminarSIConcluidas = new Button();
		pnlUnidadeNegocio = new Panel();
		nvgCb02un = new TextFieldNavegacao();
		lblAb36descr = new Label();
		pnlSolic = new Panel();
		lblCb02num = new Label();
		txtCb02num = new TextFieldInteger();
		lblCb02data = new Label();
		txtCb02data = new TextFieldData();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		txtCb02hora = new TextFieldHora();
		label1 = new Label();
		txtCb02dtrec = new TextFieldData();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		nvgCb02nat = new TextFieldNavegacao();
		lblAb40nome = new Label();
		btnInclusaoSimplificada = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout each component is placed only by its setBounds call, so the preferred
		// sizes of the containers are computed by hand in the blocks below.
		contentPane.setLayout(null);

		// ---- labelCb02cc ----
		labelCb02cc.setText("Centro de Custo");
		contentPane.add(labelCb02cc);
		labelCb02cc.setBounds(6, 43, 82, 14);
		nvgCb02cc.setMaxLength(7);
		contentPane.add(nvgCb02cc);
		nvgCb02cc.setBounds(90, 36, 78, 20);

		// ---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(171, 36, 207, 20);

		// ---- lblCb02solicitante ----
		lblCb02solicitante.setText("Solicitante");
		contentPane.add(lblCb02solicitante);
		lblCb02solicitante.setBounds(6, 89, 68, 14);
		txtCb02solicitante.setMaxLength(40);
		contentPane.add(txtCb02solicitante);
		txtCb02solicitante.setBounds(90, 82, 288, 21);

		// ======== scrCb021s ========
		{
			scrCb021s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
					TitledBorder.TOP));
			scrCb021s.setViewportView(sprCb021s);
		}
		contentPane.add(scrCb021s);
		scrCb021s.setBounds(4, 241, 814, 392);

		// ======== pnlCb02status ========
		{
			pnlCb02status.setBorder(new TitledBorder(null, "Status",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlCb02status.setLayout(null);

			// ---- rdoCb02statusCriada ----
			rdoCb02statusCriada.setText("Criado");
			rdoCb02statusCriada.setSelectDefault(true);
			// Criado starts selected, so a fresh form always has one status chosen.
			rdoCb02statusCriada.setSelected(true);
			pnlCb02status.add(rdoCb02statusCriada);
			rdoCb02statusCriada.setBounds(new Rectangle(new Point(12, 13),
					rdoCb02statusCriada.getPreferredSize()));

			// ---- rdoCb02statusEmProcesso ----
			rdoCb02statusEmProcesso.setText("Em Processo");
			pnlCb02status.add(rdoCb02statusEmProcesso);
			rdoCb02statusEmProcesso.setBounds(new Rectangle(new Point(12, 31),
					rdoCb02statusEmProcesso.getPreferredSize()));

			// ---- rdoCb02statusConcluida ----
			rdoCb02statusConcluida.setText("Concluída");
			pnlCb02status.add(rdoCb02statusConcluida);
			rdoCb02statusConcluida.setBounds(new Rectangle(new Point(12, 49),
					rdoCb02statusConcluida.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom child edge plus the right and bottom
			// insets; left and top insets are already inside the child coordinates. For this panel
			// the height is the last radio's y of 49 plus its preferred height, plus the bottom
			// inset.
			for (int i = 0; i < pnlCb02status.getComponentCount(); i++) {
				Rectangle bounds = pnlCb02status.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlCb02status.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCb02status.setMinimumSize(preferredSize);
			pnlCb02status.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlCb02status);
		pnlCb02status.setBounds(392, 0, 120, 72);

		// ======== scrCb02obs ========
		{
			scrCb02obs.setBorder(new TitledBorder(null, "Observações",
					TitledBorder.LEADING, TitledBorder.TOP));

			// ---- txtCb02obs ----
			txtCb02obs.setMaxLength(0);
			scrCb02obs.setViewportView(txtCb02obs);
		}
		contentPane.add(scrCb02obs);
		scrCb02obs.setBounds(2, 103, 818, 135);

		// ---- btnEliminarSIConcluidas ----
		btnEliminarSIConcluidas.setText("Eliminar SI Concluídas");
		btnEliminarSIConcluidas.setMnemonic('E');
		btnEliminarSIConcluidas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEliminarSIConcluidasActionPerformed(e);
			}
		});
		contentPane.add(btnEliminarSIConcluidas);
		btnEliminarSIConcluidas.setBounds(703, 77, 115, 26);

		// ======== pnlUnidadeNegocio ========
		{
			pnlUnidadeNegocio.setBorder(new TitledBorder(null,
					"Unidade de Negócio", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlUnidadeNegocio.setLayout(null);

			// ---- nvgCb02un ----
			nvgCb02un.setMaxLength(20);
			pnlUnidadeNegocio.add(nvgCb02un);
			nvgCb02un.setBounds(8, 19, 170, 20);

			// ---- lblAb36descr ----
			lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlUnidadeNegocio.add(lblAb36descr);
			lblAb36descr.setBounds(8, 41, 282, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlUnidadeNegocio.getComponentCount(); i++) {
				Rectangle bounds = pnlUnidadeNegocio.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlUnidadeNegocio.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlUnidadeNegocio.setMinimumSize(preferredSize);
			pnlUnidadeNegocio.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlUnidadeNegocio);
		pnlUnidadeNegocio.setBounds(520, 0, 299, 72);

		// ======== pnlSolic ========
		{
			pnlSolic.setBorder(new TitledBorder(null, "",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlSolic.setLayout(null);

			// ---- lblCb02num ----
			lblCb02num.setText("Número");
			pnlSolic.add(lblCb02num);
			lblCb02num.setBounds(5, 11, 37, 14);

			// ---- txtCb02num ----
			txtCb02num.setWorkLong(false);
			txtCb02num.setMaxValue(999999999L);
			// Each time the number field loses focus, the unique-key check runs at once instead of
			// waiting for the save.
			txtCb02num.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtCb02numFocusLost(e);
				}
			});
			pnlSolic.add(txtCb02num);
			txtCb02num.setBounds(88, 4, 72, 21);

			// ---- lblCb02data ----
			lblCb02data.setText("Data");
			pnlSolic.add(lblCb02data);
			lblCb02data.setBounds(168, 11, 23, 14);
			pnlSolic.add(txtCb02data);
			txtCb02data.setBounds(199, 5, 99, 20);

			// ---- label3 ----
			label3.setText("Hora");
			pnlSolic.add(label3);
			label3.setBounds(new Rectangle(new Point(306, 11), label3
					.getPreferredSize()));
			pnlSolic.add(txtCb02hora);
			txtCb02hora.setBounds(334, 6, 41, 19);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlSolic.getComponentCount(); i++) {
				Rectangle bounds = pnlSolic.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlSolic.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlSolic.setMinimumSize(preferredSize);
			pnlSolic.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlSolic);
		pnlSolic.setBounds(2, 4, 386, 29);

		// ---- label1 ----
		label1.setText("Dt. Rec. Itens");
		contentPane.add(label1);
		label1.setBounds(522, 88, label1.getPreferredSize().width, 15);
		contentPane.add(txtCb02dtrec);
		txtCb02dtrec.setBounds(594, 82, 99, txtCb02dtrec.getPreferredSize().height);

		// ---- label2 ----
		label2.setText("Natureza");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(5, 65), label2.getPreferredSize()));

		// ---- nvgCb02nat ----
		nvgCb02nat.setMaxLength(9);
		contentPane.add(nvgCb02nat);
		nvgCb02nat.setBounds(90, 59, 93, nvgCb02nat.getPreferredSize().height);

		// ---- lblAb40nome ----
		lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb40nome);
		lblAb40nome.setBounds(185, 59, 193, 20);

		// ---- btnInclusaoSimplificada ----
		btnInclusaoSimplificada.setText("Inclusão Simplificada");
		btnInclusaoSimplificada.setMnemonic('I');
		btnInclusaoSimplificada.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnInclusaoSimplificadaActionPerformed(e);
			}
		});
		contentPane.add(btnInclusaoSimplificada);
		btnInclusaoSimplificada.setBounds(394, 77, 115, 26);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane the widest edge is scrCb02obs at x 2 plus width 818, which
			// gives 820. The lowest edge is scrCb021s at y 241 plus height 392, which gives 633.
			// The insets are then added to both.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the preferred size computed above, and setLocationRelativeTo
		// then centres it on the owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three status buttons mutually exclusive. comporObjeto maps the one
		// selected to 0, 1 or 2.
		ButtonGroup grupoStatus = new ButtonGroup();
		grupoStatus.add(rdoCb02statusCriada);
		grupoStatus.add(rdoCb02statusEmProcesso);
		grupoStatus.add(rdoCb02statusConcluida);

		cb02Dao = RootDAO.factory.getCb02DAO();
		cb021Dao = RootDAO.factory.getCb021DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		ba1112Dao = RootDAO.factory.getBa1112DAO();

		// The cost-centre lookup offers only Ab20 rows whose ab20di is null, plus the standard
		// filter for this client/server id; the row argument is not used.
		controleCb02cc = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				ParametrosWhere where = ParametrosWhere.createWhere(
						"ab20di IS NULL "
								+ RootDAO.getWherePadrao("AND", Ab20.class,
										SCV0201.this.getIdClientServer()));
				return where;
			}
		};
		controleCb02cc.adicionaComponente(nvgCb02cc, "ab20codigo");
		controleCb02cc.adicionaComponente(lblAb20nome, "ab20nome");

		// The nature lookup applies the same rule to Ab40: ab40di must be null, plus the standard
		// filter.
		controleCb02nat = new ControleDeNavegacao(Ab40.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				ParametrosWhere where = ParametrosWhere.createWhere(
						"ab40di IS NULL "
								+ RootDAO.getWherePadrao("AND", Ab40.class,
										SCV0201.this.getIdClientServer()));
				return where;
			}
		};
		controleCb02nat.adicionaComponente(nvgCb02nat, "ab40codigo");
		controleCb02nat.adicionaComponente(lblAb40nome, "ab40nome");

		// The business-unit controller has no override, so it uses whatever filter the base
		// ControleDeNavegacao applies.
		controleCb02un = new ControleDeNavegacao(Ab36.class);
		controleCb02un.adicionaComponente(nvgCb02un, "ab36codigo");
		controleCb02un.adicionaComponente(lblAb36descr, "ab36descr");

		sprCb021s.adicionaColuna(new ColunaAutoNumerada().setNome("Seq")
				.setLarguraTexto(3).setEditavel(false));
		// The three letters stand for the ab50mps values used across this class. M maps to 0 and P
		// to 1, and any other value maps to 2.
		ColunaComboBox tipoEstoque = new ColunaComboBox(
				new Object[] { "M", "P", "S" }, false, 1);
		// Ao trocar o tipo MPS, limpa o item informado na linha
		((ComboBox) tipoEstoque.getEditorComponent())
				.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						// Only the SELECTED event clears the row. The DESELECTED event that a
						// combo fires for the previous value is ignored, so the row is cleared
						// once per change.
						if (e.getStateChange() == ItemEvent.SELECTED) {
							sprCb021s.setValueAt(null, sprCb021s
									.getSelectedRow(), "Código");
							sprCb021s.setValueAt("", sprCb021s
									.getSelectedRow(), "Descrição");
							sprCb021s.setValueAt("", sprCb021s
									.getSelectedRow(), "Un Uso");
						}
					}
				});
		sprCb021s.adicionaColuna(tipoEstoque.setNome("MPS").setLarguraTexto(5));
		// The code cell is the only editable item input. Descrição and Un Uso are read-only and
		// are filled by controleCb021item from the Ab50 that is found.
		sprCb021s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,
				true)).setNome("Código").setLarguraTexto(15));
		sprCb021s.adicionaColuna(new ColunaString().setNome("Descrição")
				.setEditavel(false).setLarguraTexto(30));
		sprCb021s.adicionaColuna(new ColunaString(6).setNome("Un Uso")
				.setEditavel(false).setLarguraTexto(6));
		sprCb021s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0),
				new Decimal(1000000000000.0)).setNome("Quantidade")
				.setLarguraTexto(16));
		// The columns after Data Utilização, except Observações, are read-only here. exibirObjeto
		// fills them from the stored line and comporObjeto writes them back, so values set
		// elsewhere survive an edit.
		sprCb021s.adicionaColuna(new ColunaData().setNome("Data Utilização")
				.setLarguraTexto(15));
		sprCb021s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
				new Decimal(1000000000000.0)).setNome("Qtde não Aut")
				.setLarguraTexto(15).setEditavel(false));
		sprCb021s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
				new Decimal(1000000000000.0)).setNome("Qtde OS")
				.setLarguraTexto(15).setEditavel(false));
		sprCb021s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L)
				.setNome("Núm OS").setLarguraTexto(8).setEditavel(false));
		sprCb021s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
				new Decimal(1000000000000.0)).setNome("Qtde OC")
				.setLarguraTexto(15).setEditavel(false));
		sprCb021s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L)
				.setNome("Núm OC").setLarguraTexto(8).setEditavel(false));
		sprCb021s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,
				true)).setNome("Destinador").setLarguraTexto(13)
				.setEditavel(false));
		sprCb021s.adicionaColuna(new ColunaData().setNome(
				"Data Destinações").setLarguraTexto(16).setEditavel(false));
		sprCb021s.adicionaColuna(new ColunaString(0).setNome("Observações")
				.setLarguraTexto(50));
		// These three columns hold entity objects rather than text: the stored Cb021 of the row
		// and its linked Cb04 and Cb03. The visible Núm OC and Núm OS columns show only their
		// numbers.
		sprCb021s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCb021s.adicionaColuna(new ColunaInstancia().setNome("cb04"));
		sprCb021s.adicionaColuna(new ColunaInstancia().setNome("cb03"));
		// Automatic column resizing is off, so the text widths above are kept and the
		// grid scrolls horizontally.
		sprCb021s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprCb021s.configuraSpread();

		// Guarda os ids dos itens excluídos para limpar as referências ao salvar
		sprCb021s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent spreadRowEvent) {
				// The instance is read while the row still exists. A row added in this session has
				// no instance, so it adds nothing to the set, and the HashSet ignores an id that
				// is recorded twice.
				int linha = spreadRowEvent.getRow();
				Cb021 cb021 = (Cb021) sprCb021s.getValueAt(linha, "Instancia");
				if (cb021 != null) {
					if (idsDeletar == null) {
						idsDeletar = new HashSet<Long>();
					}
					idsDeletar.add(cb021.getCb021id());
				}
				return true;
			}
		});

		/***************************************************************************************************************
		 * Configurando os objetos para navegação nas células após configuração
		 * do spread
		 **************************************************************************************************************/

		controleCb021item = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// The mps parameter comes from the row's MPS letter, so a row showing P searches
				// with ab50mps = 1. The date parameter is the header date, or the current date
				// when that is empty. An item qualifies while ab50di is null or later than that
				// date.
				ParametrosWhere where = ParametrosWhere.createWhere(
						" ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) "
								+ RootDAO.getWherePadrao("And", Ab50.class,
										SCV0201.this.getIdClientServer()), new String[] {
								"mps", "data" }, new Object[] {
								Integer.valueOf(sprCb021s
										.getValorString(linha.intValue(), "MPS")
										.equals(
												"M") ? 0
										: (sprCb021s.getValorString(linha.intValue(),
												"MPS").equals("P") ? 1 : 2)),
								txtCb02data.getValorDate() != null ? txtCb02data
										.getValorDate()
										: new Date() });
				return where;
			}
		};
		// Typing or looking up a code fills three cells of the same row: the code, the Aa50
		// description and the ab50umu unit.
		controleCb021item.adicionaComponente(sprCb021s, "ab50codigo",
				"Código", true);
		controleCb021item.adicionaComponente(sprCb021s, "aa50descr",
				"Descrição");
		controleCb021item.adicionaComponente(sprCb021s, "ab50umu", "Un Uso");

		controleCb021user = new ControleDeNavegacao(Aa30.class);
		// The user chosen here is read back per row through getObjetoInSpread in comporObjeto,
		// which makes it the line's Aa30.
		controleCb021user.adicionaComponente(sprCb021s, "aa30user",
				"Destinador", true);

		// Enabling the print menu leads to executaImprimir, which prints the request whose number
		// is in the number field.
		this.getMenu().setMenuImprimirEnabled(true);
		this.setComponenteFocoDefault(pnlSolic);
		this.setComponenteFocoInicial(pnlSolic);
		// Tab order runs through the header fields from number to notes, then into the grid, and
		// ends on the button that removes finished requests.
		super.setFocusOrder(pnlSolic, //
				txtCb02num, //
				txtCb02data, //
				txtCb02hora, //
				nvgCb02cc, //
				nvgCb02nat, //
				txtCb02solicitante, //
				rdoCb02statusCriada, //
				rdoCb02statusEmProcesso, //
				rdoCb02statusConcluida, //
				nvgCb02un, //
				txtCb02dtrec, //
				txtCb02obs, //
				sprCb021s, //
				btnEliminarSIConcluidas);

		super.setExibeControleThread(true);
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			numSolicAutom = ab01Dao.findOneDecimalByCcp("NUMSOLICAUTOM", "SCV");

			if (numSolicAutom == null) {
				Mensagem.exibirMensagem(
						"Parâmetro NUMSOLICAUTOM - SCV não encontrado.",
						TipoMensagem.INFORMATION);
				return false;
			}
			return true;
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	@Override
	protected void executaCancelar() {
		sprCb021s.setDisableAllCells(false);
		super.executaCancelar();
	}

	@Override
	protected void operarTela() {
		if (super.getOperacao() == "a") {
			txtCb02num.setHabilitado(false);
			if (rdoCb02statusEmProcesso.isSelected()
					|| rdoCb02statusConcluida.isSelected()) {
				txtCb02data.setHabilitado(false);
				txtCb02hora.setHabilitado(false);
				nvgCb02cc.setHabilitado(false);
				txtCb02solicitante.setHabilitado(false);
				rdoCb02statusCriada.setHabilitado(false);
				rdoCb02statusEmProcesso.setHabilitado(false);
				rdoCb02statusConcluida.setHabilitado(false);
				nvgCb02un.setHabilitado(false);
				sprCb021s.setHabilitado(true);
				sprCb021s.setDisableAllCells(true);
				sprCb021s.setPermiteExclusao(false);
				sprCb021s.setPermiteInclusao(false);
				txtCb02dtrec.requestFocus();
			} else {
				sprCb021s.setHabilitado(true);
				sprCb021s.setDisableAllCells(false);
				sprCb021s.setPermiteExclusao(true);
				sprCb021s.setPermiteInclusao(true);
				txtCb02data.requestFocus();
			}
			// Starting an edit with an empty set means only lines removed during this edit are
			// cleared on save.
			idsDeletar = new HashSet<Long>();
		}
		if (super.getOperacao() == "i") {
			// When the state is 1 the grid is emptied. Otherwise the rows shown are kept as a
			// starting point, and the loop strips everything that belongs to the earlier request.
			if (super.getEstado() == 1) {
				sprCb021s.apagarSpread();
			} else {
				// For each kept row, the unauthorised and OC quantities become zero, and the OC,
				// OS, destination and notes data, together with the linked objects, become null.
				// Only MPS, code, description, unit, quantity and date of use carry over.
				for (int i = 0; i < sprCb021s.getRowCount(); i++) {
					sprCb021s.setValueAt(new Decimal(0), i, "Qtde não Aut");
					sprCb021s.setValueAt(new Decimal(0), i, "Qtde OC");
					sprCb021s.setValueAt(null, i, "cb04");
					sprCb021s.setValueAt(null, i, "Núm OC");
					sprCb021s.setValueAt(null, i, "Qtde OS");
					sprCb021s.setValueAt(null, i, "cb03");
					sprCb021s.setValueAt(null, i, "Núm OS");
					sprCb021s.setValueAt(null, i, "Destinador");
					sprCb021s.setValueAt(null, i, "Data Destinações");
					sprCb021s.setValueAt(null, i, "Observações");
					sprCb021s.setValueAt(null, i, "instancia");
				}
			}
			sprCb021s.setHabilitado(true);
			sprCb021s.setDisableAllCells(false);
			sprCb021s.setPermiteExclusao(true);
			sprCb021s.setPermiteInclusao(true);
			// New requests default to the current date and time and to the logged user's name as
			// requester.
			txtCb02data.setValor(new Date());
			txtCb02hora.setValor(new Time(new Date().getTime()));
			txtCb02solicitante.setValor(getVariaveisDoSistema()
					.getUsuarioLogado().getAa30nome());
			// On insert the status is fixed at Criado and cannot be changed.
			rdoCb02statusCriada.setHabilitado(false);
			rdoCb02statusEmProcesso.setHabilitado(false);
			rdoCb02statusConcluida.setHabilitado(false);
			rdoCb02statusCriada.setSelected(true);

			// When the parameter is 1, the number field shows 0 and is locked, and comporObjeto
			// sets the number at save time. With any other value the user may type a number,
			// prefilled from findUltimoNumLcto.
			if (numSolicAutom.intValue() == 1) {
				txtCb02num.setValor(0);
				txtCb02num.setHabilitado(false);
				txtCb02data.requestFocus();
			} else {
				txtCb02num.setHabilitado(true);
				int numUltimo = cb02Dao.findUltimoNumLcto();
				txtCb02num.setValor(numUltimo);
				txtCb02num.requestFocus();
			}
		}
		// Operation "b" returns early, so the two button states set at the end of the method are
		// left as they were.
		if (super.getOperacao() == "b") {
			sprCb021s.apagarSpread();
			txtCb02num.requestFocus();
			return;
		}
		if (super.getOperacao() == "c") {
			sprCb021s.setHabilitado(true);
			sprCb021s.setDisableAllCells(true);
			sprCb021s.setPermiteExclusao(false);
			sprCb021s.setPermiteInclusao(false);
		}
		// Both buttons are enabled only when the operation is "c".
		btnEliminarSIConcluidas.setHabilitado(super.getOperacao() == "c");
		btnInclusaoSimplificada.setHabilitado(super.getOperacao() == "c");
	}

	@Override
	protected boolean preExcluir() {
		if (rdoCb02statusEmProcesso.isSelected()
				|| rdoCb02statusConcluida.isSelected()) {
			Mensagem
					.exibirMensagem(
							"Esta solicitação não pode ser excluída, pois a mesma não encontra-se no Status 0-Criada.",
							TipoMensagem.INFORMATION);
			return false;
		}
		return true;
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec tabela) {
		// Showing a record discards ids collected for the record shown before, so they are never
		// applied to this one.
		idsDeletar = null;

		Cb02 cb02 = (Cb02) tabela;

		txtCb02num.setValor(cb02.getCb02num());
		txtCb02data.setValor(cb02.getCb02data());
		txtCb02hora.setValor(cb02.getCb02hora());
		controleCb02cc.setObjetoIdTextFieldNavegacao(cb02.getAb20() == null ? null
				: cb02.getAb20().getAb20id());
		controleCb02nat.setObjetoIdTextFieldNavegacao(cb02.getAb40() == null ? null
				: cb02.getAb40().getAb40id());
		controleCb02un.setObjetoIdTextFieldNavegacao(cb02.getAb36() == null ? null
				: cb02.getAb36().getAb36id());
		txtCb02solicitante.setValor(cb02.getCb02solicitante());

		// Status 0 selects Criado and 1 selects Em Processo. Any other value, including 2, selects
		// Concluída.
		if (cb02.getCb02status().equals(0)) {
			rdoCb02statusCriada.setSelected(true);
		} else if (cb02.getCb02status().equals(1)) {
			rdoCb02statusEmProcesso.setSelected(true);
		} else {
			rdoCb02statusConcluida.setSelected(true);
		}

		txtCb02obs.setValor(cb02.getCb02obs());
		txtCb02dtrec.setValor(cb02.getCb02dtrec());

		// Ordena os itens por data de utilização, MPS e código
		TreeSet<Cb021> ts = new TreeSet<Cb021>(new Comparator<Cb021>() {
			@Override
			public int compare(Cb021 o1, Cb021 o2) {
				if (o1.getCb021dtutil().compareTo(o2.getCb021dtutil()) != 0) {
					return o1.getCb021dtutil().compareTo(o2.getCb021dtutil());
				}
				if (o1.getAb50().getAb50mps().compareTo(
						o2.getAb50().getAb50mps()) != 0) {
					return o1.getAb50().getAb50mps().compareTo(
							o2.getAb50().getAb50mps());
				}
				return o1.getAb50().getAb50codigo().compareTo(
						o2.getAb50().getAb50codigo());
			}
		});

		ts.addAll(cb02.getCb021s());
		sprCb021s.apagarSpread();
		int i = 0;
		for (Cb021 cb021 : ts) {
			if (cb021 == null) {
				continue;
			}
			sprCb021s.addRow();
			Ab50 ab50 = cb021.getAb50();
			// The stored ab50mps is turned back into the combo letter: 0 becomes M and 1 becomes
			// P, and any other value becomes S.
			String mps = ab50.getAb50mps().equals(Integer.valueOf(0)) ? "M"
					: ab50.getAb50mps().equals(Integer.valueOf(1)) ? "P" : "S";
			sprCb021s.setValueAt(mps, i, "MPS");
			sprCb021s.setValueAt(ab50.getAb50codigo(), i, "Código");
			sprCb021s.setValueAt(ab50.getAa50().getAa50descr(), i, "Descrição");
			sprCb021s.setValueAt(ab50.getAb50umu(), i, "Un Uso");
			sprCb021s.setValueAt(cb021.getCb021dtutil(), i, "Data Utilização");
			sprCb021s.setValueAt(cb021.getCb021qt(), i, "Quantidade");
			sprCb021s.setValueAt(cb021.getCb021qtna(), i, "Qtde não Aut");
			sprCb021s.setValueAt(cb021.getCb021qtoc(), i, "Qtde OC");
			sprCb021s.setValueAt(cb021.getCb04(), i, "cb04");
			sprCb021s.setValueAt(cb021.getCb04() != null ? cb021.getCb04()
					.getCb04num() : null, i, "Núm OC");
			sprCb021s.setValueAt(cb021.getCb021qtos(), i, "Qtde OS");
			sprCb021s.setValueAt(cb021.getCb03(), i, "cb03");
			sprCb021s.setValueAt(cb021.getCb03() != null ? cb021.getCb03()
					.getCb03num() : null, i, "Núm OS");
			sprCb021s.setValueAt(cb021.getAa30() == null ? null : cb021
					.getAa30().getAa30user(), i, "Destinador");
			sprCb021s
					.setValueAt(cb021.getCb021data(), i, "Data Destinações");
			sprCb021s.setValueAt(cb021.getCb021obs(), i, "Observações");
			// The row index advances only in this last call, so a skipped null entry leaves no gap
			// between the grid rows and the index.
			sprCb021s.setValueAt(cb021, i++, "instancia");
		}
		// txtNivel is a field of the base screen; it carries the record's cb02nv value so
		// comporObjeto can write it back.
		txtNivel.setValor(cb02.getCb02nv());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {
		// A zero number is rejected only when the parameter is 0, where the user must type the
		// number.
		if (numSolicAutom.intValue() == 0
				&& txtCb02num.getValorInteger().equals(0)) {
			throw new ValidacaoCadastroException(
					"Número da solicitação não pode ser zero.", "cb02num");
		}

		if (controleCb02cc.getObjeto() == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar o centro de custo.", "cb02cc");
		}
		Set<String> chavesCb021 = new HashSet<String>();
		for (int i = 0; i < sprCb021s.getRowCount(); i++) {
			// Rows with no code are skipped entirely, so blank grid lines do not block a save.
			if (sprCb021s.getValorString(i, "Código") != null) {
				Integer mps = sprCb021s.getValorString(i, "MPS").equals("M") ? 0
						: (sprCb021s.getValorString(i, "MPS").equals("P") ? 1
								: 2);
				String codigo = sprCb021s.getValorString(i, "Código");
				// Each code is looked up again by MPS and code. An unknown item, or one whose
				// ab50grupo is 1, moves editing to the code cell before the error is raised.
				Ab50 ab50 = ab50Dao.findByMpsAndCodigo(mps, codigo);
				if (ab50 == null) {
					sprCb021s.editarCelula(i, "C\u00f3digo");
					throw new ValidacaoSpreadException("Item " + codigo
							+ " não cadastrado.", sprCb021s, i, "Código");
				} else if (ab50.getAb50grupo().intValue() == 1) {
					sprCb021s.editarCelula(i, "C\u00f3digo");
					throw new ValidacaoSpreadException(
							"Item não pode ser grupo.", sprCb021s, i, "Código");
				}

				Date dtUtil = sprCb021s.getValorDate(i, "Data Utilização");
				if (dtUtil == null) {
					throw new ValidacaoSpreadException(
							"Necessário informar a data de utilização.",
							sprCb021s, i, "Data Utilização");
				}

				// The key joins the item id and the date of use, and the formatting drops the time
				// of day. If item 42 appears on two rows for the same day, both rows give the same
				// key, so the second row fails. The same item on different days is allowed.
				String chave = ab50.getAb50id() + "|"
						+ new SimpleDateFormat("yyyyMMdd").format(dtUtil);
				if (chavesCb021.contains(chave)) {
					throw new ValidacaoSpreadException("O item " + codigo
							+ " foi informado mais que uma vez"
							+ " com a mesma data de utilização.", sprCb021s, i,
							"Código");
				}
				chavesCb021.add(chave);
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec emt)
			throws ThreadCanceladaException {
		Cb02 cb02 = (Cb02) emt;

		Integer numLcto;
		// On insert with a non-zero parameter the number comes from findUltimoNumLcto at save
		// time, so the 0 shown in the field is never stored. In every other case the typed number
		// is used.
		if (super.getOperacao() == "i"
				&& numSolicAutom.intValue() != 0) {
			numLcto = cb02Dao.findUltimoNumLcto();
		} else {
			numLcto = txtCb02num.getValorInteger();
		}
		cb02.setCb02num(numLcto);
		cb02.setCb02data(txtCb02data.getValorDate());
		cb02.setCb02hora(txtCb02hora.getValorTime());
		cb02.setAb20((Ab20) controleCb02cc.getObjeto());
		cb02.setAb40((Ab40) controleCb02nat.getObjeto());
		cb02.setAb36((Ab36) controleCb02un.getObjeto());
		cb02.setCb02solicitante(txtCb02solicitante.getValorString());
		// The selected status button becomes 0 for Criado and 1 for Em Processo, and 2 otherwise.
		cb02
				.setCb02status(rdoCb02statusCriada.isSelected() ? 0
						: rdoCb02statusEmProcesso.isSelected() ? 1 : 2);
		cb02.setCb02obs(txtCb02obs.getValorString());
		cb02.setCb02dtrec(txtCb02dtrec.getValorDate());

		// The existing line collection is emptied and refilled from the grid, so the grid alone
		// defines which lines the record holds after the save.
		if (cb02.getCb021s() != null) {
			cb02.getCb021s().clear();
		}
		for (int i = 0; i < sprCb021s.getRowCount(); i++) {
			// The check runs once per row, so a cancelled save stops between rows with
			// ThreadCanceladaException.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			// The item is resolved again from MPS and code, in the same way as in validarRegistro.
			// A row with no code gets a null item.
			Ab50 ab50 = sprCb021s.getValorString(i, "Código") == null ? null
					: ab50Dao.findByMpsAndCodigo(Integer.valueOf(sprCb021s.getValorString(i,
							"MPS").equals("M") ? 0 : (sprCb021s.getValorString(
							i, "MPS").equals("P") ? 1 : 2)), sprCb021s
							.getValorString(i, "Código"));
			Date dtUtil = sprCb021s.getValorDate(i, "Data Utilização");

			Cb021 cb021 = (Cb021) sprCb021s.getValueAt(i, "Instancia");
			// On edit, each row is matched to a stored line by request id, date of use and item
			// id, instead of by the instance held in the row. Rows with no match become new Cb021
			// objects.
			if (super.getOperacao() == "a") {
				cb021 = cb021Dao.findByUniqueKey(cb02.getCb02id(), dtUtil,
						ab50 != null ? ab50.getAb50id() : null);
			}
			if (cb021 == null) {
				cb021 = new Cb021();
			}
			cb021.setAb50(ab50);
			cb021.setCb021dtutil(dtUtil);
			cb021.setCb021qt(sprCb021s.getValorDecimal(i, "Quantidade"));
			cb021.setCb021qtna(sprCb021s.getValorDecimal(i, "Qtde não Aut"));
			cb021.setCb021qtoc(sprCb021s.getValorDecimal(i, "Qtde OC"));
			cb021.setCb04((Cb04) sprCb021s.getValueAt(i, "cb04"));
			cb021.setCb021qtos(sprCb021s.getValorDecimal(i, "Qtde OS"));
			cb021.setCb03((Cb03) sprCb021s.getValueAt(i, "cb03"));
			cb021.setAa30((Aa30) controleCb021user.getObjetoInSpread(i));
			cb021.setCb021data(sprCb021s
					.getValorDate(i, "Data Destinações"));
			cb021.setCb021obs(sprCb021s.getValorString(i, "Observações"));
			cb02.addToCb021s(cb021);
		}
		// The centralising company, the date-and-user audit value and the level are refreshed on
		// every save. The creating user is set only on insert.
		cb02.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(
				cb02.getNomeEmpCentralizadora()));
		cb02.setCb02du(super.getDataUsrUltimaAlteracao());
		if (super.getOperacao().equals("i")) {
			cb02.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		}
		cb02.setCb02nv(txtNivel.getValorInteger());
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception,
			ThreadCanceladaException {
		Cb02 cb02 = null;
		if (this.getOperacao().equals("i")) {
			cb02 = new Cb02();
		} else {
			cb02 = (Cb02) super.getRegistro();
		}
		// References from Ea011 and Ba1112 to deleted items must be cleared before the header is
		// composed and written. Each id is processed once: once the request is saved the set is
		// reset to null so a later save does not repeat the updates; a failed save rolls them back
		// and keeps the set for the next save.
		if (idsDeletar != null && idsDeletar.size() > 0) {
			for (Long idItemSI : idsDeletar) {
				ea011Dao.updateApagaIdItemSIByItemSI(idItemSI);
				ba1112Dao.updateApagaIdItemSIByItemSI(idItemSI);
			}
		}
		comporObjeto(cb02);
		ProcessoMultitec.factory.getSCV0201BO().gravarSolicitacaoItens(cb02);
		// Resetting to null after the write means a second save of the same record does not repeat
		// the reference updates.
		idsDeletar = null;
		return cb02;
	}

	@Override
	protected void executaExcluir() throws Exception {
		Cb02 cb02 = (Cb02) super.getRegistro();
		if (cb02.getCb021s() != null && cb02.getCb021s().size() > 0) {
			for (Cb021 item : (Set<Cb021>) (Set) cb02.getCb021s()) {
				ea011Dao.updateApagaIdItemSIByItemSI(item.getCb021id());
				ba1112Dao.updateApagaIdItemSIByItemSI(item.getCb021id());
			}
		}
		super.executaExcluir();
	}

	private void txtCb02numFocusLost(FocusEvent e) {
		// The where clause built for the typed number is handed to the base unique-key check.
		validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		Integer numero = txtCb02num.getValorInteger();
		ParametrosWhere param = ParametrosWhere.createWhere(
				"cb02num = :numero "
						+ RootDAO.getWhereEmpresa("And", Cb02.class,
								getIdClientServer()), "numero", numero);
		return param;
	}

	/**
	 * Opens SCV0201P1 with this screen as parent. Any failure while creating or showing it is
	 * reported through TelaErro instead of propagating.
	 */
	private void btnEliminarSIConcluidasActionPerformed(ActionEvent e) {
		try {
			SCV0201P1 tela = new SCV0201P1(this);
			tela.setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex,
					"Erro ao abrir tela para exclusão de solicitações concluídas.");
		}
	}

	@Override
	protected void executaImprimir() {
		// Printing passes only the number currently in the field, so the number of the record on
		// screen decides what SCV0201L1 prints.
		SCV0201L1 tela = new SCV0201L1(this, txtCb02num.getValorInteger());
		tela.setVisible(true);
	}

	private void btnInclusaoSimplificadaActionPerformed(ActionEvent e) {
		try {
			// Opens SCV0201P2 with this screen as parent, and reports failures through TelaErro
			// the same way.
			SCV0201P2 p2tela = new SCV0201P2(this);
			p2tela.setVisible(true);
		} catch (Exception ex) {
			TelaErro
					.trataErro(ex,
							"Erro ao abrir tela para inclusão simplificada de solicitações.");
		}
	}

	/***************************************************************************************************************
	 * Métodos Gets
	 **************************************************************************************************************/

	public TextFieldInteger getTxtCb02num() {
		return txtCb02num;
	}

	public TextFieldData getTxtCb02data() {
		return txtCb02data;
	}

	public TextFieldNavegacao getNvgCb02cc() {
		return nvgCb02cc;
	}

	public TextFieldString getTxtCb02solicitante() {
		return txtCb02solicitante;
	}

	public Spread getSprCb021s() {
		return sprCb021s;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Button getBtnEliminarSIConcluidas() {
		return btnEliminarSIConcluidas;
	}

	public ControleDeNavegacao getControleCb021item() {
		return controleCb021item;
	}

	public ControleDeNavegacao getControleCb021user() {
		return controleCb021user;
	}

	public ControleDeNavegacao getControleCb02cc() {
		return controleCb02cc;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabelCb02cc() {
		return labelCb02cc;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLblCb02data() {
		return lblCb02data;
	}

	public Label getLblCb02num() {
		return lblCb02num;
	}

	public Label getLblCb02solicitante() {
		return lblCb02solicitante;
	}

	public Panel getPnlCb02status() {
		return pnlCb02status;
	}

	public RadioButton getRdoCb02statusConcluida() {
		return rdoCb02statusConcluida;
	}

	public RadioButton getRdoCb02statusCriada() {
		return rdoCb02statusCriada;
	}

	public RadioButton getRdoCb02statusEmProcesso() {
		return rdoCb02statusEmProcesso;
	}

	public ScrollPane getScrCb021s() {
		return scrCb021s;
	}

	public ScrollPane getScrCb02obs() {
		return scrCb02obs;
	}

	public TextArea getTxtCb02obs() {
		return txtCb02obs;
	}

	public Panel getPnlUnidadeNegocio() {
		return pnlUnidadeNegocio;
	}

	public TextFieldNavegacao getNvgCb02un() {
		return nvgCb02un;
	}

	public Label getLblAb36descr() {
		return lblAb36descr;
	}

	public ControleDeNavegacao getControleCb02un() {
		return controleCb02un;
	}

	public Cb02DAO getCb02Dao() {
		return cb02Dao;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Panel getPnlSolic() {
		return pnlSolic;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Decimal getNumSolicAutom() {
		// Returns null until isTarefaValida has read the parameter.
		return numSolicAutom;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtCb02dtrec() {
		return txtCb02dtrec;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgCb02nat() {
		return nvgCb02nat;
	}

	public Label getLblAb40nome() {
		return lblAb40nome;
	}

	public ControleDeNavegacao getControleCb02nat() {
		return controleCb02nat;
	}

	public Button getBtnInclusaoSimplificada() {
		return btnInclusaoSimplificada;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public Set<Long> getIdsDeletar() {
		// Returns the live set, which is null when no removal has been recorded since the last
		// display or save.
		return idsDeletar;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public TextFieldHora getTxtCb02hora() {
		return txtCb02hora;
	}

}
