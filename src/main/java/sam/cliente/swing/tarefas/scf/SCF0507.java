/*
 * Builds a Swing dialog for reparcelamento: it loads one entity's documents, simulates a new set
 * of installments, and saves them. btnMostrar fills sprDa02s and txtTotal from the chosen entity,
 * type, number and series. btnGerar takes that total, the optional vales and the parameters typed
 * in panel1, and fills sprReparcelamento with the simulated rows. btnGravar checks those rows and
 * passes both grids, the "Novo" and "Atu" lookups and the observation to SCF0507BO in a
 * MultitecSwingThread. After a successful save it can open the generated boletos for printing. The
 * handlers share the Da02 in row 0 of sprDa02s, txtTotal and da02Gerados, so they are meant to run
 * in the order Mostrar, Gerar, Gravar.
 */
package sam.cliente.swing.tarefas.scf;

import br.com.multitec.utils.Scale;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import sam.business.scf.SCF0507BO;
import sam.business.scf.SCF3010BO;
import sam.business.scf.SCFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0203P5;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * Keeps every widget in a field so that each button handler can read what the earlier steps
 * produced; the public getters at the end expose the widgets, lookup controllers, DAO and BO.
 */
public class SCF0507 extends TelaProcesso {

	private Panel panel2;
	private Button btnMostrar;
	private Label lblAb15nome;
	private TextFieldNavegacao nvgDa02tipo;
	private Label labelDa02tipo;
	private TextFieldInteger txtDa02num;
	private Label lblDa02num;
	private TextFieldString txtDa02serie;
	private Label lblDa02serie;
	private TextFieldNavegacao nvgDa02ent;
	private Label lblAa80na;
	private Label label1;
	private ScrollPane scrollPane2;
	/**
	 * Grid of the documents being reparceled. Its "Instancia" column keeps each loaded Da02
	 * object, which btnGerar reads from row 0, btnGravar reads from every row, and the launch-code
	 * lookup filter reads from row 0.
	 */
	private Spread sprDa02s;
	private Label label8;
	/**
	 * Sum of the Valor column of sprDa02s, set by btnMostrar and by the row-deleted listener.
	 * btnGerar uses it as the amount to split, and btnGravar requires the new rows to add up to
	 * exactly this value.
	 */
	private TextFieldDecimal txtTotal;
	private Label label9;
	private Panel panel1;
	private ScrollPane scrollPane1;
	/**
	 * Grid of simulated installments filled by btnGerar; the user can edit it before btnGravar
	 * copies each row into the map sent to the business object.
	 */
	private Spread sprReparcelamento;
	private Button btnGravar;
	private Label label2;
	private ScrollPane scrollPane3;
	private TextArea txtObs;
	private Label label3;
	private TextFieldInteger txtNumParcelas;
	private Label label4;
	private TextFieldData txtPrimeiroVcto;
	private Label label5;
	private Label label6;
	private Label label7;
	/**
	 * Fixed interest written on each installment, used only when the rate in txtTxJuros produces a
	 * zero interest value.
	 */
	private TextFieldDecimal txtJuros;
	private TextFieldDecimal txtEncargos;
	private TextFieldDecimal txtMulta;
	private Button btnGerar;
	private TextFieldDecimal txtDesconto;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtDias;
	private Label label12;
	/**
	 * Sum of the Valor column of sprReparcelamento, refreshed by btnGerar, by key releases in the
	 * Valor editor and by row deletion.
	 */
	private TextFieldDecimal txtTotalReparc;
	/**
	 * Groups the lookups for treating the old documents when they are not deleted: launch code,
	 * description, type, payment date, carrier and operation, all passed to reparcelarDocumentos.
	 */
	private Panel pnlAtualizacao;
	private Label label17;
	private Label label18;
	private Label label19;
	private TextFieldNavegacao nvgDa02codLctAtu;
	private TextFieldString txtDa02descrAtu;
	private TextFieldNavegacao nvgDa02tipoAtu;
	private Label lblAb15DescrAtu;
	private TextFieldData txtDtBxPgtoAtu;
	/**
	 * Selected by default. While it is selected, configurarPainelExclusaoDoctos disables
	 * pnlAtualizacao except for the launch code, its description and this box itself.
	 */
	private CheckBox chkExcDocReparc;
	private TextFieldNavegacao nvgDa02portAtu;
	private Label lblAb02descrAtu;
	private Label label21;
	private TextFieldNavegacao nvgDa02operAtu;
	private Label lblAb19descrAtu;
	private Label label22;
	/**
	 * When selected and the save returned ids in da02Gerados, btnGravar opens the boletos of those
	 * ids for printing.
	 */
	private CheckBox chkGravarEImprimir;
	private Label label13;
	private TextFieldNavegacao nvgDa02tipoNovo;
	private Label lblAb15nomeNovo;
	private Label label38;
	private TextFieldNavegacao nvgAb45banco;
	private Label lblAb45nome;
	private Label labelDa02port;
	private TextFieldNavegacao nvgDa02portNovo;
	private Label lblAb02descrNovo;
	private Label lblAb19descrNovo;
	private Label labelDa02oper;
	private TextFieldNavegacao nvgDa02operNovo;
	/**
	 * Interest rate in percent, applied by btnGerar to each installment value.
	 */
	private TextFieldDecimal txtTxJuros;
	private TextFieldData txtEmissao;
	private Label label14;

	/**
	 * Each ControleDeNavegacao binds a code field and a description label to one entity class.
	 * getObjeto returns the chosen record or null, and setObjetoIdTextFieldNavegacao selects a
	 * record by id.
	 */
	private ControleDeNavegacao controleDa02tipo;
	private ControleDeNavegacao controleDa02ent;

	/**
	 * The "Atu" controllers describe the treatment of the old documents and are sent to the BO as
	 * the baixa arguments.
	 */
	private ControleDeNavegacao controleDa02portAtu;
	private ControleDeNavegacao controleDa02operAtu;
	private ControleDeNavegacao controleDa02codlctAtu;
	private ControleDeNavegacao controleDa02tipoAtu;

	/**
	 * The "Novo" controllers give type, bank, operation and carrier for the new documents;
	 * btnMostrar and nvgAb45bancoFocusLost prefill them.
	 */
	private ControleDeNavegacao controleDa02tipoNovo;
	private ControleDeNavegacao controleDa02banco;
	private ControleDeNavegacao controleDa02portNovo;
	private ControleDeNavegacao controleDa02operNovo;
	/**
	 * The DAOs and scfbo come from the factories near the end of initComponents, so they are ready
	 * before windowLoad and any handler run.
	 */
	private Ab01DAO ab01Dao;
	private Ab39DAO ab39Dao;
	private Da02DAO da02Dao;
	private SCFBO scfbo;
	/**
	 * Read once in windowLoad from the COMISPARCELA setting and passed unchanged to
	 * reparcelarDocumentos.
	 */
	private Decimal comisParcela;

	/**
	 * Ids that reparcelarDocumentos returns for the documents it created. btnMostrar and btnGerar
	 * clear it, the worker thread in btnGravar assigns it, and the print step reads it after a
	 * successful save.
	 */
	Set<Long> da02Gerados;

	/**
	 * initComponents runs here because every handler and getter depends on the fields it creates.
	 */
	public SCF0507(Frame frame) {
		super(frame);
		setTitle("SCF0507 - Reparcelamento de Documentos");
		initComponents();
	}

	/**
	 * Lays out three null-layout areas with absolute bounds, then creates the DAOs, the lookup
	 * controllers, the spread columns and the focus order. The column names given here are the
	 * keys every handler uses to read and write cells, so renaming a column breaks those lookups.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		btnMostrar = new Button();
		lblAb15nome = new Label();
		nvgDa02tipo = new TextFieldNavegacao();
		labelDa02tipo = new Label();
		txtDa02num = new TextFieldInteger();
		lblDa02num = new Label();
		txtDa02serie = new TextFieldString();
		lblDa02serie = new Label();
		nvgDa02ent = new TextFieldNavegacao();
		lblAa80na = new Label();
		label1 = new Label();
		scrollPane2 = new ScrollPane();
		sprDa02s = new Spread();
		label8 = new Label();
		txtTotal = new TextFieldDecimal();
		label9 = new Label();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprReparcelamento = new Spread();
		btnGravar = new Button();
		label2 = new Label();
		scrollPane3 = new ScrollPane();
		txtObs = new TextArea();
		label3 = new Label();
		txtNumParcelas = new TextFieldInteger();
		label4 = new Label();
		txtPrimeiroVcto = new TextFieldData();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		txtJuros = new TextFieldDecimal();
		txtEncargos = new TextFieldDecimal();
		txtMulta = new TextFieldDecimal();
		btnGerar = new Button();
		txtDesconto = new TextFieldDecimal();
		label10 = new Label();
		label11 = new Label();
		txtDias = new TextFieldInteger();
		label12 = new Label();
		txtTotalReparc = new TextFieldDecimal();
		pnlAtualizacao = new Panel();
		label17 = new Label();
		label18 = new Label();
		label19 = new Label();
		nvgDa02codLctAtu = new TextFieldNavegacao();
		txtDa02descrAtu = new TextFieldString();
		nvgDa02tipoAtu = new TextFieldNavegacao();
		lblAb15DescrAtu = new Label();
		txtDtBxPgtoAtu = new TextFieldData();
		chkExcDocReparc = new CheckBox();
		nvgDa02portAtu = new TextFieldNavegacao();
		lblAb02descrAtu = new Label();
		label21 = new Label();
		nvgDa02operAtu = new TextFieldNavegacao();
		lblAb19descrAtu = new Label();
		label22 = new Label();
		chkGravarEImprimir = new CheckBox();
		label13 = new Label();
		nvgDa02tipoNovo = new TextFieldNavegacao();
		lblAb15nomeNovo = new Label();
		label38 = new Label();
		nvgAb45banco = new TextFieldNavegacao();
		lblAb45nome = new Label();
		labelDa02port = new Label();
		nvgDa02portNovo = new TextFieldNavegacao();
		lblAb02descrNovo = new Label();
		lblAb19descrNovo = new Label();
		labelDa02oper = new Label();
		nvgDa02operNovo = new TextFieldNavegacao();
		txtTxJuros = new TextFieldDecimal();
		txtEmissao = new TextFieldData();
		label14 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager every child needs explicit bounds, which is why each add below is
		// followed by setBounds.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			btnMostrar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			panel2.add(btnMostrar);
			btnMostrar.setBounds(785, 25, 95, 25);

			// ---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb15nome);
			lblAb15nome.setBounds(435, 30, 185, 20);

			// ---- nvgDa02tipo ----
			nvgDa02tipo.setMaxLength(5);
			panel2.add(nvgDa02tipo);
			nvgDa02tipo.setBounds(366, 30, 67, 20);

			// ---- labelDa02tipo ----
			labelDa02tipo.setText("Tipo");
			panel2.add(labelDa02tipo);
			labelDa02tipo.setBounds(new Rectangle(new Point(366, 15),
					labelDa02tipo.getPreferredSize()));

			// ---- txtDa02num ----
			txtDa02num.setWorkLong(false);
			// Caps the document number filter at nine digits, the same range as the Número column
			// of sprDa02s.
			txtDa02num.setMaxValue(999999999L);
			panel2.add(txtDa02num);
			txtDa02num
					.setBounds(627, 29, txtDa02num.getPreferredSize().width, 21);

			// ---- lblDa02num ----
			lblDa02num.setText("N\u00famero");
			panel2.add(lblDa02num);
			lblDa02num.setBounds(627, 15, 37, 14);

			// ---- txtDa02serie ----
			txtDa02serie.setMaxLength(4);
			panel2.add(txtDa02serie);
			txtDa02serie.setBounds(704, 29, 36, 21);

			// ---- lblDa02serie ----
			lblDa02serie.setText("S\u00e9rie");
			panel2.add(lblDa02serie);
			lblDa02serie.setBounds(704, 15, 24, 14);

			// ---- nvgDa02ent ----
			nvgDa02ent.setMaxLength(10);
			panel2.add(nvgDa02ent);
			nvgDa02ent.setBounds(6, 30, 101, 20);

			// ---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa80na);
			lblAa80na.setBounds(109, 30, 251, 20);

			// ---- label1 ----
			label1.setText("Entidade");
			panel2.add(label1);
			label1.setBounds(6, 15, 42, 14);

			// ======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprDa02s);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(6, 54, 875, 126);

			// ---- label8 ----
			label8.setText("Total");
			panel2.add(label8);
			label8.setBounds(
					new Rectangle(new Point(7, 190), label8.getPreferredSize()));

			// ---- txtTotal ----
			panel2.add(txtTotal);
			txtTotal.setBounds(37, 183, 120, txtTotal.getPreferredSize().height);

			// ---- label9 ----
			label9.setText("<html><b>F7 para excluir documentos que n\u00e3o ser\u00e3o reparcelados</b></html>");
			label9.setHorizontalAlignment(SwingConstants.RIGHT);
			panel2.add(label9);
			label9.setBounds(555, 183, 324, 15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The panel is still placed by explicit bounds in the content pane; the computed preferred
		// size only feeds the content pane calculation below.
		panel2.setBounds(2, 1, 887, 210);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Novo Parcelamento",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel1.setLayout(null);

			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprReparcelamento);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 102, 875, 212);

			// ---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('R');
			btnGravar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel1.add(btnGravar);
			btnGravar.setBounds(770, 425, 109, 30);

			// ---- label2 ----
			label2.setText("Observa\u00e7\u00f5es");
			panel1.add(label2);
			label2.setBounds(
					new Rectangle(new Point(6, 317), label2.getPreferredSize()));

			// ======== scrollPane3 ========
			{
				scrollPane3.setViewportView(txtObs);
			}
			panel1.add(scrollPane3);
			scrollPane3.setBounds(75, 317, 689, 51);

			// ---- label3 ----
			label3.setText("N\u00famero de parcelas");
			panel1.add(label3);
			label3.setBounds(
					new Rectangle(new Point(8, 18), label3.getPreferredSize()));

			// ---- txtNumParcelas ----
			txtNumParcelas.setMaxValue(99L);
			// The field accepts 1 to 99 and starts at "01"; btnGerar divides txtTotal by this
			// value and uses it as the count passed to obterNomeParcela.
			txtNumParcelas.setMinValue(1L);
			txtNumParcelas.setText("01");
			panel1.add(txtNumParcelas);
			txtNumParcelas.setBounds(new Rectangle(new Point(123, 13),
					txtNumParcelas.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Primeiro vencimento");
			panel1.add(label4);
			label4.setBounds(
					new Rectangle(new Point(8, 40), label4.getPreferredSize()));
			panel1.add(txtPrimeiroVcto);
			txtPrimeiroVcto.setBounds(123, 35, 100, 19);

			// ---- label5 ----
			label5.setText("Juros");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(236, 18), label5
					.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Multa");
			panel1.add(label6);
			label6.setBounds(
					new Rectangle(new Point(236, 40), label6.getPreferredSize()));

			// ---- label7 ----
			label7.setText("Encargos");
			panel1.add(label7);
			label7.setBounds(236, 62, 46, 14);
			panel1.add(txtJuros);
			txtJuros.setBounds(329, 13, 73, 19);
			panel1.add(txtEncargos);
			txtEncargos.setBounds(283, 57, 119, 19);
			panel1.add(txtMulta);
			txtMulta.setBounds(283, 35, 119, 19);

			// ---- btnGerar ----
			btnGerar.setText("Gerar");
			btnGerar.setMnemonic('G');
			btnGerar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btnGerarActionPerformed(e);
				}
			});
			panel1.add(btnGerar);
			btnGerar.setBounds(785, 74, 95, 24);
			panel1.add(txtDesconto);
			txtDesconto.setBounds(283, 79, 119, 19);

			// ---- label10 ----
			label10.setText("Desconto");
			panel1.add(label10);
			label10.setBounds(234, 84, 46, 14);

			// ---- label11 ----
			label11.setText("Dias entre vencimentos");
			panel1.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 62), label11
					.getPreferredSize()));

			// ---- txtDias ----
			txtDias.setMaxValue(99L);
			// Starts at 30. A value of 0 makes btnGerar ask scfbo.proximoVencimento for each
			// following due date instead of adding this many days.
			txtDias.setText("30");
			panel1.add(txtDias);
			txtDias.setBounds(123, 57, txtDias.getPreferredSize().width, 19);

			// ---- label12 ----
			label12.setText("Total Reparcelamento");
			panel1.add(label12);
			label12.setBounds(new Rectangle(new Point(772, 333), label12
					.getPreferredSize()));

			// ---- txtTotalReparc ----
			txtTotalReparc.setEnabled(false);
			txtTotalReparc.setEditable(false);
			panel1.add(txtTotalReparc);
			txtTotalReparc.setBounds(772, 348, 105,
					txtTotalReparc.getPreferredSize().height);

			// ======== pnlAtualizacao ========
			{
				pnlAtualizacao.setBorder(new TitledBorder(null, " ",
						TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
								Font.BOLD, 11)));
				pnlAtualizacao.setLayout(null);

				// ---- label17 ----
				label17.setText("C\u00f3digo de lan\u00e7amento");
				pnlAtualizacao.add(label17);
				label17.setBounds(new Rectangle(new Point(12, 16), label17
						.getPreferredSize()));

				// ---- label18 ----
				label18.setText("Tipo");
				pnlAtualizacao.add(label18);
				label18.setBounds(new Rectangle(new Point(377, 16), label18
						.getPreferredSize()));

				// ---- label19 ----
				label19.setText("Baixa/Pagamento");
				pnlAtualizacao.add(label19);
				label19.setBounds(new Rectangle(new Point(656, 16), label19
						.getPreferredSize()));

				// ---- nvgDa02codLctAtu ----
				nvgDa02codLctAtu.setMaxLength(3);
				pnlAtualizacao.add(nvgDa02codLctAtu);
				nvgDa02codLctAtu.setBounds(12, 30, 56, 21);

				// ---- txtDa02descrAtu ----
				txtDa02descrAtu.setMaxLength(35);
				pnlAtualizacao.add(txtDa02descrAtu);
				txtDa02descrAtu.setBounds(70, 30, 253, 21);

				// ---- nvgDa02tipoAtu ----
				nvgDa02tipoAtu.setMaxLength(5);
				pnlAtualizacao.add(nvgDa02tipoAtu);
				nvgDa02tipoAtu.setBounds(377, 30, 67, 21);

				// ---- lblAb15DescrAtu ----
				lblAb15DescrAtu.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlAtualizacao.add(lblAb15DescrAtu);
				lblAb15DescrAtu.setBounds(446, 30, 149, 21);
				pnlAtualizacao.add(txtDtBxPgtoAtu);
				txtDtBxPgtoAtu.setBounds(656, 30, 99, 21);

				// ---- chkExcDocReparc ----
				chkExcDocReparc.setText("<html><b>Excluir documentos reparcelados<b></html>");
				// The default selection is set before windowLoad calls
				// configurarPainelExclusaoDoctos, so the panel opens disabled.
				chkExcDocReparc.setSelectDefault(true);
				chkExcDocReparc.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {
						chkExcDocReparcItemStateChanged(e);
					}
				});
				pnlAtualizacao.add(chkExcDocReparc);
				chkExcDocReparc.setBounds(7, 0,
						chkExcDocReparc.getPreferredSize().width, 16);

				// ---- nvgDa02portAtu ----
				nvgDa02portAtu.setMaxLength(4);
				pnlAtualizacao.add(nvgDa02portAtu);
				nvgDa02portAtu.setBounds(12, 65, 57, 21);

				// ---- lblAb02descrAtu ----
				lblAb02descrAtu.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlAtualizacao.add(lblAb02descrAtu);
				lblAb02descrAtu.setBounds(71, 65, 253, 21);

				// ---- label21 ----
				label21.setText("Portador");
				pnlAtualizacao.add(label21);
				label21.setBounds(new Rectangle(new Point(12, 51), label21
						.getPreferredSize()));

				// ---- nvgDa02operAtu ----
				nvgDa02operAtu.setMaxLength(2);
				pnlAtualizacao.add(nvgDa02operAtu);
				nvgDa02operAtu.setBounds(377, 64, 49, 21);

				// ---- lblAb19descrAtu ----
				lblAb19descrAtu.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlAtualizacao.add(lblAb19descrAtu);
				lblAb19descrAtu.setBounds(428, 64, 167, 21);

				// ---- label22 ----
				label22.setText("Opera\u00e7\u00e3o");
				pnlAtualizacao.add(label22);
				label22.setBounds(new Rectangle(new Point(377, 50), label22
						.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlAtualizacao.getComponentCount(); i++) {
						Rectangle bounds = pnlAtualizacao.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = pnlAtualizacao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlAtualizacao.setMinimumSize(preferredSize);
					pnlAtualizacao.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlAtualizacao);
			pnlAtualizacao.setBounds(6, 366, 760, 92);

			// ---- chkGravarEImprimir ----
			chkGravarEImprimir.setText("<html>Gravar e imprimir boletos</html>");
			panel1.add(chkGravarEImprimir);
			chkGravarEImprimir.setBounds(767, 384, 113, 34);

			// ---- label13 ----
			label13.setText("Tipo");
			panel1.add(label13);
			label13.setBounds(new Rectangle(new Point(414, 18), label13
					.getPreferredSize()));

			// ---- nvgDa02tipoNovo ----
			nvgDa02tipoNovo.setMaxLength(5);
			panel1.add(nvgDa02tipoNovo);
			nvgDa02tipoNovo.setBounds(464, 12, 67, 20);

			// ---- lblAb15nomeNovo ----
			lblAb15nomeNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nomeNovo);
			lblAb15nomeNovo.setBounds(532, 12, 114, 20);

			// ---- label38 ----
			label38.setText("Banco");
			panel1.add(label38);
			label38.setBounds(414, 40, 29, 14);

			// ---- nvgAb45banco ----
			nvgAb45banco.setMaxLength(4);
			// Leaving the bank field copies that bank's operation and carrier into the "Novo"
			// lookups; see nvgAb45bancoFocusLost.
			nvgAb45banco.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(java.awt.event.FocusEvent e) {
					nvgAb45bancoFocusLost(e);
				}
			});
			panel1.add(nvgAb45banco);
			nvgAb45banco.setBounds(464, 34, 58, 20);

			// ---- lblAb45nome ----
			lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb45nome);
			lblAb45nome.setBounds(523, 34, 123, 20);

			// ---- labelDa02port ----
			labelDa02port.setText("Portador");
			panel1.add(labelDa02port);
			labelDa02port.setBounds(414, 62, 42, 14);

			// ---- nvgDa02portNovo ----
			nvgDa02portNovo.setMaxLength(4);
			panel1.add(nvgDa02portNovo);
			nvgDa02portNovo.setBounds(464, 56, 58, 20);

			// ---- lblAb02descrNovo ----
			lblAb02descrNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb02descrNovo);
			lblAb02descrNovo.setBounds(523, 56, 123, 20);

			// ---- lblAb19descrNovo ----
			lblAb19descrNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19descrNovo);
			lblAb19descrNovo.setBounds(514, 78, 132, 20);

			// ---- labelDa02oper ----
			labelDa02oper.setText("Opera\u00e7\u00e3o");
			panel1.add(labelDa02oper);
			labelDa02oper.setBounds(414, 84, 47, 14);

			// ---- nvgDa02operNovo ----
			nvgDa02operNovo.setMaxLength(2);
			panel1.add(nvgDa02operNovo);
			nvgDa02operNovo.setBounds(464, 78, 49, 20);
			panel1.add(txtTxJuros);
			txtTxJuros.setBounds(283, 13, 44, 19);
			panel1.add(txtEmissao);
			txtEmissao.setBounds(123, 79, 100, 19);

			// ---- label14 ----
			label14.setText("Emiss\u00e3o");
			panel1.add(label14);
			label14.setBounds(8, 84, 96, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 211, 887, 461);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		pack();
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();
		ab39Dao = RootDAO.factory.getAb39DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		scfbo = ProcessoMultitec.factory.getSCFBO();

		// Set on the first due date because btnGerar reads its date without a null check.
		txtPrimeiroVcto.setExibeDefault(true);
		
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblAb15nome, "ab15nome");

		controleDa02ent = new ControleDeNavegacao(Ab80.class);
		controleDa02ent.adicionaComponente(nvgDa02ent, "ab80codigo");
		controleDa02ent.adicionaComponente(lblAa80na, "aa80na");

		// Recomputes txtTotal from the rows left after a deletion. With rows of 100 and 50,
		// deleting the 50 row leaves a total of 100, which is the amount btnGerar will split.
		sprDa02s.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowDeleted() {
				super.rowDeleted();

				Decimal total = new Decimal(0);

				for (int i = 0; i < sprDa02s.getRowCount(); i++) {
					total = total.sum(sprDa02s.getValorDecimal(i, "Valor"));
				}

				txtTotal.setValor(total);

			}
		});

		// The display columns are not editable and inclusion is off, so rows get in only through
		// btnMostrar.
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela")
				.setLarguraTexto(6).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Nominal")
				.setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Real")
				.setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal()
				.setNome("Valor").setLarguraTexto(15).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Juros")
				.setLarguraTexto(12).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Multa")
				.setLarguraTexto(12).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Encargos")
				.setLarguraTexto(12).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Desconto")
				.setLarguraTexto(12).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Limite Desc.")
				.setLarguraTexto(10).setEditavel(false));
		// Keeps the whole Da02 for each row, so later handlers can reach its Ab15, Ab02, parcel
		// name and da02rp.
		sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa02s.setPermiteInclusao(false);
		sprDa02s.configuraSpread();

		// The Valor column editor is created separately so that a key listener can refresh
		// txtTotalReparc on every key released while an installment value is typed.
		ColunaDecimal cell = new ColunaDecimal(2, true);
		cell.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				somaReparcelamento();
			}
		});

		// Keeps txtTotalReparc equal to the sum of the remaining installments after a row is
		// deleted.
		sprReparcelamento.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowDeleted() {
				super.rowDeleted();
				somaReparcelamento();
			}
		});

		// None of these columns is marked non-editable, so users can adjust parcel names, dates
		// and amounts before saving.
		sprReparcelamento.adicionaColuna(new ColunaString(5).setNome("Parcela")
				.setLarguraTexto(6));
		sprReparcelamento.adicionaColuna(new ColunaData().setNome(
				"Vcto Nominal").setLarguraTexto(10));
		sprReparcelamento.adicionaColuna(new ColunaData().setNome("Vcto Real")
				.setLarguraTexto(10));
		sprReparcelamento.adicionaColuna(cell.setNome("Valor").setLarguraTexto(
				15));
		sprReparcelamento.adicionaColuna(new ColunaDecimal(2, true).setNome(
				"Juros").setLarguraTexto(15));
		sprReparcelamento.adicionaColuna(new ColunaDecimal(2, true).setNome(
				"Multa").setLarguraTexto(15));
		sprReparcelamento.adicionaColuna(new ColunaDecimal(2, true).setNome(
				"Encargos").setLarguraTexto(15));
		sprReparcelamento.adicionaColuna(new ColunaDecimal(2, true).setNome(
				"Desconto").setLarguraTexto(15));
		sprReparcelamento.adicionaColuna(new ColunaData().setNome(
				"Limite Desc.").setLarguraTexto(10));
		// Holds the List of Ab39 that btnGerar puts on the vale row; btnGravar checks it to decide
		// whether a launch code is required.
		sprReparcelamento.adicionaColuna(new ColunaObject().setNome("Vales"));
		sprReparcelamento.configuraSpread();

		txtDtBxPgtoAtu.setExibeDefault(true);

		// Offers only Ab49 records whose ab49oper is 4 when row 0 of sprDa02s is empty or its
		// document has da02rp 0, and 5 otherwise. It reads row 0 at lookup time, so the filter
		// follows whatever documents are shown at that moment.
		controleDa02codlctAtu = new ControleDeNavegacao(Ab49.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer em) {
				Da02 documento = (Da02) sprDa02s.getValueAt(0, "Instancia");
				return ParametrosWhere.createWhere("ab49oper = :oper "
						+ RootDAO.getWherePadrao("AND", Ab49.class,
								getIdClientServer()), "oper", documento == null
						|| documento.getDa02rp() == 0 ? 4 : 5);
			}
		};
		controleDa02codlctAtu.adicionaComponente(nvgDa02codLctAtu, "ab49codigo");
		controleDa02codlctAtu.adicionaComponente(txtDa02descrAtu, "ab49descr");
		controleDa02tipoAtu = new ControleDeNavegacao(Ab15.class);
		controleDa02tipoAtu.adicionaComponente(nvgDa02tipoAtu, "ab15codigo");
		controleDa02tipoAtu.adicionaComponente(lblAb15DescrAtu, "ab15nome");
		controleDa02portAtu = new ControleDeNavegacao(Ab02.class);
		controleDa02portAtu.adicionaComponente(nvgDa02portAtu, "ab02codigo");
		controleDa02portAtu.adicionaComponente(lblAb02descrAtu, "ab02nome");
		// Limits the operation for the old documents to Ab19 records of ab19grupo 1, plus the
		// standard clause from getWherePadrao.
		controleDa02operAtu = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer em) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND", Ab19.class,
								getIdClientServer()));
			}
		};
		controleDa02operAtu.adicionaComponente(nvgDa02operAtu, "ab19codigo");
		controleDa02operAtu.adicionaComponente(lblAb19descrAtu, "ab19descr");

		controleDa02tipoNovo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipoNovo.adicionaComponente(nvgDa02tipoNovo, "ab15codigo");
		controleDa02tipoNovo.adicionaComponente(lblAb15nomeNovo, "ab15nome");
		controleDa02banco = new ControleDeNavegacao(Ab45.class);
		controleDa02banco.adicionaComponente(nvgAb45banco, "ab45codigo");
		controleDa02banco.adicionaComponente(lblAb45nome, "ab45nome");
		controleDa02portNovo = new ControleDeNavegacao(Ab02.class);
		controleDa02portNovo.adicionaComponente(nvgDa02portNovo, "ab02codigo");
		controleDa02portNovo.adicionaComponente(lblAb02descrNovo, "ab02nome");
		// Same ab19grupo 1 filter as the "Atu" operation, here with the value passed as the named
		// parameter grupo.
		controleDa02operNovo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer em) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWherePadrao("AND", Ab19.class,
								getIdClientServer()), "grupo", 1);
			}
		};
		controleDa02operNovo.adicionaComponente(nvgDa02operNovo, "ab19codigo");
		controleDa02operNovo.adicionaComponente(lblAb19descrNovo, "ab19descr");

		// The user cannot type the total; it only changes through loading and row deletion.
		txtTotal.setHabilitado(false);

		// Focus starts on the entity and follows the order load, simulate, update options, save.
		super.setComponenteFocoInicial(nvgDa02ent);
		super.setFocusOrder(nvgDa02ent, nvgDa02tipo, txtDa02num, txtDa02serie,
				btnMostrar, sprDa02s, txtNumParcelas, txtPrimeiroVcto,
				txtDias, txtTxJuros, txtJuros, txtMulta, txtEncargos,
				txtDesconto, nvgDa02tipoNovo, nvgAb45banco,
				nvgDa02portNovo, nvgDa02operNovo, btnGerar, sprReparcelamento,
				txtObs,chkExcDocReparc,
				nvgDa02codLctAtu, txtDa02descrAtu, nvgDa02tipoAtu,
				txtDtBxPgtoAtu, nvgDa02portAtu, nvgDa02operAtu, btnGravar);
		
	}

	/**
	 * COMISPARCELA is read from the SCC group into comisParcela. The panel state is then
	 * synchronised with the checkbox default, because the item listener does not fire for the
	 * initial value.
	 */
	protected void windowLoad() {
		comisParcela = ab01Dao.findOneDecimalByCcp("COMISPARCELA", "SCC");
		configurarPainelExclusaoDoctos();
	}

	/**
	 * Loads the documents that match the filter into sprDa02s, prefills the "Novo" lookups from
	 * the first one, and sets txtTotal and, if empty, txtObs.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// The grid and the generated ids are cleared before validation, so a missing entity or
			// type leaves an empty grid instead of stale rows.
			da02Gerados = new HashSet<Long>();
			sprDa02s.apagarSpread();
			Ab80 ab80 = (Ab80) controleDa02ent.getObjeto();
			if (ab80 == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.",
						TipoMensagem.INFORMATION);
				return;
			}
			Ab15 ab15 = (Ab15) controleDa02tipo.getObjeto();
			if (ab15 == null) {
				Mensagem.exibirMensagem(
						"Necessário informar o tipo de documento.",
						TipoMensagem.INFORMATION);
				return;
			}
			// The new-document type starts as the filter type, and btnGerar falls back to the
			// first document's type only if the user clears it.
			controleDa02tipoNovo.setObjetoIdTextFieldNavegacao(ab15 == null ? null
					: ab15.getAb15id());
			StringBuffer obs = new StringBuffer();
			Decimal total = new Decimal(0);

			// Number and series are passed as read from their fields; matching on them is done by
			// findParcelasDoc.
			List<Da02> documentos = da02Dao.findParcelasDoc(ab80.getAb80id(),
					ab15.getAb15id(), txtDa02num.getValorInteger(),
					txtDa02serie.getValorString());
			if (documentos != null && documentos.size() > 0) {
				int row = 0;
				for (Da02 da : documentos) {
					// Only the first document supplies the default bank, operation and carrier; a
					// missing one sets that lookup to no selection.
					if (row == 0) {
						controleDa02banco
								.setObjetoIdTextFieldNavegacao(da.getAb45() == null ? null
										: da.getAb45().getAb45id());
						controleDa02operNovo.setObjetoIdTextFieldNavegacao(da
								.getAb19() == null ? null : da.getAb19()
								.getAb19id());
						controleDa02portNovo.setObjetoIdTextFieldNavegacao(da
								.getAb02() == null ? null : da.getAb02()
								.getAb02id());
					}
					sprDa02s.addRow();
					sprDa02s.setValueAt(da.getDa02num(), row, "Número");
					sprDa02s.setValueAt(da.getDa02parcela(), row, "Parcela");
					sprDa02s.setValueAt(da.getDa02dtvcton(), row, "Vcto Nominal");
					sprDa02s.setValueAt(da.getDa02dtvctor(), row, "Vcto Real");
					sprDa02s.setValueAt(da.getDa02valor(), row, "Valor");
					sprDa02s.setValueAt(da.getDa02juros(), row, "Juros");
					sprDa02s.setValueAt(da.getDa02multa(), row, "Multa");
					sprDa02s.setValueAt(da.getDa02encargos(), row, "Encargos");
					sprDa02s.setValueAt(da.getDa02desconto(), row, "Desconto");
					sprDa02s.setValueAt(da.getDa02dtlimdesc(), row, "Limite Desc.");
					// The full object is stored with the displayed values so the save step passes
					// the same Da02 instances to the BO.
					sprDa02s.setValueAt(da, row, "Instancia");

					row++;
					total = total.sum(da.getDa02valor());
					// Non-null observations are joined with " - ": for documents with "A" and "B"
					// the result is "A - B".
					if (da.getDa02obs() != null) {
						obs.append(obs.toString().length() > 0 ? " - "
								+ da.getDa02obs() : da.getDa02obs());
					}
				}
			} else {
				Mensagem.exibirMensagem(
				        "Nenhum documento foi encontrado com os dados informados.",
				        TipoMensagem.INFORMATION);
			}
			// Runs even when nothing was found, so txtTotal becomes 0 in that case.
			txtTotal.setValor(total);
			// A text the user already typed is kept; the joined observations fill txtObs only when
			// it is empty.
			if (txtObs.getValorString() == null)
				txtObs.setValor(obs.toString());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos financeiros.");
		}
	}

	/**
	 * Builds the simulated schedule: an optional first row for vales, then one row per installment
	 * with dates, value and charges, with any rounding remainder moved to the last row.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			// The schedule depends on row 0 of sprDa02s and on txtTotal, so at least one loaded
			// document is required.
			if (sprDa02s.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Necessário informar os documentos a serem reparcelados.",
						TipoMensagem.INFORMATION);
				return;
			}

			List<Ab39> vales = new ArrayList<Ab39>();
			Decimal totalVales = new Decimal(0);
			Ab80 ab80 = (Ab80) controleDa02ent.getObjeto();
			// Vales are offered only when an entity is chosen and ab39Dao reports vales for it;
			// otherwise vales stays empty and totalVales stays 0.
			if (ab80 != null
					&& ab39Dao.isValesByEntidadeAndNotPagto(ab80.getAb80id())) {
				// 0 is taken as the positive answer here, while btnGravar compares its
				// confirmation with JOptionPane.NO_OPTION.
				if (Mensagem
						.exibirMensagem(
								"Há vale(s) para este cliente! Deseja utilizá-lo(s)?",
								TipoMensagem.QUESTION) == 0) {
					SPV0203P5 telaVales = new SPV0203P5(this, ab80.getAb80id(),
							ab80.getAb80codigo(), ab80.getAa80().getAa80na(),
							false);
					// The chosen vales are read from telaVales.ab39s right after these calls
					// return.
					telaVales.setVisible(true);
					telaVales.setVisible(false);
					if (telaVales.ab39s != null
							&& telaVales.ab39s.size() > 0) {
						// Vales are applied until the total is used up, and the last one is cut to
						// the remaining amount. With a total of 300 and vales of 200 and 150: 300
						// - 200 = 100, then 100 - 150 = -50, so the second vale becomes 150 - 50 =
						// 100; a third vale would be skipped because the remainder is already
						// negative. A vale reached when the remainder is exactly 0 is still added,
						// with its value cut to 0.
						Decimal valorReparc = txtTotal.getValorDecimal();
						for (Ab39 vale : telaVales.ab39s) {
							if (valorReparc.compareTo(new Decimal(0)) < 0)
								continue;
							valorReparc = valorReparc.subtract(vale
									.getAb39valor());
							if (valorReparc.compareTo(new Decimal(0)) < 0) {
								vale.setAb39valor(vale.getAb39valor().subtract(
										valorReparc.absolute()));
							}
							vales.add(vale);
							totalVales = totalVales.sum(vale.getAb39valor());
						}
					}
				}
			}
			// Clears the generated ids and the previous simulation so each run starts from an
			// empty grid.
			da02Gerados = new HashSet<Long>();
			sprReparcelamento.apagarSpread();
			// The first loaded document acts as the template for the carrier offset, the vale
			// row's parcel name and the comparison of types.
			Da02 da02 = (Da02) sprDa02s.getValueAt(0, "Instancia");
			Ab15 ab15 = (Ab15) controleDa02tipoNovo.getObjeto();
			// se não foi informado o tipo de documento, pega do primeiro
			// documento
			if (ab15 == null)
				ab15 = da02.getAb15();
			// Both calendars start at the first due date; cDtNominal advances per installment and
			// cDtReal is derived from it on every row.
			Calendar cDtNominal = new GregorianCalendar();
			cDtNominal.setTime(txtPrimeiroVcto.getValorDate());
			Calendar cDtReal = new GregorianCalendar();
			cDtReal.setTime(txtPrimeiroVcto.getValorDate());

			// Vales are taken off before dividing. For a total of 1000, vales of 100 and 3
			// installments, the result is 900 / 3 = 300 per installment.
			Decimal valorParcela = txtTotal.getValorDecimal().subtract(
					totalVales).divide(txtNumParcelas.getValorInteger().intValue());
			Decimal totalReparc = new Decimal(0);
			int numParcelas = txtNumParcelas.getValorInteger();

			// The vale row is extra, so 3 installments with vales produce 4 rows.
			if (vales.size() > 0)
				numParcelas++;

			for (int row = 0; row < numParcelas; row++) {
				// The real due date is moved forward by the carrier's offset from the first
				// document; a first document without a carrier moves it by no days.
				cDtReal.add(Calendar.DATE, da02.getAb02() == null ? 0 : da02.getAb02().getAb02diasvctoreal());
				// The vale row gets the first document's parcel name and the vale total; its
				// charge cells are disabled, so the user can change only its dates and parcel
				// name.
				if (row == 0 && !totalVales.equals(0.0d)) {
					sprReparcelamento.addRow();
					sprReparcelamento.setValueAt(da02.getDa02parcela(), row,
							"Parcela");
					sprReparcelamento.setValueAt(cDtNominal.getTime(), row,
							"Vcto Nominal");
					sprReparcelamento.setValueAt(cDtReal.getTime(), row,
							"Vcto Real");
					sprReparcelamento.setValueAt(totalVales, row, "Valor");
					sprReparcelamento.setValueAt(vales, row, "Vales");
					sprReparcelamento.setCellEnabled(false, row, "Valor");
					sprReparcelamento.setCellEnabled(false, row, "Juros");
					sprReparcelamento.setCellEnabled(false, row, "Multa");
					sprReparcelamento.setCellEnabled(false, row, "Encargos");
					sprReparcelamento.setCellEnabled(false, row, "Desconto");

					totalReparc = totalReparc.sum(totalVales);
					// cDtReal goes back to the nominal date, which has not advanced, so the first
					// installment gets the same due dates as the vale row.
					cDtReal.setTime(cDtNominal.getTime());
				} else {
					// The parcel naming mode comes from the new type. When it is the same type as
					// the first document, mode 0 becomes 1 and mode 3 becomes 2 before calling
					// obterNomeParcela.
					int iNomeParcela = ab15.getAb15nomeparc();
					if (da02.getAb15().getAb15id().equals(ab15.getAb15id())) {
						if (iNomeParcela == 0)
							iNomeParcela = 1;
						else if (iNomeParcela == 3)
							iNomeParcela = 2;
					}
					// The index passed counts installments from 1 either way: with vales, rows 1
					// to 3 pass 1 to 3; without vales, rows 0 to 2 pass row + 1, that is 1 to 3.
					String nomeParcela = scfbo.obterNomeParcela(
							txtNumParcelas.getValorInteger(),
							!totalVales.equals(0.0d) ? row : row + 1,
							iNomeParcela);

					sprReparcelamento.addRow();
					sprReparcelamento.setValueAt(nomeParcela, row, "Parcela");
					sprReparcelamento.setValueAt(cDtNominal.getTime(), row,
							"Vcto Nominal");
					sprReparcelamento.setValueAt(cDtReal.getTime(), row,
							"Vcto Real");
					sprReparcelamento.setValueAt(valorParcela, row, "Valor");
					Decimal juros = new Decimal(0);
					// Rate-based interest is the value times the rate over 100, rounded to 2
					// places: 500.00 at 2 gives 10.00. When that comes to 0, the fixed txtJuros
					// value is used instead.
					if (!txtTxJuros.getValorDecimal().equals(0.0))
						juros = (valorParcela.multiply(txtTxJuros.getValorDecimal()))
								.divide(100.0, Scale.ROUND_34).round(2);

					if (juros.equals(0.0))
						juros = txtJuros.getValorDecimal();
					sprReparcelamento.setValueAt(juros, row, "Juros");
					sprReparcelamento.setValueAt(txtMulta.getValorDecimal(),
							row, "Multa");
					sprReparcelamento.setValueAt(txtEncargos.getValorDecimal(),
							row, "Encargos");
					sprReparcelamento.setValueAt(txtDesconto.getValorDecimal(),
							row, "Desconto");
					// A discount limit date, equal to the nominal due date, is written only when a
					// discount was given.
					if (txtDesconto.getValorDecimal().compareTo(0.0) != 0) {
						sprReparcelamento.setValueAt(
								cDtNominal.getTime(), row, "Limite Desc.");
					}

					totalReparc = totalReparc.sum(valorParcela);

					// With 0 days the next date comes from scfbo.proximoVencimento, using the
					// first due date and the installment count. Otherwise the days are added: with
					// the first date on the 10th and 30 days, the dates are the 10th, then 30 and
					// 60 days later.
					if (txtDias.getValorInteger() == 0) {
						cDtNominal.setTime(scfbo.proximoVencimento(
								txtPrimeiroVcto.getValorDate(),
								!totalVales.equals(0.0d) ? row : row + 1));
					} else {
						cDtNominal.add(Calendar.DATE,
								txtDias.getValorInteger());
					}
					// The next iteration adds the carrier offset again to this copy: a nominal
					// date on the 10th with ab02diasvctoreal 2 gives a real date on the 12th.
					cDtReal.setTime(cDtNominal.getTime());
				}
			}
			// When the rounded installments do not add up to txtTotal, the difference goes to the
			// last row. For a total of 100.00 in three rows of 33.33 the sum is 99.99, so the last
			// row becomes 33.34.
			if (txtTotal.getValorDecimal().compareTo(totalReparc) != 0) {
				sprReparcelamento
				        .setValueAt(valorParcela.sum(txtTotal.getValorDecimal()
				                .subtract(totalReparc)),
				                sprReparcelamento.getRowCount() - 1, "Valor");
				totalReparc = totalReparc.sum(txtTotal.getValorDecimal()
						.subtract(totalReparc));
			}
			txtTotalReparc.setValor(totalReparc);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar simulação do reparcelamento.");
		}
	}

	/**
	 * Validates the simulation, asks for confirmation, then saves in a MultitecSwingThread and can
	 * open the boletos of the new documents.
	 */
	private void btnGravarActionPerformed(ActionEvent event) {
		try {
			if (sprReparcelamento.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Necessário gerar o reparcelamento.",
						TipoMensagem.INFORMATION);
				return;
			}
			// Sums the Valor column and records whether any row carries a non-empty vale list.
			boolean usaVales = false;
			Decimal valorRambo = new Decimal(0);
			for (int row = 0; row < sprReparcelamento.getRowCount(); row++) {
				valorRambo = valorRambo.sum(sprReparcelamento.getValorDecimal(row,
						"Valor"));
				List<Ab39> vales = (List<Ab39>) sprReparcelamento.getValueAt(row,
						"Vales");
				if (!usaVales)
					usaVales = vales != null && vales.size() > 0;
			}
			// The match must be exact, so any edit to an installment value has to be offset
			// elsewhere before saving.
			if (txtTotal.getValorDecimal().compareTo(valorRambo) != 0) {
				Mensagem.exibirMensagem("O total do reparcelamento " +
				        "deve totalizar " + txtTotal.getValorDecimal() + ".");
				return;
			}
			// A launch code is required whenever vales are used; configurarPainelExclusaoDoctos
			// keeps that field enabled even when the panel is disabled.
			if (usaVales && controleDa02codlctAtu.getObjeto() == null) {
				Mensagem.exibirMensagem(
				        "Necessário informar o código de lançamento para baixa do vale.");
				nvgDa02codLctAtu.requestFocus();
				return;
			}
			if (Mensagem.exibirMensagem("Confirma reparcelamento dos documentos?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The save runs inside execucao; the success message, printing and clearing run only
			// when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// The old documents go to the BO in grid order, including only the rows left
					// after any deletions.
					List<Da02> da02s = new ArrayList<Da02>();
					for (int row = 0; row < sprDa02s.getRowCount(); row++) {
						da02s.add((Da02) sprDa02s.getValueAt(row, "Instancia"));
					}
					// One entry per row, keyed by the row index and by the field names declared in
					// this string; each put below must use one of those names.
					MultiKeyMap newParcela = new MultiKeyMap("parcela, dtvctor,"
							+ " dtvcton, valor, juros, multa,"
							+ " encargos, desconto, dtlimdesc, vales");
					for (int row = 0; row < sprReparcelamento.getRowCount(); row++) {
						Integer rowMap = row;
						// A row with no parcel name is sent as "0".
						newParcela.put(
								rowMap,
								"parcela",
								sprReparcelamento.getValorString(row, "Parcela") == null ? "0"
										: sprReparcelamento.getValorString(row,
												"Parcela"));
						newParcela.put(rowMap, "dtvctor",
								sprReparcelamento.getValorDate(row, "Vcto Real"));
						newParcela.put(rowMap, "dtvcton",
								sprReparcelamento.getValorDate(row, "Vcto Nominal"));
						newParcela.put(rowMap, "valor",
								sprReparcelamento.getValorDecimal(row, "Valor"));
						newParcela.put(rowMap, "juros",
								sprReparcelamento.getValorDecimal(row, "Juros"));
						newParcela.put(rowMap, "multa",
								sprReparcelamento.getValorDecimal(row, "Multa"));
						newParcela.put(rowMap, "encargos",
								sprReparcelamento.getValorDecimal(row, "Encargos"));
						newParcela.put(rowMap, "desconto",
								sprReparcelamento.getValorDecimal(row, "Desconto"));
						newParcela.put(rowMap, "dtlimdesc",
								sprReparcelamento.getValorDate(row, "Limite Desc."));
						// The vales list is present only on the vale row; other rows send whatever
						// that cell holds.
						newParcela.put(rowMap, "vales",
								sprReparcelamento.getValueAt(row, "Vales"));
					}
					SCF0507BO bo = ProcessoMultitec.factory.getSCF0507BO();

					// The BO gets the thread's control object, which the thread uses for its
					// execution.
					bo.setControleThread(getControleThread());

					da02Gerados = new HashSet<Long>();
					// The arguments are, in order: the new-document settings (type, bank,
					// operation, carrier, issue date, observation, comisParcela), the delete flag,
					// then the baixa settings for the old documents from pnlAtualizacao.
					da02Gerados = bo
							.reparcelarDocumentos(da02s, newParcela,
									(Ab15) controleDa02tipoNovo.getObjeto(),
									(Ab45) controleDa02banco.getObjeto(),
									(Ab19) controleDa02operNovo.getObjeto(),
									(Ab02) controleDa02portNovo.getObjeto(),
									txtEmissao.getValorDate(),
									txtObs.getValorString(),
									comisParcela,
									chkExcDocReparc.isSelected(),
									// baixa
									(Ab49) controleDa02codlctAtu
											.getObjeto(),
									txtDa02descrAtu.getValorString(),
									(Ab15) controleDa02tipoAtu.getObjeto(),
									(Ab02) controleDa02portAtu.getObjeto(),
									(Ab19) controleDa02operAtu.getObjeto(),
									txtDtBxPgtoAtu.getValorDate());
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Reparcelamento efetuado com sucesso.");
				// Printing happens only when it was asked for and the save produced ids. Errors in
				// this block are reported here, so the save still counts as done and the fields
				// are still cleared.
				if (chkGravarEImprimir.isSelected() && da02Gerados.size() > 0) {
					try {
						final SCF3010BO bo = ProcessoMultitec.factory
								.getSCF3010BO();

						final JasperPrint jasperPrint = bo.getBoleto(da02Gerados);
						// An empty report is turned into a ValidacaoException so it is shown as a
						// warning rather than as an error.
						if (jasperPrint == null
								|| jasperPrint.getPages().size() == 0) {
							throw new ValidacaoException(
									"Não foram encontrados documentos para exibição.");
						}

						// Printing is overridden so that documents are marked as printed only
						// after a real print.
						ReportViewManager manager = new ReportViewManager(jasperPrint,null) {
							
							@Override
							protected void imprimir() {
								try {
									// With the print dialog shown, printReport returns false when
									// the user cancels, and then atualizarDocumentosJaImpressos is
									// not called.
									if (JasperPrintManager.printReport(jasperPrint,
											true))
										bo.atualizarDocumentosJaImpressos(da02Gerados);
								} catch (Exception e) {
									TelaErro.trataErro(e, "Erro ao gerar relatório");
								}
							}
						};
						
						ReportView reportView = new ReportView(manager, "Boleto");
						reportView.setResizable(true);
						reportView.setVisible(true);
					} catch (ValidacaoException e) {
						Mensagem.exibirMensagem(e.getMessage(),
								TipoMensagem.WARNING);
					} catch (Exception e) {
						TelaErro.trataErro(e, "Erro ao imprimir documentos.");
					}
				}
				// Clears the fields after every successful save, whether or not the boletos were
				// printed.
				limparCampos();
			}
		} catch (ValidacaoException e) {
			// Validation failures from the save are shown as warnings; any other exception goes to
			// the error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao reparcelar documentos.");
		}
	}

	/**
	 * Copies the chosen bank's operation and carrier into the "Novo" lookups. A bank without one
	 * of them leaves that lookup unchanged, and clearing the bank changes nothing.
	 */
	private void nvgAb45bancoFocusLost(FocusEvent e) {
		if (controleDa02banco.getObjeto() != null) {
			Ab45 banco = (Ab45) controleDa02banco.getObjeto();
			if (banco.getAb19() != null)
				controleDa02operNovo
						.setObjetoIdTextFieldNavegacao(banco.getAb19().getAb19id());
			if (banco.getAb02() != null)
				controleDa02portNovo
						.setObjetoIdTextFieldNavegacao(banco.getAb02().getAb02id());
		}
	}

	/**
	 * Re-applies the enable rules each time the delete option is toggled.
	 */
	private void chkExcDocReparcItemStateChanged(ItemEvent e) {
		configurarPainelExclusaoDoctos();
	}

	/**
	 * The panel is enabled only when old documents are kept. The launch code, its description and
	 * the checkbox are then enabled again, so they stay usable whatever the panel call did to its
	 * children; this call order must be kept.
	 */
	private void configurarPainelExclusaoDoctos() {
		pnlAtualizacao.setHabilitado(!chkExcDocReparc.isSelected());
		nvgDa02codLctAtu.setHabilitado(true);
		txtDa02descrAtu.setHabilitado(true);
		chkExcDocReparc.setHabilitado(true);
	}

	/**
	 * Adds up the Valor cells of every simulated row; it is shared by the key listener on the
	 * Valor editor and by the row-deleted listener.
	 */
	private void somaReparcelamento() {
		Decimal total = new Decimal(0);

		for (int i = 0; i < sprReparcelamento.getRowCount(); i++) {
			total = total.sum(sprReparcelamento.getValorDecimal(i, "Valor"));
		}

		txtTotalReparc.setValor(total);
	}

	/**
	 * The getters below return the live widgets and controllers, so changes made through them
	 * affect the dialog directly.
	 */
	public Button getBtnGerar() {
		return btnGerar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public TextFieldDecimal getTxtDesconto() {
		return txtDesconto;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtEmissao() {
		return txtEmissao;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtDias() {
		return txtDias;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldDecimal getTxtTotalReparc() {
		return txtTotalReparc;
	}

	public Panel getPnlAtualizacao() {
		return pnlAtualizacao;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldNavegacao getNvgDa02codLctAtu() {
		return nvgDa02codLctAtu;
	}

	public TextFieldString getTxtDa02descrAtu() {
		return txtDa02descrAtu;
	}

	public TextFieldNavegacao getNvgDa02tipoAtu() {
		return nvgDa02tipoAtu;
	}

	public Label getLblAb15DescrAtu() {
		return lblAb15DescrAtu;
	}

	public TextFieldData getTxtDtBxPgtoAtu() {
		return txtDtBxPgtoAtu;
	}

	public CheckBox getChkExcDocReparc() {
		return chkExcDocReparc;
	}

	public TextFieldNavegacao getNvgDa02portAtu() {
		return nvgDa02portAtu;
	}

	public Label getLblAb02descrAtu() {
		return lblAb02descrAtu;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldNavegacao getNvgDa02operAtu() {
		return nvgDa02operAtu;
	}

	public Label getLblAb19descrAtu() {
		return lblAb19descrAtu;
	}

	public Label getLabel22() {
		return label22;
	}

	public ControleDeNavegacao getControleDa02ent() {
		return controleDa02ent;
	}

	public ControleDeNavegacao getControleDa02tipo() {
		return controleDa02tipo;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * Returns the Da02DAO obtained in initComponents, the same one btnMostrar uses for its search.
	 */
	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblDa02num() {
		return lblDa02num;
	}

	public Label getLblDa02serie() {
		return lblDa02serie;
	}

	public TextFieldNavegacao getNvgDa02ent() {
		return nvgDa02ent;
	}

	public TextFieldNavegacao getNvgDa02tipo() {
		return nvgDa02tipo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public Spread getSprReparcelamento() {
		return sprReparcelamento;
	}

	public TextFieldInteger getTxtDa02num() {
		return txtDa02num;
	}

	public TextFieldString getTxtDa02serie() {
		return txtDa02serie;
	}

	public TextFieldDecimal getTxtEncargos() {
		return txtEncargos;
	}

	public TextFieldDecimal getTxtJuros() {
		return txtJuros;
	}

	public TextFieldDecimal getTxtMulta() {
		return txtMulta;
	}

	public CheckBox getChkGravarEImprimir() {
		return chkGravarEImprimir;
	}

	public TextFieldInteger getTxtNumParcelas() {
		return txtNumParcelas;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldNavegacao getNvgDa02tipoNovo() {
		return nvgDa02tipoNovo;
	}

	public Label getLblAb15nomeNovo() {
		return lblAb15nomeNovo;
	}

	public Label getLabel38() {
		return label38;
	}

	public TextFieldNavegacao getNvgAb45banco() {
		return nvgAb45banco;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	/**
	 * Returns the SCFBO that btnGerar uses for parcel names and next due dates.
	 */
	public SCFBO getScfbo() {
		return scfbo;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public TextFieldData getTxtPrimeiroVcto() {
		return txtPrimeiroVcto;
	}

	public Label getLabelDa02port() {
		return labelDa02port;
	}

	public TextFieldNavegacao getNvgDa02portNovo() {
		return nvgDa02portNovo;
	}

	public Label getLblAb02descrNovo() {
		return lblAb02descrNovo;
	}

	public Label getLblAb19descrNovo() {
		return lblAb19descrNovo;
	}

	public Label getLabelDa02oper() {
		return labelDa02oper;
	}

	public TextFieldNavegacao getNvgDa02operNovo() {
		return nvgDa02operNovo;
	}

	public ControleDeNavegacao getControleDa02portAtu() {
		return controleDa02portAtu;
	}

	public ControleDeNavegacao getControleDa02operAtu() {
		return controleDa02operAtu;
	}

	/**
	 * The filter of this controller reads row 0 of sprDa02s, so its lookups depend on the
	 * documents currently loaded.
	 */
	public ControleDeNavegacao getControleDa02codlctAtu() {
		return controleDa02codlctAtu;
	}

	public ControleDeNavegacao getControleDa02tipoAtu() {
		return controleDa02tipoAtu;
	}

	public ControleDeNavegacao getControleDa02tipoNovo() {
		return controleDa02tipoNovo;
	}

	public TextFieldDecimal getTxtTxJuros() {
		return txtTxJuros;
	}

	public ControleDeNavegacao getControleDa02banco() {
		return controleDa02banco;
	}

	public ControleDeNavegacao getControleDa02portNovo() {
		return controleDa02portNovo;
	}

	public ControleDeNavegacao getControleDa02operNovo() {
		return controleDa02operNovo;
	}
}
