/*
 * Builds a fixed-layout dialog that looks up one worker and, for a chosen date range, fills four
 * read-only tables: the worker's contract schedules, occurrences, daily time-point totals, and the
 * clock markings of one selected day. initComponents lays out the widgets, gets the DAOs, binds
 * the worker lookup fields and defines the table columns. isTarefaValida reads two parameter
 * strings into vp and vn, and the columns they name appear only if those fields are already
 * non-null when initComponents runs. windowLoad fills the combo-box legends. The button handler
 * fills the tables and shows the markings of the first day. After that, selecting a row in the day
 * table refreshes the markings table.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc01DAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.TipoMensagem;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab833;
import sam.vo.cgs.Ab87;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

public class SCA0701 extends TelaProcesso {

    /*****************************************************************************************************
     * Variáveis auxiliares
     *****************************************************************************************************/
    private Aa131DAO aa131Dao;
    /**
     * Assigned only inside isTarefaValida, so it stays null until that method runs.
     */
    private Ab01DAO ab01Dao;
    /**
     * Set near the end of initComponents and used only by the button handler, which therefore
     * needs initComponents to have run first.
     */
    private Fc01DAO fc01Dao;
    private Fc10DAO fc10Dao;
    
    /**
     * Parameter string used twice: as the header of an optional column in sprFc10s, and as the key
     * for writing into that column. Both uses need the same value, or the writes name a column
     * that was never added.
     */
    private String vp;
    /**
     * Second optional column name, with the same rule as vp: one column is added and filled only
     * while this is non-null.
     */
    private String vn;

    /**
     * Binds the three worker lookup fields to one Ab83 record. getObjeto on it supplies the worker
     * for the button handler.
     */
    private ControleDeNavegacao controleAb83trab;

    /**
     * Sets the title and builds the whole screen straight away, so every widget and DAO exists
     * once the constructor returns.
     */
    public SCA0701(final Frame owner) {
	super(owner);
	super.setTitle("SCA0701 - Consultar Pontos");
	initComponents();
    }

    /**
     * Creates every widget, places it by pixel coordinates, and then configures the data side:
     * DAOs, the worker lookup binding, table columns and focus order. The column setup reads vp
     * and vn, so their values at this point decide whether the two optional columns exist at all.
     */
    private void initComponents() {
	pnlTrabalhador = new Panel();
	nvgAb83trab = new TextFieldNavegacao();
	label6 = new Label();
	nvgAb83nome = new TextFieldNavegacao();
	nvgAb83codaux = new TextFieldNavegacao();
	label1 = new Label();
	label2 = new Label();
	pnlOcorrencia = new Panel();
	txtPeriodoIni = new TextFieldData();
	txtPeriodoFin = new TextFieldData();
	label7 = new Label();
	btnMostrar = new Button();
	panel1 = new Panel();
	scrollPane1 = new ScrollPane();
	sprAb89s = new Spread();
	panel2 = new Panel();
	scrollPane3 = new ScrollPane();
	sprFc10s = new Spread();
	panel4 = new Panel();
	scrollPane2 = new ScrollPane();
	sprFc01s = new Spread();
	panel5 = new Panel();
	scrollPane4 = new ScrollPane();
	sprFc101s = new Spread();

	//======== this ========
	final Container contentPane = getContentPane();
	// With no layout manager, each child shows only at the bounds set for it by setBounds below.
	contentPane.setLayout(null);

	//======== pnlTrabalhador ========
	{
	    pnlTrabalhador.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlTrabalhador.setLayout(null);

	    //---- nvgAb83trab ----
	    nvgAb83trab.setMaxLength(10);
	    pnlTrabalhador.add(nvgAb83trab);
	    nvgAb83trab.setBounds(7, 29, 102, 20);

	    //---- label6 ----
	    label6.setText("C\u00f3digo");
	    pnlTrabalhador.add(label6);
	    label6.setBounds(new Rectangle(new Point(7, 15), label6.getPreferredSize()));

	    //---- nvgAb83nome ----
	    nvgAb83nome.setMaxLength(70);
	    pnlTrabalhador.add(nvgAb83nome);
	    nvgAb83nome.setBounds(114, 29, 404, 20);

	    //---- nvgAb83codaux ----
	    nvgAb83codaux.setMaxLength(15);
	    pnlTrabalhador.add(nvgAb83codaux);
	    nvgAb83codaux.setBounds(523, 29, 143, 20);

	    //---- label1 ----
	    label1.setText("Nome");
	    pnlTrabalhador.add(label1);
	    label1.setBounds(114, 15, 27, label1.getPreferredSize().height);

	    //---- label2 ----
	    label2.setText("C\u00f3digo Auxiliar");
	    pnlTrabalhador.add(label2);
	    label2.setBounds(new Rectangle(new Point(523, 15), label2.getPreferredSize()));

	    //---- Ajustar tamanho de pnlTrabalhador ----
	    {
		// The preferred size is the furthest right and bottom edge of any child, plus the right
		// and bottom insets. Left and top need no padding because child x and y already include
		// them. Example: nvgAb83codaux ends at 523+143=666 and the text fields end at 29+20=49,
		// giving about 666 by 49 before insets are added.
		final Dimension preferredSize = new Dimension();
		for (int i = 0; i < pnlTrabalhador.getComponentCount(); i++) {
		    final Rectangle bounds = pnlTrabalhador.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		final Insets insets = pnlTrabalhador.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlTrabalhador.setMinimumSize(preferredSize);
		pnlTrabalhador.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlTrabalhador);
	// Explicit bounds decide the on-screen size inside the null-layout content pane. The preferred
	// size computed above matters only to code that asks for it.
	pnlTrabalhador.setBounds(1, 2, 674, 57);

	//======== pnlOcorrencia ========
	{
	    pnlOcorrencia.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    pnlOcorrencia.setLayout(null);
	    pnlOcorrencia.add(txtPeriodoIni);
	    txtPeriodoIni.setBounds(8, 29, 101, 20);
	    pnlOcorrencia.add(txtPeriodoFin);
	    txtPeriodoFin.setBounds(122, 29, 101, 20);

	    //---- label7 ----
	    label7.setText("a");
	    pnlOcorrencia.add(label7);
	    label7.setBounds(113, 35, 8, label7.getPreferredSize().height);

	    //---- Ajustar tamanho de pnlOcorrencia ----
	    {
		// Same extent rule: txtPeriodoFin reaches 122+101=223 wide, and the height is the larger
		// of 49 and the label's 35 plus its preferred height.
		final Dimension preferredSize = new Dimension();
		for (int i = 0; i < pnlOcorrencia.getComponentCount(); i++) {
		    final Rectangle bounds = pnlOcorrencia.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		final Insets insets = pnlOcorrencia.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlOcorrencia.setMinimumSize(preferredSize);
		pnlOcorrencia.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlOcorrencia);
	pnlOcorrencia.setBounds(678, 2, 231, 57);

	//---- btnMostrar ----
	btnMostrar.setText("Mostrar");
	btnMostrar.setMnemonic('M');
	// Delegates to a named method so the handler's logic stays outside the anonymous class.
	btnMostrar.addActionListener(new ActionListener() {
	    public void actionPerformed(final ActionEvent e) {
		btnMostrarActionPerformed(e);
	    }
	});
	contentPane.add(btnMostrar);
	btnMostrar.setBounds(913, 31, 75, 26);

	//======== panel1 ========
	{
	    panel1.setBorder(new TitledBorder(null, "Hor\u00e1rios Contratuais", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel1.setLayout(null);

	    //======== scrollPane1 ========
	    {

		//---- sprAb89s ----
		sprAb89s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With auto-resize off, columns keep their configured text widths, and the scroll pane
		// scrolls sideways when they are wider than 980 pixels.
		scrollPane1.setViewportView(sprAb89s);
	    }
	    panel1.add(scrollPane1);
	    scrollPane1.setBounds(5, 15, 980, 121);

	    //---- Ajustar tamanho de panel1 ----
	    {
		final Dimension preferredSize = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
		    final Rectangle bounds = panel1.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		final Insets insets = panel1.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel1.setMinimumSize(preferredSize);
		panel1.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel1);
	panel1.setBounds(1, 58, 990, 141);

	//======== panel2 ========
	{
	    panel2.setBorder(new TitledBorder(null, "Pontos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel2.setLayout(null);

	    //======== scrollPane3 ========
	    {

		//---- sprFc10s ----
		sprFc10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane3.setViewportView(sprFc10s);
	    }
	    panel2.add(scrollPane3);
	    scrollPane3.setBounds(5, 15, 980, 263);

	    //---- Ajustar tamanho de panel2 ----
	    {
		final Dimension preferredSize = new Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
		    final Rectangle bounds = panel2.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		final Insets insets = panel2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel2.setMinimumSize(preferredSize);
		panel2.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel2);
	panel2.setBounds(1, 198, 990, 283);

	//======== panel4 ========
	{
	    panel4.setBorder(new TitledBorder(null, "Ocorr\u00eancias", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel4.setLayout(null);

	    //======== scrollPane2 ========
	    {

		//---- sprFc01s ----
		sprFc01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane2.setViewportView(sprFc01s);
	    }
	    panel4.add(scrollPane2);
	    scrollPane2.setBounds(5, 15, 458, 166);

	    //---- Ajustar tamanho de panel4 ----
	    {
		final Dimension preferredSize = new Dimension();
		for (int i = 0; i < panel4.getComponentCount(); i++) {
		    final Rectangle bounds = panel4.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		final Insets insets = panel4.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel4.setMinimumSize(preferredSize);
		panel4.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel4);
	// panel4 starts at x 523, right after panel5 (1+520=521), so the two bottom tables sit side by
	// side under the day table.
	panel4.setBounds(523, 480, 468, 186);

	//======== panel5 ========
	{
	    panel5.setBorder(new TitledBorder(null, "Marca\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	    panel5.setLayout(null);

	    //======== scrollPane4 ========
	    {

		//---- sprFc101s ----
		sprFc101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane4.setViewportView(sprFc101s);
	    }
	    panel5.add(scrollPane4);
	    scrollPane4.setBounds(5, 15, 510, 166);

	    //---- Ajustar tamanho de panel5 ----
	    {
		final Dimension preferredSize = new Dimension();
		for (int i = 0; i < panel5.getComponentCount(); i++) {
		    final Rectangle bounds = panel5.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		final Insets insets = panel5.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel5.setMinimumSize(preferredSize);
		panel5.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel5);
	panel5.setBounds(1, 480, 520, 186);

	//---- Ajustar tamanho de contentPane ----
	{
	    // Worked example: the widest and lowest children are panel1, panel2 and panel4 at 991
	    // wide, and panel4 and panel5 at 480+186=666 high. The content pane asks for 991 by 666
	    // plus its right and bottom insets, and pack sizes the window from that.
	    final Dimension preferredSize = new Dimension();
	    for (int i = 0; i < contentPane.getComponentCount(); i++) {
		final Rectangle bounds = contentPane.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    final Insets insets = contentPane.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    contentPane.setMinimumSize(preferredSize);
	    contentPane.setPreferredSize(preferredSize);
	}
	pack();
	// Centers the dialog on the owner frame, which is possible only after pack has fixed the size.
	setLocationRelativeTo(getOwner());

	//---- Variáveis auxiliares ----
	aa131Dao = RootDAO.factory.getAa131DAO();
	fc01Dao = RootDAO.factory.getFc01DAO();
	fc10Dao = RootDAO.factory.getFc10DAO();
	
	//---- Configuração do componentes ----
	controleAb83trab = new ControleDeNavegacao(Ab83.class) {
	    protected void preencherComponentes(final Object[] ots, final int index) {
		super.preencherComponentes(ots, index);
		sprAb89s.apagarSpread();
		sprFc01s.apagarSpread();
		sprFc10s.apagarSpread();
		sprFc101s.apagarSpread();
	    }
	};

	//---- Adiciona componentes ao controle ----
	controleAb83trab.adicionaComponente(nvgAb83trab, "ab83codigo");
	controleAb83trab.adicionaComponente(nvgAb83nome, "ab83nome");
	controleAb83trab.adicionaComponente(nvgAb83codaux, "ab83codaux");

	//---- Configura Spreads ----
	sprAb89s.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(6).setEditavel(false));
	sprAb89s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(56).setEditavel(false));
	sprAb89s.adicionaColuna(new ColunaHora().setNome("Entrada").setLarguraTexto(12).setEditavel(false));
	sprAb89s.adicionaColuna(new ColunaHora().setNome("Saída").setLarguraTexto(12).setEditavel(false));
	sprAb89s.adicionaColuna(new ColunaHora().setNome("Intervalo E1").setLarguraTexto(12).setEditavel(false));
	sprAb89s.adicionaColuna(new ColunaHora().setNome("Intervalo S1").setLarguraTexto(12).setEditavel(false));
	sprAb89s.adicionaColuna(new ColunaHora().setNome("Intervalo E2").setLarguraTexto(12).setEditavel(false));
	sprAb89s.adicionaColuna(new ColunaHora().setNome("Intervalo S2").setLarguraTexto(12).setEditavel(false));
	sprAb89s.setPermiteExclusao(false);
	sprAb89s.setPermiteInclusao(false);
	sprAb89s.configuraSpread();
	
	sprFc01s.adicionaColuna(new ColunaData().setNome("Início").setLarguraTexto(10).setEditavel(false));
	sprFc01s.adicionaColuna(new ColunaData().setNome("Fim").setLarguraTexto(10).setEditavel(false));
	sprFc01s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(43).setEditavel(false));
	sprFc01s.setPermiteExclusao(false);
	sprFc01s.setPermiteInclusao(false);
	sprFc01s.configuraSpread();
	
	// Clicking a day row shows that day's markings. The Fc10 object is read back from the
	// "Instancia" column of the selected row.
	sprFc10s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(final ListSelectionEvent e) {
		// Skips the intermediate events fired while a selection is still changing, so markings
		// load once per final selection.
		if (e.getValueIsAdjusting()) return;
		// getSelectedRow returns -1 when nothing is selected, for example after apagarSpread
		// clears the table.
		if (sprFc10s.getSelectedRow() < 0) return;
		exibirMarcacoes((Fc10) sprFc10s.getValueAt(sprFc10s.getSelectedRow(), "Instancia"));
	    }
	});
	sprFc10s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("J. Bruta").setLarguraTexto(8).setEditavel(false));
	// Optional columns keyed by the vp and vn strings. If either is null here, its column is
	// absent and the fill loop skips writing to it.
	if(vp != null)
	    sprFc10s.adicionaColuna(new ColunaHora(true).setNome(vp).setLarguraTexto(10).setEditavel(false));
	if(vn != null)
	    sprFc10s.adicionaColuna(new ColunaHora(true).setNome(vn).setLarguraTexto(10).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("J. Líquida").setLarguraTexto(10).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("H. Diurnas").setLarguraTexto(10).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("H. Noturnas").setLarguraTexto(10).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("H.E. Diurnas").setLarguraTexto(10).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("H.E. Noturnas").setLarguraTexto(10).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("Faltas").setLarguraTexto(8).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("H.E. Comp").setLarguraTexto(10).setEditavel(false));
	sprFc10s.adicionaColuna(new ColunaHora(true).setNome("Faltas Comp").setLarguraTexto(10).setEditavel(false));
	// Created with no items. windowLoad adds the legend entries later, so codes display as text
	// only once it has run.
	sprFc10s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Consistência").setLarguraTexto(14).setEditavel(false));
	// Stores the Fc10 object itself in each row, so the selection listener can pass it to
	// exibirMarcacoes without querying again.
	sprFc10s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
	sprFc10s.setPermiteInclusao(false);
	sprFc10s.setPermiteExclusao(false);
	// Single selection means getSelectedRow names exactly one day, which keeps the markings table
	// tied to one Fc10.
	sprFc10s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	sprFc10s.configuraSpread();
	
	sprFc101s.adicionaColuna(new ColunaHora().setNome("H. Base (Folha)").setLarguraTexto(12).setEditavel(false));
	sprFc101s.adicionaColuna(new ColunaHora().setNome("H. Marcada (REP)").setLarguraTexto(12).setEditavel(false));
	// Starts empty like the consistency column. windowLoad fills it from the "fc101clas" legend.
	sprFc101s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Classificação").setLarguraTexto(11).setEditavel(false));
	sprFc101s.adicionaColuna(new ColunaCheckBox(false).setNome("PA").setLarguraTexto(4).setEditavel(false));
	sprFc101s.adicionaColuna(new ColunaString().setNome("Justificativa").setLarguraTexto(30).setEditavel(false));
	sprFc101s.setPermiteExclusao(false);
	sprFc101s.setPermiteInclusao(false);
	sprFc101s.configuraSpread();

	//---- Configura componentes de Data ----
	txtPeriodoIni.setExibeDefault(true);
	txtPeriodoFin.setExibeDefault(true);

	//---- Foco ----
	super.setComponenteFocoInicial(nvgAb83trab);
	super.setFocusOrder(
		nvgAb83trab,
		nvgAb83nome,
		nvgAb83codaux,
		txtPeriodoIni,
		txtPeriodoFin,
		btnMostrar);
    }

    /**
     * Loads the two optional column names from parameters "AB891VP" and "AB891VN" under "AB891".
     * Returning true lets the task go on. Any exception shows a warning and returns false, leaving
     * vp and vn as they were.
     */
    protected boolean isTarefaValida() {
	// The DAO is fetched here rather than in initComponents, so this method does not depend on the
	// constructor having run.
	ab01Dao = RootDAO.factory.getAb01DAO();
	try {
	    vp = ab01Dao.findOneStringByCcp("AB891VP", "AB891");
	    vn = ab01Dao.findOneStringByCcp("AB891VN", "AB891");
	    return true;
	} catch (Exception e) {
	    Mensagem.exibirMensagem("Erro ao carregar parâmetros.", TipoMensagem.WARNING);
	    return false;
	}
    }

    /**
     * Loads the legend items into both combo-box columns from aa131Dao, which initComponents must
     * already have set.
     */
    protected void windowLoad() {
	try {
	    ((ColunaComboBox) sprFc10s.getColuna("Consistência")).addItens(aa131Dao.findLegendaByNome("fc10cons"));
	    ((ColunaComboBox) sprFc101s.getColuna("Classificação")).addItens(aa131Dao.findLegendaByNome("fc101clas"));
	} catch (Exception e) {
	    TelaErro.trataErro(e, "Erro ao carregar tela.");
	    // If a legend fails to load, the dialog closes instead of staying open with combo columns
	    // that cannot show their items.
	    super.dispose();
	}
    }

    /**
     * Fills, in order, the schedule, occurrence and day tables for the bound worker and the chosen
     * period. It then shows the markings of the first day. Any exception goes to one error dialog,
     * so tables filled before the failing step keep their new content.
     */
    private void btnMostrarActionPerformed(final ActionEvent e) {
	try {
	    final Ab83 ab83 = (Ab83) controleAb83trab.getObjeto();
	    // With no worker bound there is nothing to query. The handler warns, returns focus to the
	    // code field and leaves every table as it is.
	    if (ab83 == null) {
		Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
		nvgAb83trab.requestFocus();
		return;
	    }
	    //---- Monta Tabela de horários contratuais ----
	    sprAb89s.apagarSpread();
	    int row = 0;
	    // Each Ab833 links the worker to one Ab87 schedule, and each schedule becomes one row. Row
	    // order follows the set's own iteration order.
	    for(final Ab833 ab833 : (Set<Ab833>) ab83.getAb833s()){
		final Ab87 ab87 = ab833.getAb87();
		sprAb89s.addRow();
		sprAb89s.setValueAt(ab87.getAb87codigo(), row, "Código");
		sprAb89s.setValueAt(ab87.getAb87nome(), row, "Nome");
		sprAb89s.setValueAt(ab87.getAb87horae(), row, "Entrada");
		sprAb89s.setValueAt(ab87.getAb87horas(), row, "Saída");
		sprAb89s.setValueAt(ab87.getAb87interv1e(), row, "Intervalo E1");
		sprAb89s.setValueAt(ab87.getAb87interv1s(), row, "Intervalo S1");
		sprAb89s.setValueAt(ab87.getAb87interv2e(), row, "Intervalo E2");
		sprAb89s.setValueAt(ab87.getAb87interv2s(), row, "Intervalo S2");
		row++;
	    }

	    //---- Monta Tabela de Ocorrências ----
	    sprFc01s.apagarSpread();
	    // Occurrences come from a ListResultSet read by row index and column name. The loop index
	    // i is also the table row, because the table was just emptied.
	    final ListResultSet rs1 = fc01Dao.findDadosFc01sByTrabalhadorAndPeriodo(
		    ab83.getAb83id(),
		    txtPeriodoIni.getValorDate(),
		    txtPeriodoFin.getValorDate()); 
	    for(int i = 0; i < rs1.size(); i++){
		sprFc01s.addRow();
		sprFc01s.setValueAt(rs1.getDate(i, "fc01dti"), i, "Início");
		sprFc01s.setValueAt(rs1.getDate(i, "fc01dtf"), i, "Fim");
		sprFc01s.setValueAt(rs1.getString(i, "fc01descr"), i, "Descrição");
	    }
	    
	    //---- Monta Tabela de Pontos ----
	    sprFc10s.apagarSpread();
	    sprFc101s.apagarSpread();
	    int row2 = 0;
	    // One row per Fc10 day record of the worker in the period, in the order the DAO returns
	    // them.
	    for(final Fc10 fc10 : (List<Fc10>) fc10Dao.findFc10sByTrabalhadorAndPeriodo(
		    ab83.getAb83id(),
		    txtPeriodoIni.getValorDate(),
		    txtPeriodoFin.getValorDate())){
		
		sprFc10s.addRow();
		sprFc10s.setValueAt(fc10.getFc10data(), row2, "Data");
		sprFc10s.setValueAt(fc10.getFc10jb(), row2, "J. Bruta");
		// Written only when the column was added, using the same vp string as the key.
		if(vp != null)
		    sprFc10s.setValueAt(fc10.getFc10vp(), row2, vp);
		if(vn != null)
		    sprFc10s.setValueAt(fc10.getFc10vn(), row2, vn);
		sprFc10s.setValueAt(fc10.getFc10jl(), row2, "J. Líquida");
		sprFc10s.setValueAt(fc10.getFc10hd(), row2, "H. Diurnas");
		sprFc10s.setValueAt(fc10.getFc10hn(), row2, "H. Noturnas");
		sprFc10s.setValueAt(fc10.getFc10hed(), row2, "H.E. Diurnas");
		sprFc10s.setValueAt(fc10.getFc10hen(), row2, "H.E. Noturnas");
		sprFc10s.setValueAt(fc10.getFc10hf(), row2, "Faltas");
		sprFc10s.setValueAt(fc10.getFc10hec(), row2, "H.E. Comp");
		sprFc10s.setValueAt(fc10.getFc10hfc(), row2, "Faltas Comp");
		sprFc10s.setValueAt(fc10.getFc10cons(), row2, "Consistência");
		sprFc10s.setValueAt(fc10, row2, "Instancia");
		// The first day's markings are shown directly. Filling rows does not change the selection,
		// so the listener does not fire for them.
		if(row2 == 0) exibirMarcacoes(fc10);
		row2++;
	    }
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao exibir pontos do trabalhador.");
	}
    }
    
    /**
     * Clears the markings table and, for a non-null day, lists its markings sorted by base time. A
     * null day leaves the table empty.
     */
    private void exibirMarcacoes(final Fc10 fc10){
	try {
	    sprFc101s.apagarSpread();
	    if(fc10 == null) return;
	    int row = 0;
	    // The comparator orders markings by base time, for example 08:00 before 12:00. The TreeSet
	    // treats two markings with the same base time as equal and keeps only the first one added.
	    // A marking with a null base time makes compareTo throw, which is caught below.
	    final TreeSet<Fc101> set = new TreeSet<Fc101>(new Comparator<Fc101>() {
		public int compare(final Fc101 o1, final Fc101 o2) {
		    return o1.getFc101base().compareTo(o2.getFc101base());
		}
	    });
	    // Copies the day's markings into the sorted set, so the table order is independent of the
	    // collection order in Fc10.
	    set.addAll(fc10.getFc101s());
	    for(final Fc101 fc101 : set){
		sprFc101s.addRow();
		sprFc101s.setValueAt(fc101.getFc101base(), row, "H. Base (Folha)");
		sprFc101s.setValueAt(fc101.getFc101rep(), row, "H. Marcada (REP)");
		sprFc101s.setValueAt(fc101.getFc101clas(), row, "Classificação");
		// The numeric flag becomes a checkbox value: 1 shows ticked, and any other value, such as
		// 0, shows unticked.
		sprFc101s.setValueAt(fc101.getFc101pa()==1, row, "PA");
		sprFc101s.setValueAt(fc101.getFc101just(), row, "Justificativa");
		row++;
	    }
	} catch (Exception e1) {
	    TelaErro.trataErro(e1,  "Erro ao exibir marcações.");
	}
    }

    /**
     * Gives outside code access to the occurrences table.
     */
    public Spread getSprFc01s() {
        return sprFc01s;
    }

    public Panel getPnlTrabalhador() {
        return pnlTrabalhador;
    }

    public TextFieldNavegacao getNvgAb83trab() {
        return nvgAb83trab;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb83nome() {
        return nvgAb83nome;
    }

    public TextFieldNavegacao getNvgAb83codaux() {
        return nvgAb83codaux;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Panel getPnlOcorrencia() {
        return pnlOcorrencia;
    }

    public TextFieldData getTxtPeriodoIni() {
        return txtPeriodoIni;
    }

    public TextFieldData getTxtPeriodoFin() {
        return txtPeriodoFin;
    }

    public Label getLabel7() {
        return label7;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb89s() {
        return sprAb89s;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public Spread getSprFc10s() {
        return sprFc10s;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    /**
     * Returns the same sprFc01s table as getSprFc01s.
     */
    public Spread getSprFb03s() {
        return sprFc01s;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    public Spread getSprFc101s() {
        return sprFc101s;
    }

    /**
     * Widget fields are assigned only in initComponents, so the getters above return null if they
     * are called before it runs.
     */
    private Panel pnlTrabalhador;
    private TextFieldNavegacao nvgAb83trab;
    private Label label6;
    private TextFieldNavegacao nvgAb83nome;
    private TextFieldNavegacao nvgAb83codaux;
    private Label label1;
    private Label label2;
    private Panel pnlOcorrencia;
    private TextFieldData txtPeriodoIni;
    private TextFieldData txtPeriodoFin;
    private Label label7;
    private Button btnMostrar;
    private Panel panel1;
    private ScrollPane scrollPane1;
    private Spread sprAb89s;
    private Panel panel2;
    private ScrollPane scrollPane3;
    private Spread sprFc10s;
    private Panel panel4;
    private ScrollPane scrollPane2;
    private Spread sprFc01s;
    private Panel panel5;
    private ScrollPane scrollPane4;
    private Spread sprFc101s;

}
