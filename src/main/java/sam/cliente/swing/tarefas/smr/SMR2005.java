/*
 * Records what was actually done on a Be25 that has no be25encdata: the real start and end, the
 * period the resource was stopped, notes, and the child rows of each Be251 service. Typing a
 * number and leaving the field resolves it through controleBe25, whose preencherComponentes fills
 * the disabled header, and then exibirOS fills the editable part. Every grid keeps the entity
 * behind each row in a hidden Instância column. The Fixar buttons copy one tab's rows into the
 * Be251 of the selected service row, and Gravar rebuilds all services from the service grid and
 * saves them through Be25BO. Child rows therefore reach a service only through its Fixar button,
 * which must be pressed before Gravar.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.Be25BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be2511DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab83;
import sam.vo.smr.Be01;
import sam.vo.smr.Be25;
import sam.vo.smr.Be251;
import sam.vo.smr.Be2511;
import sam.vo.smr.Be2512;
import sam.vo.smr.Be2513;
import sam.vo.smr.Be2514;
import sam.vo.smr.Be2515;

/**
 * Screen built on TelaProcesso. The constructor builds every component and controller, windowLoad
 * fills the type combo, and everything after that runs from the focus, click and button listeners
 * wired in initComponents.
 */
public class SMR2005 extends TelaProcesso {

	private Panel pnlSolicitacao;
	private Label lblBe20num;
	private Label lblBe20data;
	/**
	 * Header fields such as this one are disabled below and filled by controleBe25 from the loaded
	 * record. Only the real and stopped intervals, the notes and the grids are editable.
	 */
	private TextFieldData txtBe25data;
	private Label lblBe20hora;
	private TextFieldHora txtBe25hora;
	private Label label1;
	private ComboBox cmbBe25tipo;
	private TextFieldString txtBe25descr;
	private Label label3;
	private TextFieldNavegacao nvgBe25bem;
	private Label lblAb25nome;
	private Label labelBe20bem;
	private Panel panel2;
	private Label label6;
	private Label label7;
	/**
	 * The four planned-interval fields are bound in pairs to one property each. The date field and
	 * the hour field show two parts of the same stored value, as the be25prevIni and be25prevFim
	 * bindings show.
	 */
	private TextFieldData txtBe25prevIni;
	private TextFieldHora txtBe25prevIniHora;
	private TextFieldHora txtBe25prevFimHora;
	private TextFieldData txtBe25prevFim;
	/**
	 * The number the user types. Losing focus on it resolves the record through controleBe25, then
	 * exibirOS shows it.
	 */
	private TextFieldNavegacao nvgBe25num;
	private Panel panel5;
	private Panel panel3;
	private Label label8;
	private Label label9;
	/**
	 * Real start and end, each split into a date field and an hour field. exibirOS puts the same
	 * stored value into both fields of a pair, and btnGravar joins each pair back with
	 * MetodosDiversos.getTimeInMillis.
	 */
	private TextFieldData txtBe25realIni;
	private TextFieldHora txtBe25realIniHora;
	private TextFieldHora txtBe25realFimHora;
	private TextFieldData txtBe25realFim;
	private Panel panel4;
	private Label label10;
	private Label label11;
	/**
	 * Stopped interval, handled like the real pair: exibirOS splits be25paradaini and
	 * be25paradafim, and btnGravar joins them again.
	 */
	private TextFieldData txtBe25paradaIni;
	private TextFieldHora txtBe25paradaIniHora;
	private TextFieldHora txtBe25paradaFimHora;
	private TextFieldData txtBe25paradaFim;
	private Panel pnlSolicitante7;
	private ScrollPane scrollPane1;
	private TextArea txtBe25obs;
	private ScrollPane scrollPane;
	/**
	 * Service grid. Its hidden Instância column holds each row's Be251, which the Fixar buttons
	 * and Gravar reuse. A mouse click on it refills the five child grids.
	 */
	private Spread sprBe251s;
	private TabbedPane tabbedPane1;
	private Panel panel1;
	private ScrollPane scrollPane2;
	/**
	 * Child grids of the selected service: insumos, equipment, expenses, executors and
	 * unproductive hours. Their rows reach the Be251 only when the matching Fixar button is
	 * pressed.
	 */
	private Spread sprBe2511s;
	private Button btnFixarInsumos;
	private Panel panel6;
	private ScrollPane scrollPane4;
	private Spread sprBe2512s;
	private Button btnFixarFerramentas;
	private Panel panel7;
	private ScrollPane scrollPane5;
	private Spread sprBe2513s;
	private Button btnFixarDespesas;
	private Panel panel8;
	private ScrollPane scrollPane6;
	private Spread sprBe2514s;
	private Button btnFixarExecutores;
	private Panel panel9;
	private ScrollPane scrollPane7;
	private Spread sprBe2515s;
	private Button btnFixarHImprodutivas;
	/**
	 * Starts the background save of the loaded record together with every service row.
	 */
	private Button btnGravar;
	
	/**
	 * Lookup controllers. Each binds fields or grid columns to properties of one entity class. It
	 * resolves a typed code to an object through getObjeto or getObjetoInSpread, and shows an
	 * object given its id through setObjetoIdTextFieldNavegacao or setObjetoIdSpread.
	 */
	private ControleDeNavegacao controleBe25;
	private ControleDeNavegacao controleBe25bem;
	private ControleDeNavegacao controleBe251serv;
	private ControleDeNavegacao controleBe2511item;
	private ControleDeNavegacao controleBe2512bem;
	private ControleDeNavegacao controleBe2514trab;
	private ControleDeNavegacao controleBe2515trab;
	/**
	 * Supplies the legend entries for the type combo in windowLoad.
	 */
	private Aa131DAO aa131Dao;
	/**
	 * Loads the insumos of the first service when exibirOS shows a record.
	 */
	private Be2511DAO be2511Dao;
	
	/**
	 * Builds the whole screen during construction, so every field and controller exists before
	 * windowLoad or any listener runs.
	 */
	public SMR2005(Frame parent) {
		super(parent);
		setTitle("SMR2005 - Apontamentos na Ordem de Servi\u00e7os");
		initComponents();
	}
	
	/**
	 * Creates the components and places them with absolute bounds, then sizes the window. After
	 * that it creates the DAOs, the lookup controllers and the grid columns. Controllers come
	 * after the components they bind, and each grid's configuraSpread follows its last
	 * adicionaColuna.
	 */
	protected void initComponents() {
		pnlSolicitacao = new Panel();
		lblBe20num = new Label();
		lblBe20data = new Label();
		txtBe25data = new TextFieldData();
		lblBe20hora = new Label();
		txtBe25hora = new TextFieldHora();
		label1 = new Label();
		cmbBe25tipo = new ComboBox();
		txtBe25descr = new TextFieldString();
		label3 = new Label();
		nvgBe25bem = new TextFieldNavegacao();
		lblAb25nome = new Label();
		labelBe20bem = new Label();
		panel2 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtBe25prevIni = new TextFieldData();
		txtBe25prevIniHora = new TextFieldHora();
		txtBe25prevFimHora = new TextFieldHora();
		txtBe25prevFim = new TextFieldData();
		nvgBe25num = new TextFieldNavegacao();
		panel5 = new Panel();
		panel3 = new Panel();
		label8 = new Label();
		label9 = new Label();
		txtBe25realIni = new TextFieldData();
		txtBe25realIniHora = new TextFieldHora();
		txtBe25realFimHora = new TextFieldHora();
		txtBe25realFim = new TextFieldData();
		panel4 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtBe25paradaIni = new TextFieldData();
		txtBe25paradaIniHora = new TextFieldHora();
		txtBe25paradaFimHora = new TextFieldHora();
		txtBe25paradaFim = new TextFieldData();
		pnlSolicitante7 = new Panel();
		scrollPane1 = new ScrollPane();
		txtBe25obs = new TextArea();
		scrollPane = new ScrollPane();
		sprBe251s = new Spread();
		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBe2511s = new Spread();
		btnFixarInsumos = new Button();
		panel6 = new Panel();
		scrollPane4 = new ScrollPane();
		sprBe2512s = new Spread();
		btnFixarFerramentas = new Button();
		panel7 = new Panel();
		scrollPane5 = new ScrollPane();
		sprBe2513s = new Spread();
		btnFixarDespesas = new Button();
		panel8 = new Panel();
		scrollPane6 = new ScrollPane();
		sprBe2514s = new Spread();
		btnFixarExecutores = new Button();
		panel9 = new Panel();
		scrollPane7 = new ScrollPane();
		sprBe2515s = new Spread();
		btnFixarHImprodutivas = new Button();
		btnGravar = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically. Every child gets setBounds, and the
		// preferred-size blocks below derive each container's size from those bounds.
		contentPane.setLayout(null);

		// ======== pnlSolicitacao ========
		{
			pnlSolicitacao.setBorder(new TitledBorder(null, "Ordem de Servi\u00e7o",
				TitledBorder.LEADING, TitledBorder.TOP));
			pnlSolicitacao.setLayout(null);

			// ---- lblBe20num ----
			lblBe20num.setText("N\u00famero");
			pnlSolicitacao.add(lblBe20num);
			lblBe20num.setBounds(8, 28, 37, 14);

			// ---- lblBe20data ----
			lblBe20data.setText("Data");
			pnlSolicitacao.add(lblBe20data);
			lblBe20data.setBounds(175, 28, 23, 14);

			// ---- txtBe25data ----
			txtBe25data.setEnabled(false);
			pnlSolicitacao.add(txtBe25data);
			txtBe25data.setBounds(200, 21, 99, 21);

			// ---- lblBe20hora ----
			lblBe20hora.setText("Hora");
			pnlSolicitacao.add(lblBe20hora);
			lblBe20hora.setBounds(175, 57, 23, 14);

			// ---- txtBe25hora ----
			txtBe25hora.setEnabled(false);
			pnlSolicitacao.add(txtBe25hora);
			txtBe25hora.setBounds(200, 50, 43, 21);

			// ---- label1 ----
			label1.setText("Tipo");
			pnlSolicitacao.add(label1);
			// The size comes from the label's own preferred size, so the text fits whatever font
			// is in use.
			label1.setBounds(new Rectangle(new Point(8, 57), label1.getPreferredSize()));

			// ---- cmbBe25tipo ----
			cmbBe25tipo.setEnabled(false);
			pnlSolicitacao.add(cmbBe25tipo);
			cmbBe25tipo.setBounds(50, 50, 116, cmbBe25tipo.getPreferredSize().height);

			// ---- txtBe25descr ----
			txtBe25descr.setMaxLength(60);
			txtBe25descr.setEnabled(false);
			pnlSolicitacao.add(txtBe25descr);
			txtBe25descr.setBounds(387, 21, 427, txtBe25descr.getPreferredSize().height);

			// ---- label3 ----
			label3.setText("Descri\u00e7\u00e3o geral");
			pnlSolicitacao.add(label3);
			label3.setBounds(new Rectangle(new Point(312, 28), label3.getPreferredSize()));

			// ---- nvgBe25bem ----
			nvgBe25bem.setMaxLength(10);
			nvgBe25bem.setEnabled(false);
			pnlSolicitacao.add(nvgBe25bem);
			nvgBe25bem.setBounds(387, 51, 99, nvgBe25bem.getPreferredSize().height);

			// ---- lblAb25nome ----
			lblAb25nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitacao.add(lblAb25nome);
			lblAb25nome.setBounds(488, 51, 326, 20);

			// ---- labelBe20bem ----
			labelBe20bem.setText("Bem");
			pnlSolicitacao.add(labelBe20bem);
			labelBe20bem.setBounds(new Rectangle(new Point(312, 58), labelBe20bem
				.getPreferredSize()));

			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder("Previs\u00e3o dos Servi\u00e7os"));
				panel2.setLayout(null);

				// ---- label6 ----
				label6.setText("In\u00edcio");
				panel2.add(label6);
				label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

				// ---- label7 ----
				label7.setText("Fim");
				panel2.add(label7);
				label7.setBounds(new Rectangle(new Point(8, 45), label7.getPreferredSize()));

				// ---- txtBe25prevIni ----
				txtBe25prevIni.setEnabled(false);
				panel2.add(txtBe25prevIni);
				txtBe25prevIni.setBounds(36, 15, 99, 21);

				// ---- txtBe25prevIniHora ----
				txtBe25prevIniHora.setEnabled(false);
				panel2.add(txtBe25prevIniHora);
				txtBe25prevIniHora.setBounds(139, 15, 43, 21);

				// ---- txtBe25prevFimHora ----
				txtBe25prevFimHora.setEnabled(false);
				panel2.add(txtBe25prevFimHora);
				txtBe25prevFimHora.setBounds(139, 38, 43, 21);

				// ---- txtBe25prevFim ----
				txtBe25prevFim.setEnabled(false);
				panel2.add(txtBe25prevFim);
				txtBe25prevFim.setBounds(36, 38, 99, 21);

				{ // compute preferred size
					// The preferred size is the farthest right and bottom edge of any child plus
					// the right and bottom insets. Left and top offsets are already part of the
					// child coordinates. Here txtBe25prevIniHora ends at 139+43=182 and
					// txtBe25prevFim at 38+21=59, so the result is 182 by 59 plus the border
					// insets.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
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
			pnlSolicitacao.add(panel2);
			// The parent's explicit bounds decide the size actually shown. The preferred size
			// computed above is only what layout queries and pack read.
			panel2.setBounds(818, 9, 188, 65);

			// ---- nvgBe25num ----
			nvgBe25num.setMaxLength(9);
			// Nine-digit integer navigation. The initial zeros fill the field to its maximum
			// length until a number is typed.
			nvgBe25num.setNavegacaoIsInteger(true);
			nvgBe25num.setText("000000000");
			nvgBe25num.setUnique(true);
			// Loading runs on focus loss, not on each keystroke. nvgBe25numFocusLost reads
			// whatever object controleBe25 resolved at that moment.
			nvgBe25num.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgBe25numFocusLost(e);
				}
			});
			pnlSolicitacao.add(nvgBe25num);
			nvgBe25num.setBounds(50, 22, 93, nvgBe25num.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlSolicitacao.getComponentCount(); i++) {
					Rectangle bounds = pnlSolicitacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math
						.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSolicitacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSolicitacao.setMinimumSize(preferredSize);
				pnlSolicitacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSolicitacao);
		// Absolute position of the header box inside the content pane, above the Apontamento box
		// at y 83.
		pnlSolicitacao.setBounds(2, 1, 1011, 80);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Apontamento"));
			panel5.setLayout(null);

			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder("Realiza\u00e7\u00e3o dos Servi\u00e7os"));
				panel3.setLayout(null);

				// ---- label8 ----
				label8.setText("In\u00edcio");
				panel3.add(label8);
				label8.setBounds(new Rectangle(new Point(8, 26), label8.getPreferredSize()));

				// ---- label9 ----
				label9.setText("Fim");
				panel3.add(label9);
				label9.setBounds(new Rectangle(new Point(8, 50), label9.getPreferredSize()));
				panel3.add(txtBe25realIni);
				txtBe25realIni.setBounds(36, 19, 99, 21);
				panel3.add(txtBe25realIniHora);
				txtBe25realIniHora.setBounds(139, 19, 43, 21);
				panel3.add(txtBe25realFimHora);
				txtBe25realFimHora.setBounds(139, 43, 43, 21);
				panel3.add(txtBe25realFim);
				txtBe25realFim.setBounds(36, 43, 99, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			panel5.add(panel3);
			panel3.setBounds(6, 16, 190, 71);

			// ======== panel4 ========
			{
				panel4.setBorder(new TitledBorder("Recurso Parado"));
				panel4.setLayout(null);

				// ---- label10 ----
				label10.setText("In\u00edcio");
				panel4.add(label10);
				label10.setBounds(new Rectangle(new Point(8, 26), label10.getPreferredSize()));

				// ---- label11 ----
				label11.setText("Fim");
				panel4.add(label11);
				label11.setBounds(new Rectangle(new Point(8, 50), label11.getPreferredSize()));
				panel4.add(txtBe25paradaIni);
				txtBe25paradaIni.setBounds(36, 19, 99, 21);
				panel4.add(txtBe25paradaIniHora);
				txtBe25paradaIniHora.setBounds(139, 19, 43, 21);
				panel4.add(txtBe25paradaFimHora);
				txtBe25paradaFimHora.setBounds(139, 43, 43, 21);
				panel4.add(txtBe25paradaFim);
				txtBe25paradaFim.setBounds(36, 43, 99, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel4.getComponentCount(); i++) {
						Rectangle bounds = panel4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
					}
					Insets insets = panel4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel4.setMinimumSize(preferredSize);
					panel4.setPreferredSize(preferredSize);
				}
			}
			panel5.add(panel4);
			panel4.setBounds(197, 16, 190, 71);

			// ======== pnlSolicitante7 ========
			{
				pnlSolicitante7.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es",
					TitledBorder.LEADING, TitledBorder.TOP));
				pnlSolicitante7.setLayout(null);

				// ======== scrollPane1 ========
				{
					scrollPane1.setViewportView(txtBe25obs);
				}
				pnlSolicitante7.add(scrollPane1);
				scrollPane1.setBounds(6, 15, 606, 50);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlSolicitante7.getComponentCount(); i++) {
						Rectangle bounds = pnlSolicitante7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
					}
					Insets insets = pnlSolicitante7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSolicitante7.setMinimumSize(preferredSize);
					pnlSolicitante7.setPreferredSize(preferredSize);
				}
			}
			panel5.add(pnlSolicitante7);
			pnlSolicitante7.setBounds(388, 16, 618, 71);

			// ======== scrollPane ========
			{
				scrollPane.setBorder(new TitledBorder(null, "Servi\u00e7os",
					TitledBorder.LEADING, TitledBorder.TOP));

				// ---- sprBe251s ----
				sprBe251s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// Only a mouse click refills the child grids. Moving between service rows with the
				// keyboard leaves the child grids showing the previous service.
				sprBe251s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprBe251sMouseClicked(e);
					}
				});
				scrollPane.setViewportView(sprBe251s);
			}
			panel5.add(scrollPane);
			scrollPane.setBounds(6, 92, 481, 458);

			// ======== tabbedPane1 ========
			{

				// ======== panel1 ========
				{
					panel1.setLayout(null);

					// ======== scrollPane2 ========
					{
						scrollPane2.setViewportView(sprBe2511s);
					}
					panel1.add(scrollPane2);
					scrollPane2.setBounds(2, 1, 507, 400);

					// ---- btnFixarInsumos ----
					btnFixarInsumos.setText("Fixar");
					btnFixarInsumos.setMnemonic('F');
					// Each Fixar button copies its tab's grid into the Be251 of the selected
					// service row. The other four are wired the same way to their own handlers.
					btnFixarInsumos.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnFixarInsumosActionPerformed(e);
						}
					});
					panel1.add(btnFixarInsumos);
					btnFixarInsumos.setBounds(425, 404, 83, 24);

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
				// Tabs are added in this order, so the tab indexes follow Insumos, Equipamentos,
				// Despesas, Executores, Horas Improdutivas.
				tabbedPane1.addTab("Insumos", panel1);

				// ======== panel6 ========
				{
					panel6.setLayout(null);

					// ======== scrollPane4 ========
					{
						scrollPane4.setViewportView(sprBe2512s);
					}
					panel6.add(scrollPane4);
					scrollPane4.setBounds(3, 2, 506, 398);

					// ---- btnFixarFerramentas ----
					btnFixarFerramentas.setText("Fixar");
					btnFixarFerramentas.setMnemonic('F');
					btnFixarFerramentas.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnFixarFerramentasActionPerformed(e);
						}
					});
					panel6.add(btnFixarFerramentas);
					btnFixarFerramentas.setBounds(425, 404, 83, 24);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel6.getComponentCount(); i++) {
							Rectangle bounds = panel6.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
						}
						Insets insets = panel6.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel6.setMinimumSize(preferredSize);
						panel6.setPreferredSize(preferredSize);
					}
				}
				tabbedPane1.addTab("Equipamentos", panel6);

				// ======== panel7 ========
				{
					panel7.setLayout(null);

					// ======== scrollPane5 ========
					{
						scrollPane5.setViewportView(sprBe2513s);
					}
					panel7.add(scrollPane5);
					scrollPane5.setBounds(2, 2, 507, 400);

					// ---- btnFixarDespesas ----
					btnFixarDespesas.setText("Fixar");
					btnFixarDespesas.setMnemonic('F');
					btnFixarDespesas.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnFixarDespesasActionPerformed(e);
						}
					});
					panel7.add(btnFixarDespesas);
					btnFixarDespesas.setBounds(425, 406, 83, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel7.getComponentCount(); i++) {
							Rectangle bounds = panel7.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
						}
						Insets insets = panel7.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel7.setMinimumSize(preferredSize);
						panel7.setPreferredSize(preferredSize);
					}
				}
				tabbedPane1.addTab("Despesas", panel7);

				// ======== panel8 ========
				{
					panel8.setLayout(null);

					// ======== scrollPane6 ========
					{
						scrollPane6.setViewportView(sprBe2514s);
					}
					panel8.add(scrollPane6);
					scrollPane6.setBounds(3, 1, 507, 402);

					// ---- btnFixarExecutores ----
					btnFixarExecutores.setText("Fixar");
					btnFixarExecutores.setMnemonic('F');
					btnFixarExecutores.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnFixarExecutoresActionPerformed(e);
						}
					});
					panel8.add(btnFixarExecutores);
					btnFixarExecutores.setBounds(425, 406, 83, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel8.getComponentCount(); i++) {
							Rectangle bounds = panel8.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
						}
						Insets insets = panel8.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel8.setMinimumSize(preferredSize);
						panel8.setPreferredSize(preferredSize);
					}
				}
				tabbedPane1.addTab("Executores", panel8);

				// ======== panel9 ========
				{
					panel9.setLayout(null);

					// ---- sprBe2515s ----
					sprBe2515s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

					// ======== scrollPane7 ========
					{
						scrollPane7.setViewportView(sprBe2515s);
					}
					panel9.add(scrollPane7);
					scrollPane7.setBounds(3, 1, 507, 400);

					// ---- btnFixarHImprodutivas ----
					btnFixarHImprodutivas.setText("Fixar");
					btnFixarHImprodutivas.setMnemonic('F');
					btnFixarHImprodutivas.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnFixarHImprodutivasActionPerformed(e);
						}
					});
					panel9.add(btnFixarHImprodutivas);
					btnFixarHImprodutivas.setBounds(425, 404, 83, 24);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel9.getComponentCount(); i++) {
							Rectangle bounds = panel9.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
						}
						Insets insets = panel9.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel9.setMinimumSize(preferredSize);
						panel9.setPreferredSize(preferredSize);
					}
				}
				tabbedPane1.addTab("Horas Improdutivas", panel9);
			}
			panel5.add(tabbedPane1);
			tabbedPane1.setBounds(488, 92, 516, 456);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(2, 83, 1011, 555);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Gravar saves everything fixed so far. Rows typed in a child grid but not fixed are not
		// read by it.
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(895, 640, 115, 28);

		{ // compute preferred size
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
		// pack sizes the dialog from the content pane's computed size. The widest child ends at
		// 895+115=1010 and the lowest at 640+28=668, before insets. The dialog is then centered on
		// its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Both DAOs come from the shared RootDAO factory and are kept for the life of the screen.
		aa131Dao = RootDAO.factory.getAa131DAO();
		be2511Dao = RootDAO.factory.getBe2511DAO();
		
		// Controller for the record itself, subclassed to narrow its lookup and to fill the fields
		// it does not bind after each load.
		controleBe25 = new ControleDeNavegacao(Be25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer index) {
				// The lookup only finds records whose be25encdata is null, joined with AND to the
				// default Be25 condition for the id from getIdClientServer(). A number whose
				// record has that date set resolves to nothing.
				return ParametrosWhere.createWhere("be25encdata IS NULL "
						+ RootDAO.getWherePadrao("AND", Be25.class, getIdClientServer()));
			}
			@Override
			protected void preencherComponentes(Object[] propriedades, int index) {
				// super fills the components registered with adicionaComponente first. The type
				// combo and the Bem lookup are not registered, so they are set here from the
				// loaded object.
				super.preencherComponentes(propriedades, index);
				Be25 obj = (Be25) controleBe25.getObjeto();
				if (obj != null) {
					// Selects the combo item whose text starts with be25tipo, passing 1 as given.
					// The items come from windowLoad.
					cmbBe25tipo.setSelectedByStartText(obj.getBe25tipo(), 1);
					// A record without Ab25 passes null, which empties the Bem field and its name
					// label.
					controleBe25bem.setObjetoIdTextFieldNavegacao(obj.getAb25() == null ? null : obj.getAb25().getAb25id());
					// Empties the grids and editable fields on every load. exibirOS, reached
					// through focus loss, then fills them for the new record.
					limparCamposOS();
				}
			}
		};
		// The first binding is the number field the user types in. The rest only display the
		// loaded record's properties.
		controleBe25.adicionaComponente(nvgBe25num, "be25num");
		controleBe25.adicionaComponente(txtBe25data, "be25data");
		controleBe25.adicionaComponente(txtBe25hora, "be25hora");
		controleBe25.adicionaComponente(txtBe25descr, "be25descr");
		controleBe25.adicionaComponente(txtBe25prevIni, "be25prevIni");
		// Two components share be25prevIni: the date field shows the day and the hour field the
		// time of the same value. be25prevFim below works the same way.
		controleBe25.adicionaComponente(txtBe25prevIniHora, "be25prevIni");
		controleBe25.adicionaComponente(txtBe25prevFim, "be25prevFim");
		controleBe25.adicionaComponente(txtBe25prevFimHora, "be25prevFim");
		
		
		// Ab25 controller for the disabled Bem field and its name label. It is driven only through
		// setObjetoIdTextFieldNavegacao in preencherComponentes.
		controleBe25bem = new ControleDeNavegacao(Ab25.class);
		controleBe25bem.adicionaComponente(nvgBe25bem, "ab25codigo");
		controleBe25bem.adicionaComponente(lblAb25nome, "ab25nome");
		
		
	    // Column names double as keys. getValorX, setValueAt, editarCelula and the controllers
	    // address columns by these exact strings, so renaming one means changing every use. Seq.
	    // accepts integers from 1 to 999.
	    sprBe251s.adicionaColuna(new ColunaInteger(false, true, 1, 999).setNome("Seq.").setLarguraTexto(3));
		sprBe251s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Serviço").setLarguraTexto(11));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(50).setEditavel(false));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Classificação").setLarguraTexto(20).setEditavel(false));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(80));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Pré Procedimento").setLarguraTexto(60));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Pós Procedimento").setLarguraTexto(60));
		// Tempo is read back by Gravar with getValorInteger and filled from be01tempo by the Be01
		// lookup.
		sprBe251s.adicionaColuna(new ColunaHora(true).setNome("Tempo").setLarguraTexto(6));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Prev. Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Prev. Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Prev. Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Prev. Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Real Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Real Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Real Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Real Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(60));
		// Hidden holder for the row's Be251, read by Gravar, the Fixar buttons and the click
		// handler. It is null until exibirOS or a Fixar button stores one.
		sprBe251s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		// Single selection makes getSelectedRow name exactly one service for the Fixar buttons.
		sprBe251s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Called once all columns are added, as each grid below also does.
		sprBe251s.configuraSpread();
		
		controleBe251serv = new ControleDeNavegacao(Be01.class);
		// Serviço, passed with true, is the column the code is typed into. The other Be01
		// properties fill the matching columns from the record found. Gravar reads Detalhamento
		// and both procedure columns back from the grid, so user edits there are what gets stored.
		controleBe251serv.adicionaComponente(sprBe251s, "be01codigo", "Serviço", true);
		controleBe251serv.adicionaComponente(sprBe251s, "be01descr", "Descrição");
		controleBe251serv.adicionaComponente(sprBe251s, "be01clas", "Classificação");
		controleBe251serv.adicionaComponente(sprBe251s, "be01detalhe", "Detalhamento");
		controleBe251serv.adicionaComponente(sprBe251s, "be01preproc", "Pré Procedimento");
		controleBe251serv.adicionaComponente(sprBe251s, "be01posproc", "Pós Procedimento");
		controleBe251serv.adicionaComponente(sprBe251s, "be01tempo", "Tempo");
		
		
		// After any insertion every row is rescanned, and each row with SCE checked is disabled.
		// Rows loaded with SCE therefore stay disabled when a new row is added.
		sprBe2511s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent rowEvent) {
				super.rowInserted(rowEvent);
				for (int i = 0; i < sprBe2511s.getRowCount(); i++){
					if (sprBe2511s.getValorBoolean(i, "SCE")){
						sprBe2511s.setRowEnabled(false, i);
					}
				}
			}});
		
		// MP offers M and P and decides which Ab50 items the Código lookup searches, as
		// getWhereNavegacao below shows. A new selection clears Código, Descrição and Unid of the
		// selected row, so a code found under the other choice is not kept.
		ColunaComboBox cmbMP = new ColunaComboBox(new Object[]{"M", "P"}, false, 1);
		((ComboBox)cmbMP.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED){
					sprBe2511s.setValueAt(null, sprBe2511s.getSelectedRow(), "Código");
					sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Descrição");
					sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Unid");
				}
			}
		});
		sprBe2511s.adicionaColuna(cmbMP.setNome("MP").setLarguraTexto(2));
		// Código is the typed lookup column. Descrição and Unid are read-only and come from the
		// Ab50 found.
		sprBe2511s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(10));
		sprBe2511s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(20).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaString(6).setNome("Unid").setLarguraTexto(3).setEditavel(false));
		// Qtde Prevista is read-only here, and only Qtde Real is entered. The insumos Fixar passes
		// both to comporEntidade.
		sprBe2511s.adicionaColuna(new ColunaDecimal(6, true).setNome("Qtde Prevista").setLarguraTexto(9).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaDecimal(6, true).setNome("Qtde Real").setLarguraTexto(9));
		// SCE is hidden. It drives row locking and is written back as 1 or 0 by the insumos Fixar.
		sprBe2511s.adicionaColuna(new ColunaCheckBox(false).setNome("SCE").setLarguraTexto(9).setVisivel(false));
		sprBe2511s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2511s.configuraSpread();
		
		// Ab50 lookup joined with Aa50 on ab50item = aa50id, so Descrição can show aa50na.
		controleBe2511item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id"){
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer idLinha) {
                // A row with M searches with mps = 0, and any other value with mps = 1; for
                // example, a row with P adds ab50mps = 1. The default Ab50 condition is appended
                // with AND.
                final int mps = sprBe2511s.getValorString(idLinha, "MP").equals("M") ? 0 : 1;
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()), "mps", mps);
			}
		};
		// Código, passed with true, is the typed column. Descrição and Unid are filled from aa50na
		// and ab50umu.
		controleBe2511item.adicionaComponente(sprBe2511s, "ab50codigo", "Código", true);
		controleBe2511item.adicionaComponente(sprBe2511s, "aa50na", "Descrição");
		controleBe2511item.adicionaComponente(sprBe2511s, "ab50umu", "Unid");
		
		
		
		// Equipment grid. Bem resolves an Ab25 code, Min. Previsto is read-only and Min. Real is
		// entered.
		sprBe2512s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem").setLarguraTexto(7));
		sprBe2512s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(35).setEditavel(false));
		sprBe2512s.adicionaColuna(new ColunaHora(true).setNome("Min. Previsto").setLarguraTexto(7).setEditavel(false));
		sprBe2512s.adicionaColuna(new ColunaHora(true).setNome("Min. Real").setLarguraTexto(5));
		sprBe2512s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2512s.configuraSpread();

		// Separate Ab25 controller for the equipment grid, apart from controleBe25bem, which
		// serves the header field.
		controleBe2512bem = new ControleDeNavegacao(Ab25.class);
		controleBe2512bem.adicionaComponente(sprBe2512s, "ab25codigo", "Bem", true);
		controleBe2512bem.adicionaComponente(sprBe2512s, "ab25nome", "Nome");
		
		
		// Expenses have no lookup. The description and the value are typed directly.
		sprBe2513s.adicionaColuna(new ColunaString().setNome("Despesa").setLarguraTexto(40));
		sprBe2513s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(15));
		sprBe2513s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2513s.configuraSpread();
		
		
		// Executors: a worker lookup plus one date and two hours. The executors Fixar checks all
		// four before it composes a row.
		sprBe2514s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Trabalhador").setLarguraTexto(10));
		sprBe2514s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
		sprBe2514s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprBe2514s.adicionaColuna(new ColunaHora().setNome("Hora início").setLarguraTexto(7));
		sprBe2514s.adicionaColuna(new ColunaHora().setNome("Hora fim").setLarguraTexto(7));
		sprBe2514s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2514s.configuraSpread();

		// Ab83 controller for the executors grid. The unproductive-hours grid has its own, so each
		// resolves its rows on its own grid.
		controleBe2514trab = new ControleDeNavegacao(Ab83.class);
		controleBe2514trab.adicionaComponente(sprBe2514s, "ab83codigo", "Trabalhador", true);
		controleBe2514trab.adicionaComponente(sprBe2514s, "ab83nome", "Nome");
		
		
		// Unproductive hours. The start and the end are each split into a date column and an hour
		// column, which the Fixar button joins back into one millisecond value.
		sprBe2515s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Trabalhador").setLarguraTexto(10));
		sprBe2515s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		sprBe2515s.adicionaColuna(new ColunaData().setNome("Data Início").setLarguraTexto(9));
		sprBe2515s.adicionaColuna(new ColunaHora().setNome("Hora Início").setLarguraTexto(7));
		sprBe2515s.adicionaColuna(new ColunaData().setNome("Data Fim").setLarguraTexto(9));
		sprBe2515s.adicionaColuna(new ColunaHora().setNome("Hora Fim").setLarguraTexto(7));
		sprBe2515s.adicionaColuna(new ColunaString(50).setNome("Justificativa").setLarguraTexto(50));
		sprBe2515s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2515s.configuraSpread();

		controleBe2515trab = new ControleDeNavegacao(Ab83.class);
		controleBe2515trab.adicionaComponente(sprBe2515s, "ab83codigo", "Trabalhador", true);
		controleBe2515trab.adicionaComponente(sprBe2515s, "ab83nome", "Nome");
		
		
		// Replaces the navigation field's editor with an integer field bounded 0..999999999. Those
		// bounds match the nine-digit maximum length set earlier.
		nvgBe25num.setTextField(new TextFieldInteger(false, true, true, 0, 999999999));
		
		// The number field gets focus when the screen opens, since nothing else can be filled
		// before a record is loaded.
		super.setComponenteFocoInicial(nvgBe25num);
		
		// Tab order skips the disabled header fields. It runs from the number through the editable
		// fields, then through each grid followed by its Fixar button.
		super.setFocusOrder(nvgBe25num, txtBe25realIni, txtBe25realIniHora, txtBe25realFim, txtBe25realFimHora,
				txtBe25paradaIni, txtBe25paradaIniHora, txtBe25paradaFim, txtBe25paradaFimHora, txtBe25obs, 
				sprBe251s, sprBe2511s, btnFixarInsumos, sprBe2512s, btnFixarFerramentas, sprBe2513s, 
				btnFixarDespesas, sprBe2514s, btnFixarExecutores, sprBe2515s, btnFixarHImprodutivas);
	}

	@Override
	protected void windowLoad() {
		// Fills the type combo from the legend entries named be25tipo. preencherComponentes later
		// selects among them by start text.
		cmbBe25tipo.addItens(aa131Dao.findLegendaByNome("be25tipo"));
	}
	
	private void nvgBe25numFocusLost(FocusEvent e) {
		// Shows the record the controller resolved, or only clears the editable part when nothing
		// was found, since exibirOS accepts null.
		exibirOS((Be25)controleBe25.getObjeto());
	}
	/**
	 * Copies the header edits and every service row into the loaded Be25 inside a cancellable
	 * background task, then saves it through Be25BO. Child rows are not read from the child grids
	 * here: each Be251 carries what its Fixar buttons last stored.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try{
			// Only an explicit No stops here; any other answer goes on to the save.
			if (Mensagem.exibirMensagem("Confirma gravação dos apontamentos realizados na ordem de serviço?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			// The work runs in MultitecSwingThread. The body of the if, with the success message
			// and reset, runs only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception,	ThreadCanceladaException {
					Be25 be25 = (Be25)controleBe25.getObjeto();
					// Each stored instant is rebuilt from a date field plus the hour field's
					// minute count, so the user edits both halves of one value.
					be25.setBe25realini(MetodosDiversos.getTimeInMillis(txtBe25realIni.getValorCalendar(), txtBe25realIniHora.getValorQtdMinutos()));
					be25.setBe25realfim(MetodosDiversos.getTimeInMillis(txtBe25realFim.getValorCalendar(), txtBe25realFimHora.getValorQtdMinutos()));
					be25.setBe25paradaini(MetodosDiversos.getTimeInMillis(txtBe25paradaIni.getValorCalendar(), txtBe25paradaIniHora.getValorQtdMinutos()));
					be25.setBe25paradafim(MetodosDiversos.getTimeInMillis(txtBe25paradaFim.getValorCalendar(), txtBe25paradaFimHora.getValorQtdMinutos()));
					be25.setBe25obs(txtBe25obs.getValorString());
					// Services are rebuilt from the grid. The list is emptied first, and each
					// row's Be251 is then passed to comporEntidade together with be25.
					if (be25.getBe251s() != null){
						be25.getBe251s().clear();
					}
					for (int i = 0; i < sprBe251s.getRowCount(); i++) {
						// Checked once per row, so a cancel stops between services and the save
						// below is not reached.
						if (super.isCancelado()){
							throw new ThreadCanceladaException();
						}
						// Progress text names the service being composed, taken from the row's
						// Serviço column.
						super.setMensagem("Compondo serviços: " + sprBe251s.getValorString(i, "Serviço"));
						// Reusing the row's instance keeps the children stored by Fixar and the
						// identity of services loaded from the record. A row never fixed gets a
						// new Be251 with no children.
						Be251 be251 = (Be251)sprBe251s.getValueAt(i, "Instância");
						if (be251 == null){
							be251 = new Be251();
						}
						// The planned and real intervals are each joined from their date and hour
						// columns. The Be01 is the object the service lookup resolved for that
						// row.
						be251.comporEntidade(
								be25, 
								sprBe251s.getValorInteger(i, "Seq."), 
								(Be01)controleBe251serv.getObjetoInSpread(i), 
								sprBe251s.getValorString(i, "Detalhamento"), 
								sprBe251s.getValorString(i, "Pré Procedimento"), 
								sprBe251s.getValorString(i, "Pós Procedimento"),
								sprBe251s.getValorInteger(i, "Tempo"),
								MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(i, "Data Prev. Início"), sprBe251s.getValorTime(i, "Hora Prev. Início")),
								MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(i, "Data Prev. Fim"), sprBe251s.getValorTime(i, "Hora Prev. Fim")),
								MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(i, "Data Real Início"), sprBe251s.getValorTime(i, "Hora Real Início")),
								MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(i, "Data Real Fim"), sprBe251s.getValorTime(i, "Hora Real Fim")),
								sprBe251s.getValorString(i, "Observações")
						);
					}
					// The BO shares this thread's control object. gravarOS receives the filled
					// Be25 and false as passed here.
					Be25BO bo = ProcessoMultitec.factory.getBe25BO();
					bo.setControleThread(getControleThread());
					bo.gravarOS(be25, false);
					return true;
				}
			}.iniciaExecucao()){
				
				// limparCampos is the inherited reset, and focus returns to the number for the
				// next record.
				Mensagem.exibirMensagem("Apontamento da ordem de serviço efetuado com sucesso.");
				limparCampos();
				nvgBe25num.requestFocus();
			}
		} catch (ValidacaoException exception) {
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao apontar ordem de serviço.");
		}
	}
	
	/**
	 * Copies the insumos grid into the Be251 of the selected service row.
	 */
	private void btnFixarInsumosActionPerformed(ActionEvent e) {
		try {
			// -1 means no service row is selected, so there is no Be251 to attach the rows to.
			int row = sprBe251s.getSelectedRow();
			if (row == -1){
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251)sprBe251s.getValueAt(row, "Instância");
			// A new Be251 is stored in the row at once, so Gravar and later Fixar calls reuse the
			// same object.
			if (be251 == null){
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			// Every row must resolve to an Ab50 before anything changes. The first row without one
			// gets the warning, and its MP cell is opened, since MP decides what Código can find.
			for (int i = 0; i < sprBe2511s.getRowCount(); i++) {
				if (controleBe2511item.getObjetoInSpread(i) == null){
					Mensagem.exibirMensagem("É necessário informar o insumo.", TipoMensagem.WARNING);
					sprBe2511s.editarCelula(i, "MP");
					return;
				}
			}
			// Clears the old list before rebuilding. Every row is checked above, so the list is
			// only cleared when all rows can be rebuilt.
			if (be251.getBe2511s() != null){
				be251.getBe2511s().clear();
			}
			for (int i = 0; i < sprBe2511s.getRowCount(); i++) {
				// Reusing the row's Be2511 keeps the identity of insumos loaded from the record.
				// New rows get a fresh instance.
				Be2511 be2511 = (Be2511)sprBe2511s.getValueAt(i, "Instância");
				if (be2511 == null){
					be2511 = new Be2511();
				}
				Ab50 item = (Ab50)controleBe2511item.getObjetoInSpread(i);
				// A checked SCE is stored as 1 and an unchecked one as 0. The display code turns 1
				// back into a checked, disabled row.
				be2511.comporEntidade(
						be251, 
						item, 
						sprBe2511s.getValorDecimal(i, "Qtde Prevista"), 
						sprBe2511s.getValorDecimal(i, "Qtde Real"),
						(sprBe2511s.getValorBoolean(i, "SCE") ? 1 : 0));
			}
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao fixar insumos no serviço.");
		}
	}
	/**
	 * Copies the equipment grid into the Be251 of the selected service row, rejecting empty and
	 * repeated tools.
	 */
	private void btnFixarFerramentasActionPerformed(ActionEvent e) {
		try {
			int row = sprBe251s.getSelectedRow();
			if (row == -1){
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251)sprBe251s.getValueAt(row, "Instância");
			if (be251 == null){
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			// Repeated tools are found by Ab25 id. Every row is checked before the old list is
			// cleared, so a warning leaves the service's tools as they were.
			Set<Object> idsFerramentas = new HashSet<Object>();
			// For rows resolving to Ab25 ids 5, 8 and 5, the third add returns false, the
			// repeated-tools warning shows and the third row's Bem cell is opened.
			for (int i = 0; i < sprBe2512s.getRowCount(); i++) {
				Ab25 ferramenta = (Ab25)controleBe2512bem.getObjetoInSpread(i);
				if (ferramenta == null || !idsFerramentas.add(ferramenta.getAb25id())){
					Mensagem.exibirMensagem(ferramenta == null ? "É necessário informar a ferramenta." : "Existem ferramentas repetidas para o serviço selecionado.", TipoMensagem.WARNING);
					sprBe2512s.editarCelula(i, "Bem");
					return;
				}
			}
			if (be251.getBe2512s() != null){
				be251.getBe2512s().clear();
			}
			for (int i = 0; i < sprBe2512s.getRowCount(); i++) {
				// Reused or fresh Be2512 per row, as with insumos.
				Be2512 be2512 = (Be2512)sprBe2512s.getValueAt(i, "Instância");
				if (be2512 == null){
					be2512 = new Be2512();
				}
				Ab25 ferramenta = (Ab25)controleBe2512bem.getObjetoInSpread(i);
				// Minutes are read as integers from both hour columns and passed with the tool and
				// the service.
				be2512.comporEntidade(
						be251, 
						ferramenta, 
						sprBe2512s.getValorInteger(i, "Min. Previsto"), 
						sprBe2512s.getValorInteger(i, "Min. Real"));
			}
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao fixar ferramentas no serviço.");
		}
	}
	/**
	 * Copies the expense rows into the selected service's Be251. Each row needs a Despesa text,
	 * and the check runs as each row is composed.
	 */
	private void btnFixarDespesasActionPerformed(ActionEvent e) {
		try {
			int row = sprBe251s.getSelectedRow();
			if (row == -1){
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251)sprBe251s.getValueAt(row, "Instância");
			if (be251 == null){
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			if (be251.getBe2513s() != null){
				be251.getBe2513s().clear();
			}
			for (int i = 0; i < sprBe2513s.getRowCount(); i++) {
				Be2513 be2513 = (Be2513)sprBe2513s.getValueAt(i, "Instância");
				if (be2513 == null){
					be2513 = new Be2513();
				}
				// A null description shows the warning and opens that row's Despesa cell.
				if (sprBe2513s.getValorString(i, "Despesa") == null){
					Mensagem.exibirMensagem("É necessário informar a descrição da despesa.", TipoMensagem.WARNING);
					sprBe2513s.editarCelula(i, "Despesa");
					return;
				}
				be2513.comporEntidade(
						be251, 
						sprBe2513s.getValorString(i, "Despesa"), 
						sprBe2513s.getValorDecimal(i, "Valor"));
			}
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao fixar despesas no serviço.");
		}
	}
	/**
	 * Copies the executor rows into the selected service's Be251. Each row is composed only after
	 * four checks, in order: worker, date, start hour and end hour. The first missing one opens
	 * its cell.
	 */
	private void btnFixarExecutoresActionPerformed(ActionEvent e) {
		try {
			int row = sprBe251s.getSelectedRow();
			if (row == -1){
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251)sprBe251s.getValueAt(row, "Instância");
			if (be251 == null){
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			if (be251.getBe2514s() != null){
				be251.getBe2514s().clear();
			}
			for (int i = 0; i < sprBe2514s.getRowCount(); i++) {
				Be2514 be2514 = (Be2514)sprBe2514s.getValueAt(i, "Instância");
				if (be2514 == null){
					be2514 = new Be2514();
				}
				if (((Ab83)controleBe2514trab.getObjetoInSpread(i)) == null){
					Mensagem.exibirMensagem("É necessário informar a trabalhador para execução do serviço.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(i, "Trabalhador");
					return;
				}
				if (sprBe2514s.getValorDate(i, "Data") == null){
					Mensagem.exibirMensagem("É necessário informar a data do executor.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(i, "Data");
					return;
				}
				if (sprBe2514s.getValorTime(i, "Hora início") == null){
					Mensagem.exibirMensagem("É necessário informar a hora início do executor.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(i, "Hora início");
					return;
				}
				if (sprBe2514s.getValorTime(i, "Hora fim") == null){
					Mensagem.exibirMensagem("É necessário informar a hora fim do executor.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(i, "Hora fim");
					return;
				}
				// The worker, the date and both hours go to comporEntidade separately, not joined
				// as in the unproductive-hours grid.
				be2514.comporEntidade(
						be251, 
						(Ab83)controleBe2514trab.getObjetoInSpread(i), 
						sprBe2514s.getValorDate(i, "Data"), 
						sprBe2514s.getValorTime(i, "Hora início"), 
						sprBe2514s.getValorTime(i, "Hora fim"));
			}
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao fixar executores no serviço.");
		}
	}
	/**
	 * Copies the unproductive-hour rows into the selected service's Be251, rejecting rows without
	 * a worker and repeats of one worker at one start.
	 */
	private void btnFixarHImprodutivasActionPerformed(ActionEvent e) {
		try {
			int row = sprBe251s.getSelectedRow();
			if (row == -1){
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251)sprBe251s.getValueAt(row, "Instância");
			if (be251 == null){
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			// The key is the worker id, a dash and the start in milliseconds. Worker 7 starting at
			// 3600000 gives "7-3600000", so a second row with the same worker and start fails the
			// add and is reported as repeated.
			Set<String> idsHoras = new HashSet<String>();
			for (int i = 0; i < sprBe2515s.getRowCount(); i++) {
				Ab83 trab = (Ab83)controleBe2515trab.getObjetoInSpread(i);
				if (trab == null || !idsHoras.add(trab.getAb83id() + "-" + MetodosDiversos.getTimeInMillis(sprBe2515s.getValorDate(i, "Data Início"), sprBe2515s.getValorTime(i, "Hora Início")))){
					Mensagem.exibirMensagem(trab == null ? "É necessário informar a trabalhador para horas improdutivas." : "Existem horas improdutivas repetidas para o serviço selecionado.", TipoMensagem.WARNING);
					sprBe2515s.editarCelula(i, "Trabalhador");
					return;
				}
			}
			if (be251.getBe2515s() != null){
				be251.getBe2515s().clear();
			}
			for (int i = 0; i < sprBe2515s.getRowCount(); i++) {
				Be2515 be2515 = (Be2515)sprBe2515s.getValueAt(i, "Instância");
				if (be2515 == null){
					be2515 = new Be2515();
				}
				// The start and the end are each joined from their date and hour columns into one
				// millisecond value before composing.
				Long iniHoraImprod = MetodosDiversos.getTimeInMillis(
						sprBe2515s.getValorDate(i, "Data Início"), 
						sprBe2515s.getValorTime(i, "Hora Início"));
				Long fimHoraImprod = MetodosDiversos.getTimeInMillis(
						sprBe2515s.getValorDate(i, "Data Fim"), 
						sprBe2515s.getValorTime(i, "Hora Fim"));
				be2515.comporEntidade(
						be251, 
						(Ab83)controleBe2515trab.getObjetoInSpread(i), 
						iniHoraImprod, 
						fimHoraImprod, 
						sprBe2515s.getValorString(i, "Justificativa"));
			}
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao fixar horas improdutivas no serviço.");
		}
	
	}
	
	/**
	 * Refills the five child grids from the Be251 of the clicked service row.
	 */
	private void sprBe251sMouseClicked(MouseEvent e) {
		try{
			// With no selection row 0 is used, so the first service's children are shown.
			int row = sprBe251s.getSelectedRow() < 0 ? 0 : sprBe251s.getSelectedRow();
			Be251 be251 = (Be251)sprBe251s.getValueAt(row, "Instância");
			// A service row without an attached Be251 has no children to show, so the child grids
			// are emptied.
			if (be251 == null){
				sprBe2511s.apagarSpread();
				sprBe2512s.apagarSpread();
				sprBe2513s.apagarSpread();
				sprBe2514s.apagarSpread();
				sprBe2515s.apagarSpread();
				return;
			}
			int i = 0;
			sprBe2511s.apagarSpread();
			// Insumos appear in the Be251 list's own order. Each row gets its Ab50 by id, both
			// quantities, the SCE flag and its instance.
			for (Be2511 be2511 : be251.getBe2511s()) {
				sprBe2511s.addRow();
				controleBe2511item.setObjetoIdSpread(be2511.getAb50().getAb50id(), i);
				sprBe2511s.setValueAt(be2511.getBe2511qtprev(), i, "Qtde Prevista");
				sprBe2511s.setValueAt(be2511.getBe2511qtreal(), i, "Qtde Real");
				// sce 1 checks the hidden SCE column, and the same value disables the row below.
				sprBe2511s.setValueAt(be2511.getBe2511sce() == 1, i, "SCE");
				sprBe2511s.setValueAt(be2511, i, "Instância");
				if (be2511.getBe2511sce() == 1){
					sprBe2511s.setRowEnabled(false, i);
				}
				i++;
			}
			sprBe2512s.apagarSpread();
			i = 0;
			// Equipment rows appear in ascending Ab25 codigo order.
			TreeSet<Be2512> ordenados = new TreeSet<Be2512>(new Comparator<Be2512>() {
				@Override
				public int compare(Be2512 o1, Be2512 o2) {
					return o1.getAb25().getAb25codigo().compareTo(o2.getAb25().getAb25codigo());
				}
			});
			ordenados.addAll(be251.getBe2512s());
			for (Be2512 be2512 : ordenados) {
				sprBe2512s.addRow();
				controleBe2512bem.setObjetoIdSpread(be2512.getAb25().getAb25id(), i);
				sprBe2512s.setValueAt(be2512.getBe2512minprev(), i, "Min. Previsto");
				sprBe2512s.setValueAt(be2512.getBe2512minreal(), i, "Min. Real");
				sprBe2512s.setValueAt(be2512, i, "Instância");
				i++;
			}
			sprBe2513s.apagarSpread();
			i = 0;
			// Expenses keep the Be251 list's order and have no lookup to resolve.
			for (Be2513 be2513 : be251.getBe2513s()) {
				sprBe2513s.addRow();
				sprBe2513s.setValueAt(be2513.getBe2513descr(), i, "Despesa");
				sprBe2513s.setValueAt(be2513.getBe2513valor(), i, "Valor");
				sprBe2513s.setValueAt(be2513, i, "Instância");
				i++;
			}
			sprBe2514s.apagarSpread();
			i = 0;
			for (Be2514 be2514 : be251.getBe2514s()) {
				sprBe2514s.addRow();
				// The worker is shown by id through the executors controller, which fills
				// Trabalhador and Nome.
				controleBe2514trab.setObjetoIdSpread(be2514.getAb83().getAb83id(), i);
				sprBe2514s.setValueAt(be2514.getBe2514data(), i, "Data");
				sprBe2514s.setValueAt(be2514.getBe2514hi(), i, "Hora início");
				sprBe2514s.setValueAt(be2514.getBe2514hf(), i, "Hora fim");
				sprBe2514s.setValueAt(be2514, i, "Instância");
				i++;
			}
			sprBe2515s.apagarSpread();
			i = 0;
			// Horas improdutivas are sorted by the worker code and then by start, so several
			// intervals for the same worker each get their own row.
			TreeSet<Be2515> ordenados2515 = new TreeSet<Be2515>(new Comparator<Be2515>() {
				@Override
				public int compare(Be2515 o1, Be2515 o2) {
					return compararBe2515(o1, o2);
				}
			});
			ordenados2515.addAll(be251.getBe2515s());
			for (Be2515 be2515 : ordenados2515) {
				sprBe2515s.addRow();
				controleBe2515trab.setObjetoIdSpread(be2515.getAb83().getAb83id(), i);
				// The same stored value goes to the date column and the hour column, and each
				// column shows its part. Fixar joins them back.
				sprBe2515s.setValueAt(be2515.getBe2515ini(), i, "Data Início");
				sprBe2515s.setValueAt(be2515.getBe2515ini(), i, "Hora Início");
				sprBe2515s.setValueAt(be2515.getBe2515fim(), i, "Data Fim");
				sprBe2515s.setValueAt(be2515.getBe2515fim(), i, "Hora Fim");
				sprBe2515s.setValueAt(be2515.getBe2515just(), i, "Justificativa");
				sprBe2515s.setValueAt(be2515, i, "Instância");
				i++;
			}
		} catch (Exception exception) {
			// Any failure while filling is reported once on the error screen, leaving the grids as
			// far as they got.
			TelaErro.trataErro(exception, "Erro ao exibir dados do serviço.");
		}
	}
	/**
	 * Resets the grids and editable fields only. Header fields bound to controleBe25 keep their
	 * values.
	 */
	private void limparCamposOS(){
		sprBe251s.apagarSpread();
		sprBe2511s.apagarSpread();
		sprBe2512s.apagarSpread();
		sprBe2513s.apagarSpread();
		sprBe2514s.apagarSpread();
		sprBe2515s.apagarSpread();
		txtBe25realIni.setValor(null);
		txtBe25realIniHora.setValor(null);
		txtBe25realFim.setValor(null);
		txtBe25realFimHora.setValor(null);
		txtBe25obs.setValor(null);
		txtBe25paradaIni.setValor(null);
		txtBe25paradaIniHora.setValor(null);
		txtBe25paradaFim.setValor(null);
		txtBe25paradaFimHora.setValor(null);
	}
	
	/**
	 * Orders by worker codigo, then by start, with a null start first. Two entries with the same
	 * codigo and starts null and 3600000 give -1. Two with the same codigo and both starts null
	 * give 0.
	 */
	private static int compararBe2515(Be2515 o1, Be2515 o2) {
		int c = o1.getAb83().getAb83codigo().compareTo(o2.getAb83().getAb83codigo());
		if (c != 0) {
			return c;
		}
		// Start values are compared as Long, so the order is chronological.
		Long i1 = o1.getBe2515ini();
		Long i2 = o2.getBe2515ini();
		if (i1 == null || i2 == null) {
			return i1 == null ? (i2 == null ? 0 : -1) : 1;
		}
		return i1.compareTo(i2);
	}
	
	/**
	 * Clears the screen, then fills the real and stopped fields and the service grid from be25.
	 * For the first service only it also fills the child grids, so they match the row that
	 * editarPrimeiraCelula selects.
	 */
	private void exibirOS(Be25 be25){
		try{
			limparCamposOS();
			if (be25 != null){
				// Each stored instant goes into both fields of its pair, the date field and the
				// hour field.
				txtBe25realIni.setValor(be25.getBe25realini());
				txtBe25realIniHora.setValor(be25.getBe25realini());
				txtBe25realFim.setValor(be25.getBe25realfim());
				txtBe25realFimHora.setValor(be25.getBe25realfim());
				txtBe25obs.setValor(be25.getBe25obs());
				txtBe25paradaIni.setValor(be25.getBe25paradaini());
				txtBe25paradaIniHora.setValor(be25.getBe25paradaini());
				txtBe25paradaFim.setValor(be25.getBe25paradafim());
				txtBe25paradaFimHora.setValor(be25.getBe25paradafim());
				
				// Services are shown sorted by Be251seq, then by id, so two services with the same
				// seq both reach the grid (a TreeSet drops entries that compare as equal) and Gravar,
				// which rebuilds the services from the grid, keeps both.
				TreeSet<Be251> ordenados251 = new TreeSet<Be251>(new Comparator<Be251>() {
					@Override
					public int compare(Be251 o1, Be251 o2) {
						int c = o1.getBe251seq().compareTo(o2.getBe251seq());
						return c != 0 ? c : o1.getBe251id().compareTo(o2.getBe251id());
					}
				});
				// Services are added to the grid in seq order.
				ordenados251.addAll(be25.getBe251s());
				int i = 0;
				for (Be251 be251 : ordenados251) {
					sprBe251s.addRow();
					sprBe251s.setValueAt(be251.getBe251seq(), i, "Seq.");
					// A service without Be01 passes null, leaving the lookup columns empty.
					controleBe251serv.setObjetoIdSpread(be251.getBe01() == null ? null : be251.getBe01().getBe01id(), i);
					sprBe251s.setValueAt(be251.getBe251detalhe(), i, "Detalhamento");
					sprBe251s.setValueAt(be251.getBe251preproc(), i, "Pré Procedimento");
					sprBe251s.setValueAt(be251.getBe251posproc(), i, "Pós Procedimento");
					sprBe251s.setValueAt(be251.getBe251tempo(), i, "Tempo");
					sprBe251s.setValueAt(be251.getBe251previni(), i, "Data Prev. Início");
					sprBe251s.setValueAt(be251.getBe251previni(), i, "Hora Prev. Início");
					sprBe251s.setValueAt(be251.getBe251prevfim(), i, "Data Prev. Fim");
					sprBe251s.setValueAt(be251.getBe251prevfim(), i, "Hora Prev. Fim");
					sprBe251s.setValueAt(be251.getBe251realini(), i, "Data Real Início");
					sprBe251s.setValueAt(be251.getBe251realini(), i, "Hora Real Início");
					sprBe251s.setValueAt(be251.getBe251realfim(), i, "Data Real Fim");
					sprBe251s.setValueAt(be251.getBe251realfim(), i, "Hora Real Fim");
					sprBe251s.setValueAt(be251.getBe251obs(), i, "Observações");
					// Storing the Be251 in the row lets Gravar, Fixar and the click handler reuse
					// this exact object.
					sprBe251s.setValueAt(be251, i, "Instância");
					// Only the first service's children are loaded here. The others load when
					// their row is clicked.
					if (i == 0){
						// The insumos of the first service come from be2511Dao by the Be251 id,
						// whereas the click handler reads be251.getBe2511s().
						List<Be2511> lstInsumos = be2511Dao.findInsumosPorServico(be251.getBe251id());
						int ins = 0;
						for (Be2511 be2511 : lstInsumos) {
							sprBe2511s.addRow();
							controleBe2511item.setObjetoIdSpread(be2511.getAb50().getAb50id(), ins);
							sprBe2511s.setValueAt(be2511.getBe2511qtprev(), ins, "Qtde Prevista");
							sprBe2511s.setValueAt(be2511.getBe2511qtreal(), ins, "Qtde Real");
							sprBe2511s.setValueAt(be2511.getBe2511sce() == 1, ins, "SCE");
							sprBe2511s.setValueAt(be2511, ins, "Instância");
							if (be2511.getBe2511sce() == 1){
								sprBe2511s.setRowEnabled(false, ins);
							}
							ins++;
						}
						
						ins = 0;
						// Same codigo order for equipment as in the click handler.
						TreeSet<Be2512> ordenados2512 = new TreeSet<Be2512>(new Comparator<Be2512>() {
							@Override
							public int compare(Be2512 o1, Be2512 o2) {
								return o1.getAb25().getAb25codigo().compareTo(o2.getAb25().getAb25codigo());
							}
						});
						ordenados2512.addAll(be251.getBe2512s());
						for (Be2512 be2512 : ordenados2512) {
							sprBe2512s.addRow();
							controleBe2512bem.setObjetoIdSpread(be2512.getAb25().getAb25id(), ins);
							sprBe2512s.setValueAt(be2512.getBe2512minprev(), ins, "Min. Previsto");
							sprBe2512s.setValueAt(be2512.getBe2512minreal(), ins, "Min. Real");
							sprBe2512s.setValueAt(be2512, ins, "Instância");
							ins++;
						}
						int p = 0;
						for (Be2513 be2513 : be251.getBe2513s()) {
							sprBe2513s.addRow();
							sprBe2513s.setValueAt(be2513.getBe2513descr(), p, "Despesa");
							sprBe2513s.setValueAt(be2513.getBe2513valor(), p, "Valor");
							sprBe2513s.setValueAt(be2513, p, "Instância");
							p++;
						}
						p = 0;
						for (Be2514 be2514 : be251.getBe2514s()) {
							sprBe2514s.addRow();
							controleBe2514trab.setObjetoIdSpread(be2514.getAb83().getAb83id(), p);
							sprBe2514s.setValueAt(be2514.getBe2514data(), p, "Data");
							sprBe2514s.setValueAt(be2514.getBe2514hi(), p, "Hora início");
							sprBe2514s.setValueAt(be2514.getBe2514hf(), p, "Hora fim");
							sprBe2514s.setValueAt(be2514, p, "Instância");
							p++;
						}
						p = 0;
						// Same ordering as in sprBe251sMouseClicked: worker code, then start, so
						// each interval gets its own row.
						TreeSet<Be2515> ordenados2515 = new TreeSet<Be2515>(new Comparator<Be2515>() {
							@Override
							public int compare(Be2515 o1, Be2515 o2) {
								return compararBe2515(o1, o2);
							}
						});
						ordenados2515.addAll(be251.getBe2515s());
						for (Be2515 be2515 : ordenados2515) {
							sprBe2515s.addRow();
							controleBe2515trab.setObjetoIdSpread(be2515.getAb83().getAb83id(), p);
							sprBe2515s.setValueAt(be2515.getBe2515ini(), p, "Data Início");
							sprBe2515s.setValueAt(be2515.getBe2515ini(), p, "Hora Início");
							sprBe2515s.setValueAt(be2515.getBe2515fim(), p, "Data Fim");
							sprBe2515s.setValueAt(be2515.getBe2515fim(), p, "Hora Fim");
							sprBe2515s.setValueAt(be2515.getBe2515just(), p, "Justificativa");
							sprBe2515s.setValueAt(be2515, p, "Instância");
							p++;
						}
						// Puts the cursor in the first cell of the service grid once its children
						// are shown.
						sprBe251s.editarPrimeiraCelula();
					}
					i++;
				}
			}
		} catch (Exception exception) {
			// Any failure while showing the record is reported on the error screen.
			TelaErro.trataErro(exception, "Erro ao exibir ordem de serviço.");
		}
	}

	/**
	 * These getters return the components built in initComponents, so a caller that changes one
	 * changes this screen.
	 */
	public Panel getPnlSolicitacao() {
		return pnlSolicitacao;
	}

	public Label getLblBe20num() {
		return lblBe20num;
	}

	public Label getLblBe20data() {
		return lblBe20data;
	}

	public TextFieldData getTxtBe25data() {
		return txtBe25data;
	}

	public Label getLblBe20hora() {
		return lblBe20hora;
	}

	public TextFieldHora getTxtBe25hora() {
		return txtBe25hora;
	}

	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbBe25tipo() {
		return cmbBe25tipo;
	}

	public TextFieldString getTxtBe25descr() {
		return txtBe25descr;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgBe25bem() {
		return nvgBe25bem;
	}

	public Label getLblAb25nome() {
		return lblAb25nome;
	}

	public Label getLabelBe20bem() {
		return labelBe20bem;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtBe25prevIni() {
		return txtBe25prevIni;
	}

	public TextFieldHora getTxtBe25prevIniHora() {
		return txtBe25prevIniHora;
	}

	public TextFieldHora getTxtBe25prevFimHora() {
		return txtBe25prevFimHora;
	}

	public TextFieldData getTxtBe25prevFim() {
		return txtBe25prevFim;
	}

	public TextFieldNavegacao getNvgBe25num() {
		return nvgBe25num;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldData getTxtBe25realIni() {
		return txtBe25realIni;
	}

	public TextFieldHora getTxtBe25realIniHora() {
		return txtBe25realIniHora;
	}

	public TextFieldHora getTxtBe25realFimHora() {
		return txtBe25realFimHora;
	}

	public TextFieldData getTxtBe25realFim() {
		return txtBe25realFim;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldData getTxtBe25paradaIni() {
		return txtBe25paradaIni;
	}

	public TextFieldHora getTxtBe25paradaIniHora() {
		return txtBe25paradaIniHora;
	}

	public TextFieldHora getTxtBe25paradaFimHora() {
		return txtBe25paradaFimHora;
	}

	public TextFieldData getTxtBe25paradaFim() {
		return txtBe25paradaFim;
	}

	public Panel getPnlSolicitante7() {
		return pnlSolicitante7;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtBe25obs() {
		return txtBe25obs;
	}

	public ScrollPane getScrollPane() {
		return scrollPane;
	}

	public Spread getSprBe251s() {
		return sprBe251s;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprBe2511s() {
		return sprBe2511s;
	}

	public Button getBtnFixarInsumos() {
		return btnFixarInsumos;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprBe2512s() {
		return sprBe2512s;
	}

	public Button getBtnFixarFerramentas() {
		return btnFixarFerramentas;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	public Spread getSprBe2513s() {
		return sprBe2513s;
	}

	public Button getBtnFixarDespesas() {
		return btnFixarDespesas;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}

	public Spread getSprBe2514s() {
		return sprBe2514s;
	}

	public Button getBtnFixarExecutores() {
		return btnFixarExecutores;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}

	public Spread getSprBe2515s() {
		return sprBe2515s;
	}

	public Button getBtnFixarHImprodutivas() {
		return btnFixarHImprodutivas;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}
}
