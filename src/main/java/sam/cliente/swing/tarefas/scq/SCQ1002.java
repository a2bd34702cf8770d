/*
 * Runs a quality-inspection entry screen. It filters inspection records by number range, date
 * range, material/product type and item code range, and lists them in a spread. Clicking a row
 * loads that record's Bb101 entries into stacked InnerClassPanel editors. Gravar reads those
 * editors back, validates them, derives a status and saves through SCQBO on a background thread.
 * Aprovar and Encerrar check the record's state and open the SCQ1003 or SCQ1004 screens. The field
 * bb10idCarregado ties the editors to the row they were built from, and scqRejRestr, read in
 * windowLoad, decides whether a failed save offers the restricted status.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecWarning;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cgs.Ab50;
import sam.vo.scq.Bb10;
import sam.vo.scq.Bb101;

/**
 * The screen has three areas: filter fields at the top, the result spread in the middle, and
 * specification editors below that are built on demand. The DAOs are set in initComponents and
 * scqRejRestr in windowLoad; every button handler relies on them.
 */
public class SCQ1002 extends TelaProcesso {
	
	private Panel panel1;
	private Label lblBc02num;
	private TextFieldInteger txtBb10numInicial;
	private Label lblBc02num2;
	private TextFieldInteger txtBb10numFinal;
	private Panel panel2;
	private Label label1;
	private TextFieldData txtBb10dataInicial;
	private Label label2;
	private TextFieldData txtBb10dataFinal;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprFichas;
	private Panel panel3;
	private Button btnGravar;
	private ScrollPane scrEspecificacoes;
	private Panel pnlComponentes;
	private PanelCheckMPS pnlChkMps;
	private Panel panel4;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label5;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Button btnAprovar;
	private Button btnEncerrar;
	
	/**
	 * These two navigation controls are bound to the initial and final item code fields. Both feed
	 * btlAb50, whose where clause limits the query in btnMostrarActionPerformed.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	
	/**
	 * Used here only to check whether the logged user may open SCQ1003 or SCQ1004.
	 */
	private Aa33DAO aa33Dao;
	private Bb10DAO bb10Dao;
	/**
	 * Holds the user parameter SCQREJRESTR. When it equals 1 and a save finds failures, the user
	 * chooses between status 2 and status 3.
	 */
	private Decimal scqRejRestr;
	/**
	 * Id of the record whose specification panels are currently shown.
	 */
	private Long bb10idCarregado;

	/**
	 * The title is set before initComponents runs. initComponents also obtains the DAOs, so every
	 * handler depends on it having completed.
	 */
	public SCQ1002(Frame frame) {
		super(frame);
		this.setTitle("SCQ1002 - Lançamento");
		initComponents();
	}

	/**
	 * Uses absolute positioning throughout. Each container's preferred size is the farthest right
	 * and bottom edge of its children plus the right and bottom insets, so pack() can size the
	 * window. After layout it wires the DAOs, the item navigation controls, the default
	 * current-month date range and the spread columns.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		lblBc02num = new Label();
		txtBb10numInicial = new TextFieldInteger();
		lblBc02num2 = new Label();
		txtBb10numFinal = new TextFieldInteger();
		panel2 = new Panel();
		label1 = new Label();
		txtBb10dataInicial = new TextFieldData();
		label2 = new Label();
		txtBb10dataFinal = new TextFieldData();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprFichas = new Spread();
		panel3 = new Panel();
		btnGravar = new Button();
		scrEspecificacoes = new ScrollPane();
		pnlComponentes = new Panel();
		pnlChkMps = new PanelCheckMPS();
		panel4 = new Panel();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		btnAprovar = new Button();
		btnEncerrar = new Button();
		
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds; a child added without setBounds
		// has zero size and does not show.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Ficha de Inspe\u00e7\u00e3o",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblBc02num ----
			lblBc02num.setText("Inicial");
			panel1.add(lblBc02num);
			lblBc02num.setBounds(9, 23, 33, 14);
			txtBb10numInicial.setWorkLong(false);
			txtBb10numInicial.setMaxValue(999999999L);
			panel1.add(txtBb10numInicial);
			txtBb10numInicial.setBounds(42, 16, 72, 21);

			//---- lblBc02num2 ----
			lblBc02num2.setText("Final");
			panel1.add(lblBc02num2);
			lblBc02num2.setBounds(9, 42, 33, 14);
			txtBb10numFinal.setWorkLong(false);
			txtBb10numFinal.setMaxValue(999999999L);
			// The final number defaults to the field's maximum, so an untouched number range
			// covers every record number.
			txtBb10numFinal.setText("999999999");
			panel1.add(txtBb10numFinal);
			txtBb10numFinal.setBounds(42, 39, 72, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// For panel1 the farthest right edge is txtBb10numInicial at 42+72=114 and the
				// lowest bottom is txtBb10numFinal at 39+21=60. The preferred size is therefore
				// 114 plus the right inset by 60 plus the bottom inset. Only right and bottom
				// insets are added because the children's coordinates already sit inside the left
				// and top border.
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 0, 122, 68);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Data",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(8, 20, 32, 14);
			panel2.add(txtBb10dataInicial);
			txtBb10dataInicial.setBounds(40, 13, 100, 21);

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(8, 44, 32, 14);
			panel2.add(txtBb10dataFinal);
			txtBb10dataFinal.setBounds(40, 39, 100, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(124, 0, 147, 68);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Each button's listener only delegates to its handler method, so the logic lives in the
		// named private methods below.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(663, 23, 134, 28);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder(null, "Fichas de Inspe\u00e7\u00e3o",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));

			//---- sprFichas ----
			sprFichas.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					sprFichasMouseClicked(e);
				}
			});
			// The spread sits inside a titled scroll pane, so the many columns scroll horizontally
			// (see setAutoResizeMode below).
			scrollPane1.setViewportView(sprFichas);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(2, 66, 939, 163);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Especifica\u00e7\u00f5es",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			btnGravar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel3.add(btnGravar);
			btnGravar.setBounds(781, 376, 150, 28);

			//======== pnlComponentes ========
			{
				// Null layout here: sprFichasMouseClicked positions the InnerClassPanel editors
				// itself and recomputes this panel's preferred size.
				pnlComponentes.setLayout(null);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					// When this runs the panel has no children, so the loop adds nothing and the
					// preferred size is just the right and bottom insets until a row is clicked.
					for(int i = 0; i < pnlComponentes.getComponentCount(); i++) {
						Rectangle bounds = pnlComponentes.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlComponentes.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlComponentes.setMinimumSize(preferredSize);
					pnlComponentes.setPreferredSize(preferredSize);
				}
			}
			// As the viewport view, this panel's preferred size decides how far scrEspecificacoes
			// can scroll.
			scrEspecificacoes.setViewportView(pnlComponentes);
		}
		panel3.add(scrEspecificacoes);
		scrEspecificacoes.setBounds(7, 16, 925, 357);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(2, 228, 939, 410);
		contentPane.add(pnlChkMps);
		// The y of -7 places the material/product checks over the top edge of panel4, whose border
		// has an empty title and starts at y=7.
		pnlChkMps.setBounds(279, -7, 143, 22);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel4.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(35, 13, 136, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(5, 19, 27, 14);

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(5, 41, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel4.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(35, 35, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(172, 35, 173, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(172, 13, 173, 20);
			panel4.add(btlAb50);
			btlAb50.setBounds(348, 21, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(272, 7, 383, 59);

		//---- btnAprovar ----
		btnAprovar.setText("Aprovar");
		btnAprovar.setMnemonic('A');
		btnAprovar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAprovarActionPerformed(e);
			}
		});
		contentPane.add(btnAprovar);
		btnAprovar.setBounds(805, 5, 134, 28);

		//---- btnEncerrar ----
		btnEncerrar.setText("Encerrar");
		btnEncerrar.setMnemonic('E');
		btnEncerrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEncerrarActionPerformed(e);
			}
		});
		contentPane.add(btnEncerrar);
		btnEncerrar.setBounds(805, 38, 134, 28);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack() uses the preferred sizes computed above; the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		aa33Dao = RootDAO.factory.getAa33DAO();
		bb10Dao = RootDAO.factory.getBb10DAO();
		
		// Removes the service option, leaving material and product as the choices the Mostrar
		// handler checks.
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
		
		// Queries Ab50 joined to Aa50 so the description aa50na can fill the label beside each
		// code. RootDAO.getWhereEmpresa restricts the query to the current company. Both controls
		// get the same query and the checkbox controllers, so lookups follow the same
		// material/product selection.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

		// Ties the initial and final controls to a list button titled "Itens" showing code and
		// description; its getWhereInicialFinal supplies the item filter used by the query.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);

		// Toggling either checkbox hands the pair of controls to ControleDeNavegacao.inicialFinal,
		// so a change of type is applied to both code fields together.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);						
			}
		});
		
		// Builds the default range as the current month. Setting DATE to 1 gives the first day.
		// getActualMaximum on that same month then gives its length; for example 30 in a 30-day
		// month, or 29 for a leap-year February.
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.DATE, 1);
		txtBb10dataInicial.setValor(calendar.getTime());
		txtBb10dataInicial.setExibeDefault(true);
		
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		txtBb10dataFinal.setValor(calendar.getTime());
		txtBb10dataFinal.setExibeDefault(true);
		
		// Handlers address cells by these column names ("Número", "bb10id", "Qtde Amostra" and so
		// on), so renaming a column means changing every setValueAt and getValor call that uses
		// it.
		sprFichas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprFichas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
		sprFichas.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
		sprFichas.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(12));
		sprFichas.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(23));
		sprFichas.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(5));
		sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
		sprFichas.adicionaColuna(new ColunaString(6).setNome("UMA").setEditavel(false).setLarguraTexto(5));
		sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Qtde Amostra").setEditavel(false).setLarguraTexto(16));
		sprFichas.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Qtde Tolerância").setEditavel(false).setLarguraTexto(12));
		// The Status combo starts with no items. windowLoad fills it from the "bb10status" legend
		// so numeric statuses display as their labels.
		sprFichas.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Status").setLarguraTexto(14).setEditavel(false));
		sprFichas.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
		sprFichas.adicionaColuna(new ColunaData().setNome("Encerramento").setEditavel(false).setLarguraTexto(10));
		sprFichas.adicionaColuna(new ColunaString().setNome("Justificativa").setEditavel(false).setLarguraTexto(50));
		sprFichas.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(8));
		sprFichas.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprFichas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Núm Doc").setEditavel(false).setLarguraTexto(9));
		sprFichas.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprFichas.adicionaColuna(new ColunaString().setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprFichas.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprFichas.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprFichas.adicionaColuna(new ColunaString().setNome("Especificação").setEditavel(false).setLarguraTexto(25));
		// These four hidden columns carry the ids and the lot/serial mode of each row.
		// sprFichasMouseClicked, btnGravarActionPerformed, btnAprovarActionPerformed and
		// btnEncerrarActionPerformed read from them.
		sprFichas.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setEditavel(false).setVisivel(false));
		sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bb10id").setEditavel(false).setVisivel(false));
		sprFichas.adicionaColuna(new ColunaInteger().setNome("bb10loteserie").setEditavel(false).setVisivel(false));
		// Users cannot add or delete rows. Single selection guarantees getSelectedRow names the
		// one row every handler acts on.
		sprFichas.setPermiteInclusao(false);
		sprFichas.setPermiteExclusao(false);
		sprFichas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprFichas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprFichas.configuraSpread();
		
		// Focus starts on the initial number and then follows the filter fields down to the
		// buttons.
		super.setComponenteFocoInicial(txtBb10numInicial);
		super.setFocusOrder(txtBb10numInicial, txtBb10numFinal, txtBb10dataInicial, txtBb10dataFinal, pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, btnMostrar, btnGravar);
	}
	
	/**
	 * Loads the Status legends and the SCQREJRESTR user parameter, then clicks both type
	 * checkboxes. doClick flips each checkbox and fires the listeners registered in
	 * initComponents, so the inicialFinal call runs just as if the user had clicked.
	 */
	protected void windowLoad() {
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		((ColunaComboBox)sprFichas.getColuna("Status")).addItens(aa131DAO.findLegendaByNome("bb10status"));
		scqRejRestr = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SCQREJRESTR");
		pnlChkMps.getChkMaterial().doClick();
		pnlChkMps.getChkProduto().doClick();
	}

	/**
	 * Rebuilds the result spread from the current filters. Rows and editors are cleared before the
	 * checkbox test, so a rejected filter still leaves an empty screen rather than stale results.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprFichas.apagarSpread();
			if (pnlComponentes.getComponentCount() > 0) {
				pnlComponentes.removeAll();
			}
			// Hiding and reshowing the panel forces the specification area to redraw after its
			// children are removed.
			pnlComponentes.setVisible(false);
			pnlComponentes.setVisible(true);
			if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected()) {
				Mensagem.exibirMensagem("Necessário informar material e/ou produto.");
				return;
			}
			// Passes both number bounds, both dates, the selected material/product types and the
			// item code where clause from btlAb50.
			ListResultSet resultSet = bb10Dao.findBetweenFichasAndNumeroAndItem(txtBb10numInicial.getValorInteger(), txtBb10numFinal.getValorInteger(), txtBb10dataInicial.getValorDate(), txtBb10dataFinal.getValorDate(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
			if (resultSet != null && resultSet.size() > 0) {
				// The spread was just emptied and addRow appends, so result row i always lands in
				// spread row i.
				for (int i = 0; i < resultSet.size(); i++) {
					sprFichas.addRow();
					sprFichas.setValueAt(resultSet.getInteger(i, "bb10num"), i, "Número");
					sprFichas.setValueAt(resultSet.getDate(i, "bb10data"), i, "Data");
					// An ab50mps of 0 shows as "M"; any other value shows as "P".
					sprFichas.setValueAt(resultSet.getInteger(i, "ab50mps").equals(0) ? "M" : "P", i, "MP");
					sprFichas.setValueAt(resultSet.getString(i, "ab50codigo"), i, "Código");
					sprFichas.setValueAt(resultSet.getString(i, "aa50na"), i, "Descrição");
					sprFichas.setValueAt(resultSet.getString(i, "ab50umu"), i, "UMU");
					sprFichas.setValueAt(resultSet.getDecimal(i, "bb10qt"), i, "Quantidade");
					sprFichas.setValueAt(resultSet.getString(i, "ab50uma"), i, "UMA");
					sprFichas.setValueAt(resultSet.getDecimal(i, "bb10qtamostra"), i, "Qtde Amostra");
					sprFichas.setValueAt(resultSet.getDecimal(i, "bb10qttolera"), i, "Qtde Tolerância");
					sprFichas.setValueAt(resultSet.getInteger(i, "bb10status"), i, "Status");
					sprFichas.setValueAt(resultSet.getDate(i, "bb10dtaprovdata"), i, "Aprovação");
					sprFichas.setValueAt(resultSet.getDate(i, "bb10dtenc"), i, "Encerramento");
					sprFichas.setValueAt(resultSet.getString(i, "bb10just"), i, "Justificativa");
					sprFichas.setValueAt(resultSet.getString(i, "ab15codigo"), i, "Tipo Doc");
					sprFichas.setValueAt(resultSet.getString(i, "ab15nome"), i, "Documento");
					// Shows bc02num when the result has one, otherwise falls back to ba111num.
					sprFichas.setValueAt(resultSet.getInteger(i, "bc02num") != null ? resultSet.getInteger(i, "bc02num") : resultSet.getInteger(i, "ba111num"), i, "Núm Doc");
					sprFichas.setValueAt(resultSet.getString(i, "ab80codigo"), i, "Entidade");
					sprFichas.setValueAt(resultSet.getString(i, "aa80na"), i, "Nome Entidade");
					sprFichas.setValueAt(resultSet.getString(i, "bc02lote"), i, "Lote");
					sprFichas.setValueAt(resultSet.getString(i, "bc02serie"), i, "Série");
					sprFichas.setValueAt(resultSet.getString(i, "especificacao"), i, "Especificação");
					sprFichas.setValueAt(resultSet.getLong(i, "ab50id"), i, "ab50id");
					sprFichas.setValueAt(resultSet.getLong(i, "bc02id"), i, "bc02id");
					sprFichas.setValueAt(resultSet.getLong(i, "bb10id"), i, "bb10id");
					// The lot/serial mode stored here becomes the loteserie that decides which
					// editors InnerClassPanel builds.
					sprFichas.setValueAt(resultSet.getInteger(i, "bb10loteserie"), i, "bb10loteserie");
				}
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar fichas de inspeção.");
		}
	}

	/**
	 * Loads the clicked record and shows one editor per Bb101 entry. The wait cursor is restored
	 * in finally, which also covers the early returns.
	 */
	private void sprFichasMouseClicked(MouseEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (pnlComponentes.getComponentCount() > 0) {
				pnlComponentes.removeAll();
			}
			pnlComponentes.setVisible(false);
			pnlComponentes.setVisible(true);
			if (sprFichas.getRowCount() == 0) {
				return;
			}
			if (sprFichas.getSelectedRow() < 0) {
				return;
			}
			int selectedRow = sprFichas.getSelectedRow();
			// bb10idCarregado is recorded before the record is read. btnGravarActionPerformed
			// later refuses to save unless the selected row still has this id.
			final Long bb10id = sprFichas.getValorLong(selectedRow, "bb10id");
			final Integer loteserie = sprFichas.getValorInteger(selectedRow, "bb10loteserie");
			bb10idCarregado = bb10id;
			Bb10 bb10 = bb10Dao.get(bb10id, false);
			if (bb10 != null) {
				int innerY = 5;
				int innerX = 5;
				if (bb10.getBb101s() != null && bb10.getBb101s().size() > 0) {
					// Orders entries by aa291ordem, then by aa291nome. Because a TreeSet keeps one
					// element per comparator-equal key, two entries with the same order and name
					// are shown once.
					TreeSet<Bb101> bb101s = new TreeSet<Bb101>(new Comparator<Bb101>() {
						@Override
						public int compare(Bb101 o1, Bb101 o2) {
							if (o1.getAa291().getAa291ordem().compareTo(o2.getAa291().getAa291ordem()) == 0)
								return o1.getAa291().getAa291nome().compareTo(o2.getAa291().getAa291nome());
							else
								return o1.getAa291().getAa291ordem().compareTo(o2.getAa291().getAa291ordem());
						}
					});
					bb101s.addAll(bb10.getBb101s());
					for (Bb101 bb101 : bb101s) {
						// Editors stack vertically with a 5-pixel gap. For example, the first
						// editor sits at y=5; if it is 120 pixels tall, the next starts at y=130.
						InnerClassPanel innerClassPanel = new InnerClassPanel(bb101, loteserie);
						innerClassPanel.setBounds(innerX, innerY, innerClassPanel.getPreferredSize().width, innerClassPanel.getPreferredSize().height);
						innerY += innerClassPanel.getPreferredSize().height + 5;
						pnlComponentes.add(innerClassPanel);
					}
				}
				// Recomputes the preferred size from the editors just added so scrEspecificacoes
				// can scroll over all of them; the hide/show then forces a relayout.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlComponentes.getComponentCount(); i++) {
					Rectangle bounds = pnlComponentes.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlComponentes.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlComponentes.setPreferredSize(new Dimension(preferredSize.width, preferredSize.height));
				pnlComponentes.setVisible(false);
				pnlComponentes.setVisible(true);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar na linha da spread.");
		}
		finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Editor for one Bb101 entry. The loteserie mode decides its fields: 0 gives conforming and
	 * non-conforming ranges with both quantities, 1 gives a single value with the non-conforming
	 * quantity, and any other value gives a min/max range with the non-conforming quantity. The
	 * kept widget references are read back by btnGravarActionPerformed.
	 */
	class InnerClassPanel extends Panel {
		
		/**
		 * Copied from the row's hidden bb10loteserie column; it must match the mode
		 * btnGravarActionPerformed uses for the same editor.
		 */
		private Integer loteserie;
		private Bb101 bb101;
		private PanelAa29 pnlAa29;
		private TextFieldDecimal txtQtdeConf;
		private PanelAa29 pnlAa29N;
		private TextFieldDecimal txtQtdeNConf;
		private TextFieldData txtData;
		private TextFieldHora txtHora;
		private TextFieldString txtJustificativa;

		InnerClassPanel(Bb101 bb101, Integer loteserie) {
			this.bb101 = bb101;
			this.loteserie = loteserie;
			setLayout(new FlowLayout());
			Aa291 aa291 = bb101.getAa291();
			setBorder(new TitledBorder(aa291.getAa291label()));
			Aa29 aa29 = new Aa29();
			Map<String, String> mapAa29 = new HashMap<String, String>();
			Aa29 aa29N = new Aa29();
			Map<String, String> mapAa29N = new HashMap<String, String>();
			// Mode 0 derives four fields with suffixes MinConf, MaxConf, MinNConf and MaxNConf, in
			// order 0 to 3. Stored values go into the maps only when not null, so absent values
			// stay at the panel's defaults. The suffixed names are the keys
			// btnGravarActionPerformed reads back.
			if (loteserie.equals(0)) {
				Aa291 aa291Min = criarAa291(aa291, "MinConf", "Mínimo Conforme", 0);
				if (bb101.getBb101vlrminconf() != null)
					mapAa29.put(aa291Min.getAa291nome(), bb101.getBb101vlrminconf());
				Aa291 aa291Max = criarAa291(aa291, "MaxConf", "Máximo Conforme", 1);
				if (bb101.getBb101vlrmaxconf() != null)
					mapAa29.put(aa291Max.getAa291nome(), bb101.getBb101vlrmaxconf());
				aa29.addToAa291s(aa291Min);
				aa29.addToAa291s(aa291Max);
				Aa291 aa291MinN = criarAa291(aa291, "MinNConf", "Mínimo Não Conforme", 2);
				if (bb101.getBb101vlrminnconf() != null)
					mapAa29N.put(aa291MinN.getAa291nome(), bb101.getBb101vlrminnconf());
				Aa291 aa291MaxN = criarAa291(aa291, "MaxNConf", "Máximo Não Conforme", 3);
				if (bb101.getBb101vlrmaxnconf() != null)
					mapAa29N.put(aa291MaxN.getAa291nome(), bb101.getBb101vlrmaxnconf());
				aa29N.addToAa291s(aa291MinN);
				aa29N.addToAa291s(aa291MaxN);
			}
			else if (loteserie.equals(1)) {
				aa29.addToAa291s(aa291);
				mapAa29.put(aa291.getAa291nome(), bb101.getBb101vlrserie());
			}
			else {
				Aa291 aa291Min = criarAa291(aa291, "VlrMin", "Valor Mínimo Enc.", 0);
				if (bb101.getBb101vlrminconf() != null)
					mapAa29.put(aa291Min.getAa291nome(), bb101.getBb101vlrminconf());
				Aa291 aa291Max = criarAa291(aa291, "VlrMax", "Valor Máximo Enc.", 1);
				if (bb101.getBb101vlrmaxconf() != null)
					mapAa29.put(aa291Max.getAa291nome(), bb101.getBb101vlrmaxconf());
				aa29.addToAa291s(aa291Min);
				aa29.addToAa291s(aa291Max);
			}
			// Only mode 0 creates txtQtdeConf and pnlAa29N. In the other modes they stay null, and
			// btnGravarActionPerformed reads them only in mode 0.
			if (loteserie.equals(0)) {
				pnlAa29 = new PanelAa29(aa29, 460);
				pnlAa29.setBorder(new TitledBorder(""));
				// Values are pushed into the panel only when at least one stored value exists.
				if (mapAa29.size() > 0) pnlAa29.setValoresByNome(mapAa29);
				add(pnlAa29);
				Panel panelQtdeConf = new Panel();
				panelQtdeConf.setLayout(new BorderLayout());
				panelQtdeConf.add(new JLabel("Qtde Conforme"), BorderLayout.NORTH);
				// Accepts values from -9999999999.999999 to 9999999999.999999 with 6 decimal
				// places.
				txtQtdeConf = new TextFieldDecimal(new Decimal(-9999999999.999999), new Decimal(9999999999.999999), 6, true, true);
				txtQtdeConf.setPreferredSize(new Dimension(99, 20));
				txtQtdeConf.setValor(bb101.getBb101qtconf());
				panelQtdeConf.add(txtQtdeConf, BorderLayout.SOUTH);
				add(panelQtdeConf);
				pnlAa29N = new PanelAa29(aa29N, 460);
				pnlAa29N.setBorder(new TitledBorder(""));
				if (mapAa29N.size() > 0) pnlAa29N.setValoresByNome(mapAa29N);
				add(pnlAa29N);
				Panel panelQtdeNConf = new Panel();
				panelQtdeNConf.setLayout(new BorderLayout());
				panelQtdeNConf.add(new JLabel("Qtde Não Conforme"), BorderLayout.NORTH);
				txtQtdeNConf = new TextFieldDecimal(new Decimal(-9999999999.999999), new Decimal(9999999999.999999), 6, true, true);
				txtQtdeNConf.setPreferredSize(new Dimension(99, 20));
				txtQtdeNConf.setValor(bb101.getBb101qtnconf());
				panelQtdeNConf.add(txtQtdeNConf, BorderLayout.SOUTH);
				add(panelQtdeNConf);
			}
			else {
				pnlAa29 = new PanelAa29(aa29, 460);
				pnlAa29.setBorder(new TitledBorder(""));
				if (mapAa29.size() > 0) pnlAa29.setValoresByNome(mapAa29);
				add(pnlAa29);
				Panel panelQtdeNConf = new Panel();
				panelQtdeNConf.setLayout(new BorderLayout());
				panelQtdeNConf.add(new JLabel("Qtde Não Conforme"), BorderLayout.NORTH);
				txtQtdeNConf = new TextFieldDecimal(new Decimal(-9999999999.999999), new Decimal(9999999999.999999), 6, true, true);
				txtQtdeNConf.setPreferredSize(new Dimension(99, 20));
				txtQtdeNConf.setValor(bb101.getBb101qtnconf());
				panelQtdeNConf.add(txtQtdeNConf, BorderLayout.SOUTH);
				add(panelQtdeNConf);
			}
			Panel panelData = new Panel();
			panelData.setLayout(new BorderLayout());
			panelData.add(new JLabel("Data"), BorderLayout.NORTH);
			txtData = new TextFieldData();
			txtData.setPreferredSize(new Dimension(99, 20));
			txtData.setValor(bb101.getBb101data());
			panelData.add(txtData, BorderLayout.SOUTH);
			add(panelData);
			Panel panelHora = new Panel();
			panelHora.setLayout(new BorderLayout());
			panelHora.add(new JLabel("Hora"), BorderLayout.NORTH);
			txtHora = new TextFieldHora();
			txtHora.setPreferredSize(new Dimension(43, 20));
			txtHora.setValor(bb101.getBb101hora());
			panelHora.add(txtHora, BorderLayout.SOUTH);
			add(panelHora);
			Panel panelJustificativa = new Panel();
			panelJustificativa.setLayout(new BorderLayout());
			panelJustificativa.add(new JLabel("Justificativa"), BorderLayout.NORTH);
			txtJustificativa = new TextFieldString(200, false);
			txtJustificativa.setPreferredSize(new Dimension(358, 20));
			txtJustificativa.setValor(bb101.getBb101just());
			panelJustificativa.add(txtJustificativa, BorderLayout.SOUTH);
			add(panelJustificativa);
			Panel panelProcedimento = new Panel();
			panelProcedimento.setLayout(new BorderLayout());
			panelProcedimento.add(new JLabel("Procedimento"), BorderLayout.NORTH);
			// The procedure text is display-only. It is kept in a local variable, not a field, so
			// it is never read back or saved.
			TextFieldString txtProcedimento = new TextFieldString(20, false);
			txtProcedimento.setHabilitado(false);
			txtProcedimento.setPreferredSize(new Dimension(150, 20));
			txtProcedimento.setValor(aa291.getAa291proc());
			panelProcedimento.add(txtProcedimento, BorderLayout.SOUTH);
			add(panelProcedimento);
			// Sample and tolerance appear, disabled, only when this entry has its own sample
			// quantity above zero. Otherwise btnGravarActionPerformed falls back to the row's
			// values.
			if (bb101.getBb101qtamostra().compareTo(0.0) > 0) {
				Panel panelAmostra = new Panel();
				panelAmostra.setLayout(new BorderLayout());
				panelAmostra.add(new JLabel("Qtde Amostra"), BorderLayout.NORTH);
				TextFieldDecimal txtAmostra = new TextFieldDecimal(new Decimal(-9999999999.999999), new Decimal(9999999999.999999), 6, true, true);
				txtAmostra.setPreferredSize(new Dimension(99, 20));
				txtAmostra.setValor(bb101.getBb101qtamostra());
				txtAmostra.setEnabled(false);
				panelAmostra.add(txtAmostra, BorderLayout.SOUTH);
				add(panelAmostra);
				Panel panelTolerancia = new Panel();
				panelTolerancia.setLayout(new BorderLayout());
				panelTolerancia.add(new JLabel("Qtde Tolerância"), BorderLayout.NORTH);
				TextFieldDecimal txtTolerancia = new TextFieldDecimal(new Decimal(-9999999999.999999), new Decimal(9999999999.999999), 6, true, true);
				txtTolerancia.setPreferredSize(new Dimension(99, 20));
				txtTolerancia.setValor(bb101.getBb101qttolera());
				txtTolerancia.setEnabled(false);
				panelTolerancia.add(txtTolerancia, BorderLayout.SOUTH);
				add(panelTolerancia);
			}
		}
		
		/**
		 * Builds a derived field from a specification. The name is the original name plus a
		 * suffix, with a new label and order, and every other attribute (options, action, file
		 * extension, procedure, required flag, size, type, message type, value type, vi and vf) is
		 * copied. This gives PanelAa29 the same type and limits for each derived field.
		 */
		private Aa291 criarAa291(Aa291 aa291, String pfxNome, String novoLabel, int novaOrdem) {
			Aa291 aa291Novo = new Aa291();
			aa291Novo.setAa291nome(aa291.getAa291nome()+pfxNome);
			aa291Novo.setAa291label(novoLabel);
			aa291Novo.setAa2911s(aa291.getAa2911s());
			aa291Novo.setAa291acao(aa291.getAa291acao());
			aa291Novo.setAa291arqext(aa291.getAa291arqext());
			aa291Novo.setAa291ordem(novaOrdem);
			aa291Novo.setAa291proc(aa291.getAa291proc());
			aa291Novo.setAa291requerido(aa291.getAa291requerido());
			aa291Novo.setAa291tamanho(aa291.getAa291tamanho());
			aa291Novo.setAa291tipo(aa291.getAa291tipo());
			aa291Novo.setAa291tipomsg(aa291.getAa291tipomsg());
			aa291Novo.setAa291tpval(aa291.getAa291tpval());
			aa291Novo.setAa291vi(aa291.getAa291vi());
			aa291Novo.setAa291vf(aa291.getAa291vf());
			return aa291Novo;
		}

		public Integer getLoteserie() {
			return loteserie;
		}

		public Bb101 getBb101() {
			return bb101;
		}

		public PanelAa29 getPnlAa29() {
			return pnlAa29;
		}

		public TextFieldData getTxtData() {
			return txtData;
		}

		public TextFieldHora getTxtHora() {
			return txtHora;
		}

		public TextFieldString getTxtJustificativa() {
			return txtJustificativa;
		}

		/**
		 * Null unless loteserie is 0.
		 */
		public TextFieldDecimal getTxtQtdeConf() {
			return txtQtdeConf;
		}

		/**
		 * Null unless loteserie is 0.
		 */
		public PanelAa29 getPnlAa29N() {
			return pnlAa29N;
		}

		public TextFieldDecimal getTxtQtdeNConf() {
			return txtQtdeNConf;
		}
	}
	
	/**
	 * Saves the editor values of the selected record. It requires at least one row, a selection, a
	 * selected bb10id equal to bb10idCarregado, and at least one editor. Each editor's values are
	 * written back into its Bb101 and validated, and the overall status is derived. Failures are
	 * shown, the rejected/restricted choice is offered where the parameter asks for it, and the
	 * save runs on a background thread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (sprFichas.getRowCount() == 0) {
				return;
			}
			if (sprFichas.getSelectedRow() < 0) {
				return;
			}
			final int row = sprFichas.getSelectedRow();
			final Long bb10id = sprFichas.getValorLong(row, "bb10id");
			// Stops the save when the selection moved to another row after the editors were built,
			// so values are never written to the wrong record.
			if (bb10idCarregado == null || !bb10idCarregado.equals(bb10id)) {
				return;
			}
			if (pnlComponentes.getComponentCount() == 0) {
				return;
			}
			// The row's sample and tolerance serve as the fallback for any entry whose own
			// quantity is not above zero.
			Decimal qtdeAmostra = sprFichas.getValorDecimal(row, "Qtde Amostra");
			Decimal qtdeTolerancia = sprFichas.getValorDecimal(row, "Qtde Tolerância");
			StringBuilder mensagens = new StringBuilder("");
			int falhas = 0;
			// Status starts at 1, becomes 2 if any entry logs a failure, and may become 3 after
			// escolherStatusRejeitadaRestrita.
			int status = 1;
			String justificativa = null;
			List<Bb101> bb101s = new ArrayList<Bb101>();
			for (int i=0; i<pnlComponentes.getComponentCount(); i++) {
				// Every child of pnlComponentes was added by sprFichasMouseClicked as an
				// InnerClassPanel, which keeps this cast valid.
				InnerClassPanel innerClassPanel = (InnerClassPanel) pnlComponentes.getComponent(i);
				Integer loteserie = innerClassPanel.getLoteserie();
				Bb101 bb101 = innerClassPanel.getBb101();
				Aa291 aa291 = bb101.getAa291();
				boolean log = false; //Indica se a especificacao teve falha de validacao
				if (loteserie.equals(0)) {
					PanelAa29 panelAa29 = innerClassPanel.getPnlAa29();
					Map<String, String> mapAa29 = panelAa29.getValoresByNome();
					bb101.setBb101vlrminconf(mapAa29.get(aa291.getAa291nome()+"MinConf"));
					bb101.setBb101vlrmaxconf(mapAa29.get(aa291.getAa291nome()+"MaxConf"));
					Decimal qtdeConf = innerClassPanel.getTxtQtdeConf().getValorDecimal();
					bb101.setBb101qtconf(qtdeConf);
					int result = 0;
					// The range check runs only when the conforming quantity is above zero; a zero
					// quantity skips it. A result of 2 returns from the whole handler, so nothing
					// is saved. A result of 3 marks the entry as failed without counting it in
					// falhas.
					if (qtdeConf.compareTo(0.0) > 0) result = validarEspecificacao(panelAa29, mensagens, aa291);
					if (result > 0) {
						log = true;
						if (result == 1) falhas++;
						if (result == 2) return;
					}
					PanelAa29 panelAa29N = innerClassPanel.getPnlAa29N();
					Map<String, String> mapAa29N = panelAa29N.getValoresByNome();
					bb101.setBb101vlrminnconf(mapAa29N.get(aa291.getAa291nome()+"MinNConf"));
					bb101.setBb101vlrmaxnconf(mapAa29N.get(aa291.getAa291nome()+"MaxNConf"));
					Decimal qtdeNConf = innerClassPanel.getTxtQtdeNConf().getValorDecimal();
					bb101.setBb101qtnconf(qtdeNConf);
					result = 0;
					if (qtdeNConf.compareTo(0.0) > 0) result = validarEspecificacao(panelAa29N, mensagens, aa291);
					if (result > 0) { 
						log = true;
						if (result == 1) falhas++;
						if (result == 2) return;		
					}
					Decimal qtdeAmosTipoAa291 = bb101.getBb101qtamostra();
					Decimal qtdeToleTipoAa291 = bb101.getBb101qttolera();
					// Example: entry sample 0 with row sample 10 gives 10; entry tolerance 2 gives
					// 2. Non-conforming 3 > 2 fails the next check. Conforming 8 + 3 = 11 > 10
					// fails the sum check too, so falhas rises by 2.
					Decimal qtdeAmostraCalculada = qtdeAmosTipoAa291.compareTo(0.0) > 0 ? qtdeAmosTipoAa291 : qtdeAmostra; 
					Decimal qtdeToleranciaCalculada = qtdeToleTipoAa291.compareTo(0.0) > 0 ? qtdeToleTipoAa291 : qtdeTolerancia;			
					if ((qtdeAmostraCalculada.compareTo(0.0) > 0) && (qtdeNConf.compareTo(qtdeToleranciaCalculada) > 0)) {
						// validarEspecificacao already prefixes its own message with the label.
						// The log flag keeps the label from being written twice for the same
						// entry.
						if (!log) mensagens.append(aa291.getAa291label());
						mensagens.append("<p>- ").append("Quantidade não conforme maior que a quantidade de tolerância.").append("</p><br/>");
						falhas++;
						log = true;
					}
					// With a considered sample of 0, any positive total fails this check.
					if (qtdeConf.sum(qtdeNConf).compareTo(qtdeAmostraCalculada) > 0 ) 
					{
						if (!log) mensagens.append(aa291.getAa291label());
						mensagens.append("<p>- ").append("A soma da quantidade conforme e não conforme não pode ser maior que a quantidade de amostra considerada.").append("</p><br/>");
						falhas++;
						log = true;
					}
				} else if (loteserie.equals(1)) {
					PanelAa29 panelAa29 = innerClassPanel.getPnlAa29();
					Map<String, String> mapAa29 = panelAa29.getValoresByNome();
					bb101.setBb101vlrserie(mapAa29.get(aa291.getAa291nome()));
					Decimal qtdeNConf = innerClassPanel.getTxtQtdeNConf().getValorDecimal();
					bb101.setBb101qtnconf(qtdeNConf);
					int result = validarEspecificacao(panelAa29, mensagens, aa291);
					if (result > 0) {
						log = true;
						if (result == 1) falhas++;
						if (result == 2) return;
					}
					Decimal qtdeAmosTipoAa291 = bb101.getBb101qtamostra();
					Decimal qtdeAmostraCalculada = qtdeAmosTipoAa291.compareTo(0.0) > 0 ? qtdeAmosTipoAa291 : qtdeAmostra;
					Decimal qtdeConfCalculada = new Decimal(0);
					if (qtdeAmostraCalculada.compareTo(qtdeNConf) > 0) {
						qtdeConfCalculada = qtdeAmostraCalculada.subtract(qtdeNConf);
					}
					bb101.setBb101qtconf(qtdeConfCalculada);
				} else {
					PanelAa29 panelAa29 = innerClassPanel.getPnlAa29();
					Map<String, String> mapAa29 = panelAa29.getValoresByNome();
					bb101.setBb101vlrminconf(mapAa29.get(aa291.getAa291nome()+"VlrMin"));
					bb101.setBb101vlrmaxconf(mapAa29.get(aa291.getAa291nome()+"VlrMax"));
					Decimal qtdeNConf = innerClassPanel.getTxtQtdeNConf().getValorDecimal();
					bb101.setBb101qtnconf(qtdeNConf);
					int result = validarEspecificacao(panelAa29, mensagens, aa291);
					if (result > 0) {
						log = true;
						if (result == 1) falhas++;
						if (result == 2) return;
					}
					Decimal qtdeAmosTipoAa291 = bb101.getBb101qtamostra();
					Decimal qtdeToleTipoAa291 = bb101.getBb101qttolera();
					Decimal qtdeAmostraCalculada = qtdeAmosTipoAa291.compareTo(0.0) > 0 ? qtdeAmosTipoAa291 : qtdeAmostra;
					Decimal qtdeToleranciaCalculada = qtdeToleTipoAa291.compareTo(0.0) > 0 ? qtdeToleTipoAa291 : qtdeTolerancia;	
					if ((qtdeAmostraCalculada.compareTo(0.0) > 0) && (qtdeNConf.compareTo(qtdeToleranciaCalculada) > 0)) {
						if (!log) mensagens.append(aa291.getAa291label());
						mensagens.append("<p>- ").append("Quantidade não conforme maior que a quantidade de tolerância.").append("</p><br/>");
						falhas++;
						log = true;
					}
					Decimal qtdeConfCalculada = new Decimal(0);
					if (qtdeAmostraCalculada.compareTo(qtdeNConf) > 0) {
						qtdeConfCalculada = qtdeAmostraCalculada.subtract(qtdeNConf);
					}
					bb101.setBb101qtconf(qtdeConfCalculada);
				}
				// Date, time and justification are saved the same way in every mode.
				bb101.setBb101data(innerClassPanel.getTxtData().getValorDate());
				bb101.setBb101hora(innerClassPanel.getTxtHora().getValorTime());
				bb101.setBb101just(innerClassPanel.getTxtJustificativa().getValorString());
				// Each entry gets status 0 when it logged any failure, otherwise 1.
				bb101.setBb101status(log ? 0 : 1);
				bb101s.add(bb101);
				if (log) status = 2;
			}
			// The warnings are shown but do not stop the save.
			if (mensagens != null && mensagens.length() > 0) {
				mostrarMsgAvisoValidacao(mensagens, falhas);
			}
			// Only when a failure occurred and SCQREJRESTR equals 1. Choosing the second option
			// (index 1, "Não") turns status 2 into 3. Closing the dialog returns -1 and keeps
			// status 2.
			if (status == 2 && scqRejRestr != null && scqRejRestr.intValue() == 1) {
				Object[] options = escolherStatusRejeitadaRestrita();
				Integer op = (Integer) options[0];
				justificativa = (String) options[1];
				if (op == 1) status = 3;
			}
			// Copied into final locals so the anonymous thread below can use them.
			final int finalStatus = status;
			final String finalJustificativa = justificativa;
			// The cursor is reset before the background thread starts so the wait cursor does not
			// stay during the thread's own progress display.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// Reloads the record, hands it with the edited entries, status and justification to
			// SCQBO.gravarEspecificacoes, then copies status, approval date and justification from
			// that same object into the row captured before the thread started.
			new MultitecSwingThread("Aguarde... Gravando Especificações", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCQBO scqbo = ProcessoMultitec.factory.getSCQBO();
					scqbo.setControleThread(getControleThread());
					Bb10 bb10 = bb10Dao.get(bb10id);
					scqbo.gravarEspecificacoes(bb10, bb101s, finalStatus, finalJustificativa);
					sprFichas.setValueAt(bb10.getBb10status(), row, "Status");
					sprFichas.setValueAt(bb10.getBb10dtaprovdata(), row, "Aprovação");
					sprFichas.setValueAt(bb10.getBb10just(), row, "Justificativa");
					return true;
				}
			}.iniciaExecucao();
		}
		catch (ValidacaoException eim) {
			Mensagem.exibirMensagem(eim.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar especificações.");
		}
		finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	//0 - OK
	//1 - MultitecWarning
	//2 - Resposta 1 na pergunta: a gravacao e interrompida
	//3 - Outra resposta: a gravacao continua
	private int validarEspecificacao(PanelAa29 pnl, StringBuilder mensagens, Aa291 aa291) {
		// Runs the panel's own validation. A MultitecWarning yields 1 and appends the label and
		// message to mensagens. The first 95 characters of the warning text are used as a regular
		// expression; every match is removed, along with "</html>", so the text can join the
		// combined HTML message.
		try {
			pnl.validarRegistro();
		} catch (MultitecWarning mw) {
			mensagens.append(aa291.getAa291label());
			String msg = mw.getMessage();
			mensagens.append(msg.replaceAll(msg.substring(0, 95), "").replaceAll("</html>", "")).append("<br/>");
			return 1;
		} catch (ValidacaoException vim) {
			// A ValidacaoException asks the user whether to continue. Nothing is appended to
			// mensagens in this case, so a continued save (3) adds no warning text.
			StringBuilder msg = new StringBuilder("");
			msg.append("<html>Ocorreu a seguinte falha na validação do registro:<br/><br/>");
			msg.append(aa291.getAa291label()).append("<br/><br/>");
			msg.append(vim.getMessage()).append("<br/><br/>");
			msg.append("Deseja continuar gravação do registro mesmo assim?");
			msg.append("</html>");
			int op = Mensagem.exibirMensagem(msg.toString(), TipoMensagem.QUESTION);
			if (op == 1) {
				return 2;
			} else {
				return 3;
			}
		}
		return 0;
	}
	
	/**
	 * Wraps the collected failures in HTML and shows them in a scrollable 600×300 dialog. The
	 * label height is falhas×60, so 3 failures give 180 pixels and more than 5 start to scroll.
	 * Every branch that appends a message also increments falhas, so the height is at least 60
	 * whenever this runs. The passed builder is modified in place.
	 */
	private void mostrarMsgAvisoValidacao(StringBuilder mensagens, int falhas) {
		mensagens.insert(0, "<html>O registro será salvo, porém ocorreram as seguintes falhas na validação do registro:<br/><br/>");
		mensagens.append("</html>");
		JPanel panel = new JPanel(new BorderLayout());
		ScrollPane scrolll = new ScrollPane();
		panel.add(scrolll, BorderLayout.CENTER);
		JPanel pnlLabel = new JPanel(new BorderLayout());
		JLabel label = new JLabel(mensagens.toString());
		label.setVerticalAlignment(JLabel.TOP);
		pnlLabel.add(label, BorderLayout.CENTER);
		pnlLabel.setPreferredSize(new Dimension(580, falhas*60));
		scrolll.setViewportView(pnlLabel);
		panel.setPreferredSize(new Dimension(600, 300));
		JOptionPane.showMessageDialog(null, panel, "Mensagem de Aviso/Validação", JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * Returns a two-element array: the chosen option (0 for Yes, 1 for No, -1 if closed) and the
	 * justification text, which is returned whichever option was chosen.
	 */
	private Object[] escolherStatusRejeitadaRestrita() {
		JPanel panel = new JPanel(new BorderLayout());
		JPanel pnlLabels = new JPanel(new GridLayout(5, 1));
		JLabel lblRejeitada = new JLabel("A ficha de inspeção foi rejeitada.");
		JLabel lblPergunta = new JLabel("Deseja manter com status 2-Rejeitada?");
		JLabel lblOpSim = new JLabel("Sim (2-Rejeitada)");
		JLabel lblOpNao = new JLabel("Não (3-Restrita)");
		JLabel lblJustificativa = new JLabel("Justificativa:");
		TextArea txaJustificativa = new TextArea(200, true, true);
		ScrollPane scrJustificativa = new ScrollPane();
		scrJustificativa.setViewportView(txaJustificativa);
		pnlLabels.add(lblRejeitada);
		pnlLabels.add(lblPergunta);
		pnlLabels.add(lblOpSim);
		pnlLabels.add(lblOpNao);
		pnlLabels.add(lblJustificativa);
		panel.add(pnlLabels, BorderLayout.NORTH);
		panel.add(scrJustificativa, BorderLayout.CENTER);
		panel.setPreferredSize(new Dimension(500, 120));
		// With null options and YES_NO_OPTION, the dialog shows the standard Yes and No buttons.
		int op = JOptionPane.showOptionDialog(null, panel, "Opções de Status devido Rejeição",
				JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null, null, null);
		Object[] resultado = new Object[2];
		resultado[0] = op;
		resultado[1] = txaJustificativa.getValorString();
		return resultado;
	}

	/**
	 * Opens SCQ1003 for the selected record only when it is neither approved nor closed and the
	 * user has access. Afterwards it reloads the record and refreshes the row's approval date.
	 */
	private void btnAprovarActionPerformed(ActionEvent e) {
		try {
			if (sprFichas.getRowCount() == 0) {
				return;
			}
			if (sprFichas.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Necessário selecionar uma ficha de inspeção.");
				return;
			}
			int selectedRow = sprFichas.getSelectedRow();
			Long bb10id = sprFichas.getValorLong(selectedRow, "bb10id");
			Bb10 bb10 = bb10Dao.get(bb10id, false);
			if (bb10.getBb10dtaprovdata() != null) {
				Mensagem.exibirMensagem("A ficha selecionada já está aprovada.");
				return;				
			}
			if (bb10.getBb10dtenc() != null) {
				Mensagem.exibirMensagem("A ficha selecionada já está encerrada.");
				return;
			}
			// Access is checked by the target screen's fully qualified class name, so renaming or
			// moving SCQ1003 requires changing this string.
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scq.SCQ1003")) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCQ1003.");
				return;
			}
			SCQ1003 scq1003 = new SCQ1003(this, bb10);
			scq1003.setVisible(true);
			bb10 = bb10Dao.get(bb10id, false);
			sprFichas.setValueAt(bb10.getBb10dtaprovdata(), selectedRow, "Aprovação");
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de aprovação de ficha de inspeção.");
		}
	}

	/**
	 * Opens SCQ1004 only for a record that is approved, not yet closed and not at status 0, and
	 * only if the user has access. Afterwards it reloads the record; if the record now has a
	 * closing date, the row is removed from the spread.
	 */
	private void btnEncerrarActionPerformed(ActionEvent e) {
		try {
			if (sprFichas.getRowCount() == 0) {
				return;
			}
			if (sprFichas.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Necessário selecionar uma ficha de inspeção.");
				return;
			}
			int selectedRow = sprFichas.getSelectedRow();
			Long bb10id = sprFichas.getValorLong(selectedRow, "bb10id");
			Bb10 bb10 = bb10Dao.get(bb10id, false);
			if (bb10.getBb10dtaprovdata() == null) {
				Mensagem.exibirMensagem("A ficha selecionada ainda não foi aprovada.");
				return;				
			}
			if (bb10.getBb10dtenc() != null) {
				Mensagem.exibirMensagem("A ficha selecionada já está encerrada.");
				return;
			}
			if (bb10.getBb10status().equals(0)) {
				Mensagem.exibirMensagem("Para efetuar o encerramento, a ficha não pode estar com o status 0-Criada.");
				return;
			}
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scq.SCQ1004")) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCQ1004.");
				return;
			}
			SCQ1004 scq1004 = new SCQ1004(this, bb10);
			scq1004.setVisible(true);
			bb10 = bb10Dao.get(bb10id, false);
			if (bb10.getBb10dtenc() == null) {
				return;				
			}
			Mensagem.exibirMensagem("A ficha selecionada foi encerrada.");
			// Removing the row shifts the indexes of later rows; every handler re-reads
			// getSelectedRow, so none keeps an old index.
			sprFichas.removeRow(selectedRow);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de encerramento de ficha de inspeção.");
		}
	}

	/**
	 * Accessors return the screen's widgets, navigation controls and DAOs as created in
	 * initComponents.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public TextFieldInteger getTxtBb10numInicial() {
		return txtBb10numInicial;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public TextFieldInteger getTxtBb10numFinal() {
		return txtBb10numFinal;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtBb10dataInicial() {
		return txtBb10dataInicial;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtBb10dataFinal() {
		return txtBb10dataFinal;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprFichas() {
		return sprFichas;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ScrollPane getScrEspecificacoes() {
		return scrEspecificacoes;
	}

	public Panel getPnlComponentes() {
		return pnlComponentes;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public Bb10DAO getBb10Dao() {
		return bb10Dao;
	}

	public Button getBtnEncerrar() {
		return btnEncerrar;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}
	
}
