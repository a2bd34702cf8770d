/*
 * Builds a Swing process screen that gathers the parameters for a Digital Accounting Bookkeeping
 * (ECD) export and hands them to SGT2001BO, which produces the text file. initComponents places
 * every component by absolute bounds, fills the fixed combo lists, binds a two-column grid of
 * ledger accounts to Ab21 records through a navigation control, and sets the tab order. windowLoad
 * then presets the period to the previous calendar year. Two combo listeners keep dependent fields
 * consistent: the layout version decides the special-situation codes, and the purpose decides
 * whether substituted-bookkeeping fields are usable. The Export button confirms, collects the
 * account codes from the grid, runs the export on a MultitecSwingThread, and reports success, a
 * validation warning or an error.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT2001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

/**
 * Escrituração Contábil Digital (ECD)
 */
public class SGT2001 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtPeriodoIni;
	private TextFieldData txtPeriodoFin;
	private Label label3;
	private ComboBox cmbSitEspecial;
	private Label label4;
	private ComboBox cmbLayout;
	private Label label5;
	private TextFieldInteger txtLivroDiario;
	private Panel panel2;
	private Label label7;
	private Label label8;
	private Label label11;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private CheckBox chkGerarBlocoJ;
	private Label label6;
	private TextFieldString txtRazaoSocial;
	private Panel panel3;
	private Label label12;
	private ComboBox cmbSitInicioPeriodo;
	private Label label13;
	private ComboBox cmbFinalidade;
	private Panel panel4;
	private Label label14;
	private TextFieldString txtCodHashSubstituida;
	private Label label15;
	private TextFieldString txtNIREEscSubstituida;
	private CheckBox chkEmpGdePorte;
	private CheckBox chkNaoGerarI051;
	private Panel panel5;
	private ScrollPane scrollPane1;
	private Spread sprJ200;
	private ControleDeNavegacao controleAb21;

	/**
	 * The whole component tree is built here at construction. The default period is filled later
	 * by windowLoad, not by this constructor.
	 */
	public SGT2001(Frame owner) {
		super(owner);
		setTitle("SGT2001 - Escrituração Contábil Digital - ECD");
		initComponents();
	}

	/**
	 * All components are instantiated first, so that the layout code below can freely reference
	 * any of them regardless of nesting order.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.label1 = new Label();
		this.label2 = new Label();
		this.txtPeriodoIni = new TextFieldData();
		this.txtPeriodoFin = new TextFieldData();
		this.label3 = new Label();
		this.cmbSitEspecial = new ComboBox();
		this.label4 = new Label();
		this.cmbLayout = new ComboBox();
		this.label5 = new Label();
		this.txtLivroDiario = new TextFieldInteger();
		this.panel2 = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.label11 = new Label();
		this.panel9 = new Panel();
		this.txtArquivo = new TextFieldString();
		this.label9 = new Label();
		this.txtPasta = new TextFieldArquivo();
		this.label10 = new Label();
		this.btnExportar = new Button();
		this.chkGerarBlocoJ = new CheckBox();
		this.label6 = new Label();
		this.txtRazaoSocial = new TextFieldString();
		this.panel3 = new Panel();
		this.label12 = new Label();
		this.cmbSitInicioPeriodo = new ComboBox();
		this.label13 = new Label();
		this.cmbFinalidade = new ComboBox();
		this.panel4 = new Panel();
		this.label14 = new Label();
		this.txtCodHashSubstituida = new TextFieldString();
		this.label15 = new Label();
		this.txtNIREEscSubstituida = new TextFieldString();
		this.chkEmpGdePorte = new CheckBox();
		this.chkNaoGerarI051 = new CheckBox();
		this.panel5 = new Panel();
		this.scrollPane1 = new ScrollPane();
		this.sprJ200 = new Spread();
		Container contentPane = this.getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// its own setBounds call to get a non-zero size and a position.
		contentPane.setLayout(null);
		this.panel1.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);
		this.label1.setText("Inicial");
		this.panel1.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(8, 26), this.label1.getPreferredSize()));
		this.label2.setText("Final");
		this.panel1.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(8, 53), this.label2.getPreferredSize()));
		this.panel1.add(this.txtPeriodoIni);
		this.txtPeriodoIni.setBounds(37, 20, 99, 20);
		this.panel1.add(this.txtPeriodoFin);
		this.txtPeriodoFin.setBounds(37, 47, 99, 20);
		{
			// Computes the smallest size that covers every child's bounds, plus the right and
			// bottom insets. The left and top are already included in the child coordinates. For
			// this panel the widest child ends at 37+99=136 and the lowest at 47+20=67, before the
			// border insets are added.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel1.setMinimumSize(preferredSize);
			this.panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel1);
		// In the null-layout content pane, these fixed bounds (not the preferred size computed
		// above) decide where the panel appears and how large it is.
		this.panel1.setBounds(2, 1, 142, 77);
		this.label3.setText("Situação especial");
		contentPane.add(this.label3);
		this.label3.setBounds(145, 40, 107, this.label3.getPreferredSize().height);
		contentPane.add(this.cmbSitEspecial);
		this.cmbSitEspecial.setBounds(145, 54, 233, this.cmbSitEspecial.getPreferredSize().height);
		this.label4.setText("Versão do layout");
		contentPane.add(this.label4);
		this.label4.setBounds(145, 5, 106, this.label4.getPreferredSize().height);
		// Every change of layout version rebuilds the special-situation list, because the allowed
		// codes differ for layout 1.00.
		this.cmbLayout.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbLayoutItemStateChanged(e);
			}
		});
		contentPane.add(this.cmbLayout);
		this.cmbLayout.setBounds(145, 19, 233, this.cmbLayout.getPreferredSize().height);
		this.label5.setText("Livro Diário");
		contentPane.add(this.label5);
		this.label5.setBounds(new Rectangle(new Point(5, 87), this.label5.getPreferredSize()));
		// Caps the journal book number at four digits.
		this.txtLivroDiario.setMaxValue(9999L);
		contentPane.add(this.txtLivroDiario);
		this.txtLivroDiario.setBounds(new Rectangle(new Point(65, 82), this.txtLivroDiario.getPreferredSize()));
		this.panel2.setBorder(new TitledBorder(null, "Avisos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel2.setLayout(null);
		this.label7.setText("<html>- A contabilidade deverá ter sua escrituração centralizada e com livro diário completo, sem escrituração auxiliar.</html>");
		this.panel2.add(this.label7);
		this.label7.setBounds(8, 17, 342, 35);
		this.label8.setText("- Deverá haver um único Livro Diário por ano.");
		this.panel2.add(this.label8);
		this.label8.setBounds(8, 69, 222, this.label8.getPreferredSize().height);
		this.label11.setText("<html>- As demonstrações contábeis se referem a um único empresário ou sociedade empresária (J005).</html>");
		this.panel2.add(this.label11);
		this.label11.setBounds(8, 103, 342, 35);
		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel2.getComponentCount(); i++) {
				Rectangle bounds = this.panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel2.setMinimumSize(preferredSize);
			this.panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(380, 5, 356, 146);
		this.panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel9.setLayout(null);
		this.panel9.add(this.txtArquivo);
		// The file-name field sits to the right of the folder field (7..435) and to the left of
		// the Export button (starting at 645), all on one row inside the export panel.
		this.txtArquivo.setBounds(440, 29, 199, 21);
		this.label9.setText("Nome do arquivo");
		this.panel9.add(this.label9);
		this.label9.setBounds(440, 17, 105, 12);
		this.panel9.add(this.txtPasta);
		this.txtPasta.setBounds(7, 29, 428, 21);
		this.label10.setText("Local para criar o arquivo TXT");
		this.panel9.add(this.label10);
		this.label10.setBounds(7, 16, 152, 13);
		this.btnExportar.setText("Exportar");
		this.btnExportar.setMnemonic('E');
		// Export runs only from this button, via btnExportarActionPerformed.
		this.btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		this.panel9.add(this.btnExportar);
		this.btnExportar.setBounds(645, 24, 78, 26);
		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel9.getComponentCount(); i++) {
				Rectangle bounds = this.panel9.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel9.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel9.setMinimumSize(preferredSize);
			this.panel9.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel9);
		this.panel9.setBounds(2, 340, 732, 57);
		this.chkGerarBlocoJ.setText("Gerar bloco J - Demonstrações Contábeis");
		this.chkGerarBlocoJ.setSelectDefault(true);
		contentPane.add(this.chkGerarBlocoJ);
		this.chkGerarBlocoJ.setBounds(145, 84, this.chkGerarBlocoJ.getPreferredSize().width, 16);
		this.label6.setText("Razão Social da Empresa");
		contentPane.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(5, 293), this.label6.getPreferredSize()));
		contentPane.add(this.txtRazaoSocial);
		// The field spans almost the full window width, because the company name can be long; it
		// is prefilled near the end of this method.
		this.txtRazaoSocial.setBounds(5, 308, 728, this.txtRazaoSocial.getPreferredSize().height);
		this.panel3.setBorder(new TitledBorder(null, "Versão 2.00 e 3.00", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		this.panel3.setLayout(null);
		this.label12.setText("Situação no início do período");
		this.panel3.add(this.label12);
		this.label12.setBounds(5, 15, 145, 14);
		this.panel3.add(this.cmbSitInicioPeriodo);
		this.cmbSitInicioPeriodo.setBounds(5, 30, 183, 21);
		this.label13.setText("Finalidade da escrituração");
		this.panel3.add(this.label13);
		this.label13.setBounds(192, 15, 150, 14);
		// Changing the purpose enables or clears the substituted-bookkeeping fields through
		// cmbFinalidadeItemStateChanged.
		this.cmbFinalidade.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbFinalidadeItemStateChanged(e);
			}
		});
		this.panel3.add(this.cmbFinalidade);
		this.cmbFinalidade.setBounds(192, 30, 183, 21);
		this.panel4.setBorder(new TitledBorder(null, "Escrituração Substituída", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		this.panel4.setLayout(null);
		this.label14.setText("Código Hash");
		this.panel4.add(this.label14);
		this.label14.setBounds(7, 14, 78, 14);
		// The hash code of the substituted bookkeeping is limited to 40 characters and the NIRE
		// below to 11.
		this.txtCodHashSubstituida.setMaxLength(40);
		this.panel4.add(this.txtCodHashSubstituida);
		this.txtCodHashSubstituida.setBounds(7, 29, 291, 19);
		this.label15.setText("NIRE");
		this.panel4.add(this.label15);
		this.label15.setBounds(7, 49, 24, 13);
		this.txtNIREEscSubstituida.setMaxLength(11);
		this.panel4.add(this.txtNIREEscSubstituida);
		this.txtNIREEscSubstituida.setBounds(7, 62, 85, 19);
		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel4.getComponentCount(); i++) {
				Rectangle bounds = this.panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel4.setMinimumSize(preferredSize);
			this.panel4.setPreferredSize(preferredSize);
		}
		// panel4 is nested inside panel3, so its own preferred size is computed before it is
		// added. panel3's loop then counts its bounds: right edge 5+370=375, bottom 53+86=139,
		// which is still above the checkbox at y 158.
		this.panel3.add(this.panel4);
		this.panel4.setBounds(5, 53, 370, 86);
		this.chkEmpGdePorte.setText("Empresa de grande porte (sujeita a auditoria independente)");
		this.panel3.add(this.chkEmpGdePorte);
		this.chkEmpGdePorte.setBounds(6, 141, 359, 16);
		this.chkNaoGerarI051.setText("Não gerar plano contas referencial (I051)");
		this.panel3.add(this.chkNaoGerarI051);
		this.chkNaoGerarI051.setBounds(new Rectangle(new Point(6, 158), this.chkNaoGerarI051.getPreferredSize()));
		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel3.getComponentCount(); i++) {
				Rectangle bounds = this.panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel3.setMinimumSize(preferredSize);
			this.panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(2, 107, 379, 183);
		this.panel5.setBorder(new TitledBorder(null, "Contas Contábeis (J200, J210, J215)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		this.panel5.setLayout(null);
		// The account grid lives inside a scroll pane, so rows beyond the 105-pixel-high viewport
		// stay reachable.
		this.scrollPane1.setViewportView(this.sprJ200);
		this.panel5.add(this.scrollPane1);
		this.scrollPane1.setBounds(6, 15, 343, 105);
		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel5.getComponentCount(); i++) {
				Rectangle bounds = this.panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel5.setMinimumSize(preferredSize);
			this.panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel5);
		this.panel5.setBounds(380, 163, 356, 127);
		{
			// Sizes the content pane to enclose all panels. The right edge comes from
			// panel2/panel5 at 380+356=736 and the bottom from the export panel at 340+57=397.
			// pack then fits the window around that size.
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
		// pack must come after the preferred size is set above, otherwise the window would be
		// sized without the null-layout children. The window is then centred on its owner frame.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		// The first column is a navigation column that takes an 11-character code; the second
		// shows the account name and cannot be edited. configuraSpread is called only after both
		// columns are added.
		this.sprJ200.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Código").setLarguraTexto(10));
		this.sprJ200.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		this.sprJ200.configuraSpread();
		//
		// Controles Spread
		//
		this.controleAb21 = new ControleDeNavegacao(Ab21.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaClicada) {
				String where = "LENGTH(ab21codigo) = :tam " + RootDAO.getWherePadrao("AND", Ab21.class, getIdClientServer());
				return ParametrosWhere.createWhere(where, "tam", Integer.valueOf(7));
			}
		};
		// Maps the Ab21 code and name onto the grid columns by column name.
		// btnExportarActionPerformed reads each row back as an Ab21 through this same control.
		this.controleAb21.adicionaComponente(this.sprJ200, "ab21codigo", "Código", true);
		this.controleAb21.adicionaComponente(this.sprJ200, "ab21nome", "Nome");
		//
		// Formatações
		//
		this.txtPeriodoIni.setPattern(0);
		this.txtPeriodoIni.setExibeDefault(true);
		this.txtPeriodoFin.setPattern(0);
		this.txtPeriodoFin.setExibeDefault(true);

		this.txtPasta.setDialogMode(1);

		// Newest layout first. The first four characters of each entry (for example "6.00") are
		// what the export receives and what cmbLayoutItemStateChanged compares against "1.00", so
		// new entries must keep that prefix shape.
		this.cmbLayout.addItens(new Object[]{
				"6.00 - A partir do ano-calendário 2017",
				"5.00 - A partir do ano-calendário 2016",
				"4.00 - A partir do ano-calendário 2015",
				"3.00 - A partir do ano-calendário 2014",
				"2.00 - A partir do ano-calendário 2013",
				"1.00 - Até ano-calendário 2012"
		});

		// Each entry starts with its code digit. The selection is read as a number through
		// getStartNumber(1) when exporting.
		this.cmbSitInicioPeriodo.addItens(new Object[]{
				"0-Normal",
				"1-Abertura",
				"2-Cisão, fusão, incorporação",
				"3-Início da ECD"
		});
		// The digit prefix matters: 0 means an original bookkeeping, and any value above 0 marks a
		// substitute, which enables the hash and NIRE fields in cmbFinalidadeItemStateChanged.
		this.cmbFinalidade.addItens(new Object[]{
				"0-Original",
				"1-Substituta com NIRE",
				"2-Substituta sem NIRE",
				"3-Substituta com troca de NIRE"
		});

		// Pre-fills the company name from the active company in the system variables; the user can
		// still edit it before exporting.
		this.txtRazaoSocial.setValor(this.getVariaveisDoSistema().getEmpresaAtiva().getAa65rs());
		super.setComponenteFocoInicial(this.txtPeriodoIni);
		// Tab order follows the screen from the period fields through the options and the account
		// grid down to the export row.
		super.setFocusOrder(this.txtPeriodoIni, this.txtPeriodoFin, this.cmbLayout, this.cmbSitEspecial, this.txtLivroDiario, this.chkGerarBlocoJ,
				this.cmbSitInicioPeriodo, this.cmbFinalidade, this.txtCodHashSubstituida, this.txtNIREEscSubstituida, this.chkEmpGdePorte,
				this.chkNaoGerarI051, this.sprJ200, this.txtPasta, this.txtArquivo, this.btnExportar);
	}

	@Override
	protected void windowLoad() {
		Calendar c = new GregorianCalendar();

		// The year is decremented before month and day are forced, so the result lands in the
		// previous year whatever today's date is.
		c.add(Calendar.YEAR, -1);
		c.set(Calendar.MONTH, 0);
		c.set(Calendar.DAY_OF_MONTH, 1);
		this.txtPeriodoIni.setValor(c.getTime());

		// December is set while the day is still 1. getActualMaximum then returns December's
		// length, 31, for the end date.
		c.set(Calendar.MONTH, 11);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		this.txtPeriodoFin.setValor(c.getTime());
	}

	/**
	 * Only a NO answer to the confirmation aborts; any other result carries on to the export.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			if (Mensagem.exibirMensagem("Confirma exportação da Escrituração Contábil Digital - ECD?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The export body runs inside a MultitecSwingThread. The success message is shown only
			// when iniciaExecucao returns true.
			boolean exportou = new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// A set gathers the distinct account codes from the grid. Rows with no Ab21
					// object are skipped and repeated codes collapse into one entry; an empty grid
					// yields an empty set.
					Set<String> filtroContasContabeis = new HashSet<>();
					for (int i = 0; i < sprJ200.getRowCount(); i++) {
						Ab21 ab21 = (Ab21) controleAb21.getObjetoInSpread(i);
						if (ab21 != null)
							filtroContasContabeis.add(ab21.getAb21codigo());
					}

					SGT2001BO bo = ProcessoMultitec.factory.getSGT2001BO();
					// The running thread's control is passed to the business object before the
					// export call.
					bo.setControleThread(getControleThread());
					// Combo values are cut down to codes before the call. A blank special
					// situation becomes "", while "3-Incorporação" becomes "3". "5.00 - A partir…"
					// becomes "5.00". The start situation and the purpose are passed as numbers.
					bo.exportarECD(txtPasta.getValorString(), txtArquivo.getValorString(), txtRazaoSocial.getValorString(),
							txtPeriodoIni.getValorDate(), txtPeriodoFin.getValorDate(), txtLivroDiario.getValorInteger(),
							cmbSitEspecial.getSelectedItem().toString().length() == 0 ? "" : cmbSitEspecial.getSelectedItem().toString().substring(0, 1),
							cmbLayout.getSelectedItem().toString().substring(0, 4), chkGerarBlocoJ.isSelected(),
							cmbSitInicioPeriodo.getStartNumber(1), cmbFinalidade.getStartNumber(1), txtCodHashSubstituida.getValorString(),
							txtNIREEscSubstituida.getValorString(), chkEmpGdePorte.isSelected(), chkNaoGerarI051.isSelected(),
							filtroContasContabeis);

					// Reaching this line means exportECD returned without throwing, which is the
					// only path that reports success.
					return true;
				}
			}.iniciaExecucao();
			if (exportou)
				Mensagem.exibirMensagem("Exportação realizada com sucesso. ");

		} catch (ValidacaoException valid) {
			// A ValidacaoException's message is shown as a plain warning. Any other failure goes
			// to the error screen with a fixed ECD export message. The specific catch must stay
			// before the general one.
			Mensagem.exibirMensagem(valid.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exportar a escrituração contábil digital - ECD.");
		}
	}

	/**
	 * Clears the special-situation list and refills it for the selected layout. Layout 1.00 allows
	 * codes 0 to 5, including Abertura and Transformação; every other layout allows codes 1 to 4.
	 * Both lists begin with an empty entry, which the export sends as "".
	 */
	private void cmbLayoutItemStateChanged(ItemEvent e) {
		this.cmbSitEspecial.removeAllItems();
		if (this.cmbLayout.getSelectedItem().toString().substring(0, 4).equals("1.00"))
			this.cmbSitEspecial.addItens(new Object[]{"", "0-Abertura", "1-Cisão", "2-Fusão", "3-Incorporação", "4-Extinção", "5-Transformação",});
		else
			this.cmbSitEspecial.addItens(new Object[]{"", "1-Cisão", "2-Fusão", "3-Incorporação", "4-Extinção",});
	}

	/**
	 * The hash and NIRE fields are enabled only for a substitute purpose (number above 0).
	 * Choosing purpose 0 also empties them. For example, going from "1-Substituta com NIRE" back
	 * to "0-Original" disables both fields and clears any values typed earlier, so they are not
	 * sent with an original bookkeeping.
	 */
	private void cmbFinalidadeItemStateChanged(ItemEvent e) {
		this.txtCodHashSubstituida.setHabilitado((this.cmbFinalidade.getStartNumber(1) > 0));
		this.txtNIREEscSubstituida.setHabilitado((this.cmbFinalidade.getStartNumber(1) > 0));
		if (this.cmbFinalidade.getStartNumber(1).equals(0)) {
			this.txtCodHashSubstituida.setValor(null);
			this.txtNIREEscSubstituida.setValor(null);
		}
	}

	/**
	 * These accessors return the screen's own component instances, so a caller can read or change
	 * the live screen state through them.
	 */
	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public CheckBox getChkEmpGdePorte() {
		return this.chkEmpGdePorte;
	}

	public TextFieldString getTxtRazaoSocial() {
		return this.txtRazaoSocial;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Label getLabel12() {
		return this.label12;
	}

	public CheckBox getChkNaoGerarI051() {
		return this.chkNaoGerarI051;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	/**
	 * The account grid whose rows, read through getControleAb21, become the account filter set for
	 * the export.
	 */
	public Spread getSprJ200() {
		return this.sprJ200;
	}

	public ControleDeNavegacao getControleAb21() {
		return this.controleAb21;
	}

	public ComboBox getCmbSitInicioPeriodo() {
		return this.cmbSitInicioPeriodo;
	}

	public Label getLabel13() {
		return this.label13;
	}

	public ComboBox getCmbFinalidade() {
		return this.cmbFinalidade;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public Label getLabel14() {
		return this.label14;
	}

	public TextFieldString getTxtCodHashSubstituida() {
		return this.txtCodHashSubstituida;
	}

	public Label getLabel15() {
		return this.label15;
	}

	public TextFieldString getTxtNIREEscSubstituida() {
		return this.txtNIREEscSubstituida;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public TextFieldData getTxtPeriodoFin() {
		return this.txtPeriodoFin;
	}

	/**
	 * The start date field; its default is set by windowLoad, and its value is passed to the
	 * export as a Date.
	 */
	public TextFieldData getTxtPeriodoIni() {
		return this.txtPeriodoIni;
	}

	public ComboBox getCmbLayout() {
		return this.cmbLayout;
	}

	public ComboBox getCmbSitEspecial() {
		return this.cmbSitEspecial;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	/**
	 * The journal book number field, limited to 9999, passed to the export as an Integer.
	 */
	public TextFieldInteger getTxtLivroDiario() {
		return this.txtLivroDiario;
	}

	public Button getBtnExportar() {
		return this.btnExportar;
	}

	public CheckBox getChkGerarBlocoJ() {
		return this.chkGerarBlocoJ;
	}

	public Label getLabel10() {
		return this.label10;
	}

	public Label getLabel11() {
		return this.label11;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	public TextFieldString getTxtArquivo() {
		return this.txtArquivo;
	}

	/**
	 * The folder field; its string value is the first argument of exportECD, and the file name
	 * from getTxtArquivo is the second.
	 */
	public TextFieldArquivo getTxtPasta() {
		return this.txtPasta;
	}
}
