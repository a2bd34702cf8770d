/*
 * Shows a modal dialog with the stock rows of one document item and returns the rows the user
 * picks. The caller passes the item, a MultiMap of stock rows, a sequence, a reference quantity
 * and a mode flag, and windowLoad copies every stock row into the spread. Mostrar refills the
 * spread with only the rows whose status and local ids are in the sets the DAOs return for the
 * chosen ranges, and whose lote and série lie between the text bounds. When the spread has rows,
 * Ok or a double click gathers the selected rows into a new MultiMap, stores their total
 * considered quantity and the two check box flags, and hides the dialog so the caller can read
 * them through the getters. The E and T keys show totals of the selected rows, and T also shows
 * the difference from the reference quantity.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Overrides windowLoad from TelaProcesso to fill the item labels and the spread. Ok hides the
 * dialog with setVisible(false) instead of disposing it, so the result fields set just before stay
 * readable through the getters.
 */
public class SRF0201P5 extends TelaProcesso {
    private Panel pnlItem;
    private Label lblAa50na;
    private Label lblAb50codigo;
    private Label lblMps;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * Grid of stock rows whose column names also serve as keys for setValueAt and the getValor
     * readers, so renaming a column means changing every lookup that uses that name.
     */
    private Spread sprEstoque;
    private Label lblInformacoes1Spread;
    private Label lblInformacoes2Spread;
    private Label lblInformacoes3Spread;
    private Button btnOk;
    private Label lblItemDetSelecionado;
    private CheckBox chkAtualizarDocQtdeConsiderada;
    private CheckBox chkAtualizarItensDocumento;
    private Panel pnlStatus;
    private Label labelBc02localSaida7;
    private TextFieldNavegacao nvgStatusInicial;
    private Label labelBc02localSaida8;
    private TextFieldNavegacao nvgStatusFinal;
    private ButtonList btlAb54;
    private Panel pnlLocal;
    private Label labelBc02localSaida;
    private TextFieldNavegacao nvgLocalInicial;
    private Label labelBc02localSaida2;
    private TextFieldNavegacao nvgLocalFinal;
    private ButtonList btlAb19;
    private Panel pnlLote;
    private Label labelBc02localSaida3;
    private Label labelBc02localSaida4;
    private TextFieldString txtLoteInicial;
    private TextFieldString txtLoteFinal;
    private Panel pnlSerie;
    private Label labelBc02localSaida5;
    private Label labelBc02localSaida6;
    private TextFieldString txtSerieInicial;
    private TextFieldString txtSerieFinal;
    private Button btnMostrar;

    /**
     * Inicial/final navigation pairs for status and local. Each pair is linked through
     * ControleDeNavegacao.inicialFinal and given to its ButtonList, whose getWhereInicialFinal
     * later feeds the DAO range lookups in btnMostrarActionPerformed.
     */
    private ControleDeNavegacao controleAb54Inicial;
    private ControleDeNavegacao controleAb54Final;
    private ControleDeNavegacao controleAb19Inicial;
    private ControleDeNavegacao controleAb19Final;

    private Ab54DAO ab54Dao;
    private Ab19DAO ab19Dao;
    
    /**
     * Constructor inputs: ab50 fills the item labels, mapEstoque is the full set of stock rows
     * read by both windowLoad and the Mostrar filter, and itemDet picks the mode, where 0 and 1
     * are the values the code tests.
     */
    private Ab50 ab50;
    private MultiMap mapEstoque;
    private int itemDet;
    /**
     * seq and qtdeSCE only feed the header text, and qtdeSCE is also the value the T key subtracts
     * from.
     */
    private int seq;
    private Decimal qtdeSCE;
    
    /**
     * Results the caller reads after the dialog hides. btnOkActionPerformed rebuilds all four on
     * each run that finds rows in the spread. Before any Ok they hold Java defaults: null and
     * false.
     */
    private MultiMap mapEscolha;
    private boolean atualizaDocComQtdeConsiderada;
    private boolean atualizaItensDocumento;
    private Decimal totalQtdeConsiderada;
    
	/**
	 * Takes the owner dialog, the item, the stock rows, the item sequence, the reference quantity
	 * and the mode flag, and makes the dialog modal once its components exist.
	 */
	public SRF0201P5(final Dialog parent, final Ab50 ab50, final MultiMap mapEstoque, final int seq, final Decimal qtdeSCE, final int itemDet) {
        super(parent);
        super.setTitle("SRF0201P5 - Estoque do Item do Documento");
        
        this.ab50 = ab50;
        this.mapEstoque = mapEstoque;
        this.seq = seq;
        this.qtdeSCE = qtdeSCE;
        this.itemDet = itemDet;
        
        // The fields must be set first: initComponents reads itemDet for the selection mode and
        // hint texts, and formats seq and qtdeSCE into the header label.
        initComponents();
		super.setModal(true);
	}

	/**
	 * Builds every component with absolute bounds, then wires the navigation controls, defines the
	 * spread columns and sets the mode-dependent texts. The constructor calls it once.
	 */
	protected void initComponents() {
		pnlItem = new Panel();
		lblAa50na = new Label();
		lblAb50codigo = new Label();
		lblMps = new Label();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEstoque = new Spread();
		lblInformacoes1Spread = new Label();
		lblInformacoes2Spread = new Label();
		lblInformacoes3Spread = new Label();
		btnOk = new Button();
		lblItemDetSelecionado = new Label();
		chkAtualizarDocQtdeConsiderada = new CheckBox();
		chkAtualizarItensDocumento = new CheckBox();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		pnlLote = new Panel();
		labelBc02localSaida3 = new Label();
		labelBc02localSaida4 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlSerie = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		btnMostrar = new Button();
	
		Container contentPane = getContentPane();
		// With a null layout, each child below is placed by its own setBounds, and the size loops
		// compute preferred sizes by hand because no layout manager does it.
		contentPane.setLayout(null);
	
		// **********
		// * ab50 *
		// **********
		{
			pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlItem.setLayout(null);
			lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAa50na);
			lblAa50na.setBounds(219, 18, 250, 20);
			lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50codigo);
			lblAb50codigo.setBounds(90, 18, 126, 20);
			lblMps.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblMps);
			lblMps.setBounds(8, 18, 80, 20);
	
			// The preferred size is the furthest right and bottom edge of any child plus the right
			// and bottom insets. For example, lblAa50na ends at 219 + 250 = 469 and 18 + 20 = 38,
			// which the loop keeps as the maximum before the insets are added. The same pattern
			// repeats for each panel below.
			Dimension pnlItemSize = new Dimension();
			for(int i = 0; i < pnlItem.getComponentCount(); i++) {
				Rectangle bnds = pnlItem.getComponent(i).getBounds();
				pnlItemSize.width = Math.max(bnds.x + bnds.width, pnlItemSize.width);
				pnlItemSize.height = Math.max(bnds.y + bnds.height, pnlItemSize.height);
			}
			Insets insets = pnlItem.getInsets();
			pnlItemSize.width += insets.right;
			pnlItemSize.height += insets.bottom;
			pnlItem.setMinimumSize(pnlItemSize);
			pnlItem.setPreferredSize(pnlItemSize);
		}
		contentPane.add(pnlItem);
		// This rectangle, not the preferred size computed above, fixes the panel's actual place in
		// the null-layout content pane.
		pnlItem.setBounds(2, 21, 478, 47);
	
		// **********
		// * spread *
		// **********
		{
			panel1.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
	
			//======== sprEstoque ========
			{
				// A double click confirms the selection through the Ok handler, and the E and T
				// keys show totals of the selected rows.
				sprEstoque.addMouseListener(new MouseAdapter() { public void mouseClicked(MouseEvent e) { sprEstoqueMouseClicked(e); }});
				sprEstoque.addKeyListener(new KeyAdapter() { public void keyPressed(KeyEvent e) { sprEstoqueKeyPressed(e); }});
	
				scrollPane1.setViewportView(sprEstoque);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(7, 15, 936, 423);
	
			panel1.add(lblInformacoes1Spread);
			lblInformacoes1Spread.setBounds(7, 441, 934, 16);
	
			panel1.add(lblInformacoes2Spread);
			lblInformacoes2Spread.setBounds(7, 458, 934, 16);
	
			panel1.add(lblInformacoes3Spread);
			lblInformacoes3Spread.setBounds(7, 475, 934, 16);
	
			Dimension pnlEstoqueNsrlEst0Size = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bnds = panel1.getComponent(i).getBounds();
				pnlEstoqueNsrlEst0Size.width = Math.max(bnds.x + bnds.width, pnlEstoqueNsrlEst0Size.width);
				pnlEstoqueNsrlEst0Size.height = Math.max(bnds.y + bnds.height, pnlEstoqueNsrlEst0Size.height);
			}
			Insets insets = panel1.getInsets();
			pnlEstoqueNsrlEst0Size.width += insets.right;
			pnlEstoqueNsrlEst0Size.height += insets.bottom;
			panel1.setMinimumSize(pnlEstoqueNsrlEst0Size);
			panel1.setPreferredSize(pnlEstoqueNsrlEst0Size);
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 126, 951, 496);
	
		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { btnOkActionPerformed(e); }});
		contentPane.add(btnOk);
		btnOk.setBounds(823, 31, 126, 30);
		contentPane.add(lblItemDetSelecionado);
		lblItemDetSelecionado.setBounds(6, 3, 472, 18);
	
		//---- chkAtualizarDocQtdeConsiderada ----
		chkAtualizarDocQtdeConsiderada.setText("Atualizar o documento com a quantidade considerada");
		contentPane.add(chkAtualizarDocQtdeConsiderada);
		// The width is fixed at 291 with the check box's preferred height, while the second check
		// box below takes its whole preferred size.
		chkAtualizarDocQtdeConsiderada.setBounds(482, 26, 291, chkAtualizarDocQtdeConsiderada.getPreferredSize().height);
	
		//---- chkAtualizarItensDocumento ----
		chkAtualizarItensDocumento.setText("Escolhida mais que uma linha, atualizar itens do documento");
		contentPane.add(chkAtualizarItensDocumento);
		chkAtualizarItensDocumento.setBounds(new Rectangle(new Point(482, 47), chkAtualizarItensDocumento.getPreferredSize()));
	
		// **********
		// * ab54 *
		// **********
		{
			pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlStatus.setLayout(null);
	
			//---- labelBc02localSaida7 ----
			labelBc02localSaida7.setText("Inicial");
			pnlStatus.add(labelBc02localSaida7);
			labelBc02localSaida7.setBounds(9, 19, 34, 12);
	
			//---- nvgStatusInicial ----
			nvgStatusInicial.setMaxLength(15);
			pnlStatus.add(nvgStatusInicial);
			nvgStatusInicial.setBounds(47, 10, 136, 21);
	
			//---- labelBc02localSaida8 ----
			labelBc02localSaida8.setText("Final");
			pnlStatus.add(labelBc02localSaida8);
			labelBc02localSaida8.setBounds(10, 42, 34, 12);
	
			//---- nvgStatusFinal ----
			nvgStatusFinal.setMaxLength(15);
			pnlStatus.add(nvgStatusFinal);
			nvgStatusFinal.setBounds(47, 33, 136, 21);
			pnlStatus.add(btlAb54);
			btlAb54.setBounds(186, 18, 30, 28);
	
			Dimension pnlBtlRelatorioNsrlRpt1Size = new Dimension();
			for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
				Rectangle bnds = pnlStatus.getComponent(i).getBounds();
				pnlBtlRelatorioNsrlRpt1Size.width = Math.max(bnds.x + bnds.width, pnlBtlRelatorioNsrlRpt1Size.width);
				pnlBtlRelatorioNsrlRpt1Size.height = Math.max(bnds.y + bnds.height, pnlBtlRelatorioNsrlRpt1Size.height);
			}
			Insets insets = pnlStatus.getInsets();
			pnlBtlRelatorioNsrlRpt1Size.width += insets.right;
			pnlBtlRelatorioNsrlRpt1Size.height += insets.bottom;
			pnlStatus.setMinimumSize(pnlBtlRelatorioNsrlRpt1Size);
			pnlStatus.setPreferredSize(pnlBtlRelatorioNsrlRpt1Size);
		}
		contentPane.add(pnlStatus);
		pnlStatus.setBounds(2, 67, 222, 59);
	
		// **********
		// * ab19 *
		// **********
		{
			pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlLocal.setLayout(null);
	
			//---- labelBc02localSaida ----
			labelBc02localSaida.setText("Inicial");
			pnlLocal.add(labelBc02localSaida);
			labelBc02localSaida.setBounds(6, 19, 34, 12);
	
			//---- nvgLocalInicial ----
			nvgLocalInicial.setMaxLength(15);
			pnlLocal.add(nvgLocalInicial);
			nvgLocalInicial.setBounds(44, 10, 136, 21);
	
			//---- labelBc02localSaida2 ----
			labelBc02localSaida2.setText("Final");
			pnlLocal.add(labelBc02localSaida2);
			labelBc02localSaida2.setBounds(7, 42, 34, 12);
	
			//---- nvgLocalFinal ----
			nvgLocalFinal.setMaxLength(15);
			pnlLocal.add(nvgLocalFinal);
			nvgLocalFinal.setBounds(44, 33, 136, 21);
			pnlLocal.add(btlAb19);
			btlAb19.setBounds(182, 17, 31, 28);
	
			Dimension pnlBtlRelatorioNsrlRpt2Size = new Dimension();
			for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
				Rectangle bnds = pnlLocal.getComponent(i).getBounds();
				pnlBtlRelatorioNsrlRpt2Size.width = Math.max(bnds.x + bnds.width, pnlBtlRelatorioNsrlRpt2Size.width);
				pnlBtlRelatorioNsrlRpt2Size.height = Math.max(bnds.y + bnds.height, pnlBtlRelatorioNsrlRpt2Size.height);
			}
			Insets insets = pnlLocal.getInsets();
			pnlBtlRelatorioNsrlRpt2Size.width += insets.right;
			pnlBtlRelatorioNsrlRpt2Size.height += insets.bottom;
			pnlLocal.setMinimumSize(pnlBtlRelatorioNsrlRpt2Size);
			pnlLocal.setPreferredSize(pnlBtlRelatorioNsrlRpt2Size);
		}
		contentPane.add(pnlLocal);
		pnlLocal.setBounds(223, 67, 219, 59);
	
		// ************
		// * Lote *
		// ************
		{
			pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlLote.setLayout(null);
	
			//---- labelBc02localSaida3 ----
			labelBc02localSaida3.setText("Inicial");
			pnlLote.add(labelBc02localSaida3);
			labelBc02localSaida3.setBounds(8, 20, 34, 12);
	
			//---- labelBc02localSaida4 ----
			labelBc02localSaida4.setText("Final");
			pnlLote.add(labelBc02localSaida4);
			labelBc02localSaida4.setBounds(8, 41, 34, 12);
	
			//---- txtLoteInicial ----
			txtLoteInicial.setMaxLength(15);
			// The default lote range runs from "0" to fifteen 'z' characters, which fits the
			// 15-character limit. btnMostrarActionPerformed compares lotes against these bounds
			// with String.compareTo, so a lote whose first character sorts below '0', such as '-',
			// is outside the default range.
			txtLoteInicial.setText("0");
			pnlLote.add(txtLoteInicial);
			txtLoteInicial.setBounds(44, 11, 113, txtLoteInicial.getPreferredSize().height);
	
			//---- txtLoteFinal ----
			txtLoteFinal.setMaxLength(15);
			txtLoteFinal.setText("zzzzzzzzzzzzzzz");
			pnlLote.add(txtLoteFinal);
			txtLoteFinal.setBounds(44, 32, 113, 21);
	
			Dimension pnlLoteSerieModeloAbsolutoSize = new Dimension();
			for(int i = 0; i < pnlLote.getComponentCount(); i++) {
				Rectangle bnds = pnlLote.getComponent(i).getBounds();
				pnlLoteSerieModeloAbsolutoSize.width = Math.max(bnds.x + bnds.width, pnlLoteSerieModeloAbsolutoSize.width);
				pnlLoteSerieModeloAbsolutoSize.height = Math.max(bnds.y + bnds.height, pnlLoteSerieModeloAbsolutoSize.height);
			}
			Insets insets = pnlLote.getInsets();
			pnlLoteSerieModeloAbsolutoSize.width += insets.right;
			pnlLoteSerieModeloAbsolutoSize.height += insets.bottom;
			pnlLote.setMinimumSize(pnlLoteSerieModeloAbsolutoSize);
			pnlLote.setPreferredSize(pnlLoteSerieModeloAbsolutoSize);
		}
		contentPane.add(pnlLote);
		pnlLote.setBounds(441, 67, 163, 59);
	
		// ************
		// * Série *
		// ************
		{
			pnlSerie.setBorder(new TitledBorder(null, "Série", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
			pnlSerie.setLayout(null);
	
			//---- labelBc02localSaida5 ----
			labelBc02localSaida5.setText("Inicial");
			pnlSerie.add(labelBc02localSaida5);
			labelBc02localSaida5.setBounds(6, 20, 34, 12);
	
			//---- labelBc02localSaida6 ----
			labelBc02localSaida6.setText("Final");
			pnlSerie.add(labelBc02localSaida6);
			labelBc02localSaida6.setBounds(6, 41, 34, 12);
	
			//---- txtSerieInicial ----
			txtSerieInicial.setMaxLength(15);
			// Série uses the same default bounds and the same compareTo test as lote.
			txtSerieInicial.setText("0");
			pnlSerie.add(txtSerieInicial);
			txtSerieInicial.setBounds(41, 11, 113, txtSerieInicial.getPreferredSize().height);
	
			//---- txtSerieFinal ----
			txtSerieFinal.setMaxLength(15);
			txtSerieFinal.setText("zzzzzzzzzzzzzzz");
			pnlSerie.add(txtSerieFinal);
			txtSerieFinal.setBounds(41, 32, 113, 21);
	
			Dimension pnlLoteSerieModeloAbsolutoSize = new Dimension();
			for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
				Rectangle bnds = pnlSerie.getComponent(i).getBounds();
				pnlLoteSerieModeloAbsolutoSize.width = Math.max(bnds.x + bnds.width, pnlLoteSerieModeloAbsolutoSize.width);
				pnlLoteSerieModeloAbsolutoSize.height = Math.max(bnds.y + bnds.height, pnlLoteSerieModeloAbsolutoSize.height);
			}
			Insets insets = pnlSerie.getInsets();
			pnlLoteSerieModeloAbsolutoSize.width += insets.right;
			pnlLoteSerieModeloAbsolutoSize.height += insets.bottom;
			pnlSerie.setMinimumSize(pnlLoteSerieModeloAbsolutoSize);
			pnlSerie.setPreferredSize(pnlLoteSerieModeloAbsolutoSize);
		}
		contentPane.add(pnlSerie);
		pnlSerie.setBounds(603, 67, 160, 59);
	
		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { btnMostrarActionPerformed(e); }});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(823, 88, 126, 30);
	
		// The whole content pane gets the same edge-plus-insets sizing, and pack() below sizes the
		// dialog to this preferred size before centering it over its owner.
		Dimension contentPaneSize = new Dimension();
		for(int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bnds = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bnds.x + bnds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bnds.y + bnds.height, contentPaneSize.height);
		}
		Insets insets = contentPane.getInsets();
		contentPaneSize.width += insets.right;
		contentPaneSize.height += insets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
		pack();
		setLocationRelativeTo(getOwner());
		
		// Only btnMostrarActionPerformed uses these DAOs, to turn the status and local ranges into
		// sets of ids.
		ab54Dao = RootDAO.factory.getAb54DAO();
		ab19Dao = RootDAO.factory.getAb19DAO();
		
		//Local (somente locais do grupo 10)
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			// Both local controls limit navigation to group 10 locals and append the default
			// filter that RootDAO builds for this screen's client id. The status controls below
			// get no such clause.
			public ParametrosWhere getWhereNavegacao(final Integer indice) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0201P5.this.getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(final Integer indice) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0201P5.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
		// Links the inicial and final controls as a pair before the ButtonList receives them.
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		// btnMostrarActionPerformed passes this ButtonList's getWhereInicialFinal to
		// findLocaisBetween. The string array pairs ab19codigo and ab19descr with their captions.
		btlAb19.configurarButtonList(this, "Locais", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Inicial, controleAb19Final);
		
		//Status
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		// Status follows the same inicial/final pattern on ab54codigo, without a custom where
		// clause, and its ButtonList is configured with the code column only.
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		btlAb54.configurarButtonList(this, "Status", new String[] { "ab54codigo;Código" }, controleAb54Inicial, controleAb54Final);
		
		//Spread
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(13));
		// Both decimal columns keep six decimals and accept values from -1E12 to 1E12.
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1E12), new Decimal(1E12)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1E12), new Decimal(1E12)).setNome("Qtde Considerada").setLarguraTexto(16));
		sprEstoque.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(8));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Descr Tipo Doc").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEstoque.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprEstoque.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Hidden integer columns keep each stock row's ids, so btnOkActionPerformed can read
		// status, local, document type and entity for each selected row without showing them.
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
		// Rows come only from mapEstoque, so the user can neither add nor remove them.
		sprEstoque.setPermiteExclusao(false);
		sprEstoque.setPermiteInclusao(false);
		sprEstoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// In mode 1 only one row can be selected. In any other mode the spread keeps the selection
		// mode it already has.
		if (this.itemDet == 1) sprEstoque.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprEstoque.configuraSpread();

		//Informações
		if (this.itemDet == 0) {
			// In mode 0 the header shows the sequence through StringUtils.ajustarCampo(seq, 3) and
			// qtdeSCE with six decimals, e.g. 1234.5 as 1,234.500000 under a locale that groups
			// with commas. All three hint labels explain the double click, the effect of choosing
			// several rows and the E/T totals.
			lblItemDetSelecionado.setText("Selecionado a partir do ITEM - Seq: " + StringUtils.ajustarCampo(this.seq, 3) + " - Qtde SCE: " + new DecimalFormat("#,##0.000000").format(qtdeSCE));
			lblInformacoes1Spread.setText("Para enviar dados do estoque para o documento duplo clique na linha desejada ou escolha a(s) linha(s) e clique em Ok.");
			lblInformacoes2Spread.setText("Se escolhida uma linha, o documento será atualizado. Se escolhidas mais que uma linha, o detalhamento será atualizado ou serão incluídas nos itens do documento.");
			lblInformacoes3Spread.setText("<html>Para totalizar a Quantidade das linhas selecionadas tecle: <b>[E]</b>. Para totalizar a Qtde Considerada das linhas selecionadas tecle: <b>[T]</b>.</html>");
		}
		else {
			// Any mode other than 0 sets only the header and the first hint. The second and third
			// labels stay empty, which matches the key handler ignoring E and T when itemDet is
			// not 0.
			lblItemDetSelecionado.setText("Selecionado a partir do DETALHAMENTO - Quantidade: " + new DecimalFormat("#,##0.000000").format(qtdeSCE));
			lblInformacoes1Spread.setText("Para enviar dados do estoque para o documento duplo clique na linha desejada ou escolha a linha e clique em Ok.");
		}

		super.setComponenteFocoInicial(sprEstoque);
		// Focus starts on the spread, and the tab order runs through the filters, Mostrar, the
		// spread and finally Ok.
		super.setFocusOrder(nvgStatusInicial, nvgStatusFinal, nvgLocalInicial, nvgLocalFinal, txtLoteInicial, txtLoteFinal, txtSerieInicial, txtSerieFinal, btnMostrar, sprEstoque, btnOk);
	}
	
	/**
	 * Fills the screen for the first time: the 'update items' check box is visible only in mode 0,
	 * the item labels are written, and every stock row is copied into the spread in map order.
	 * Errors go to TelaErro instead of propagating.
	 */
	@Override
	protected void windowLoad() {
		try {
			if (this.itemDet == 1) {
				// Clearing the box before hiding it means a mode 1 dialog always reports
				// atualizaItensDocumento as false.
				chkAtualizarItensDocumento.setSelected(false);
			}
			chkAtualizarItensDocumento.setVisible(this.itemDet == 0);
			//Item
			if (ab50 != null) {
				// An Ab50mps of 0 shows Material, 1 shows Produto, and any other value shows
				// Serviço.
				lblMps.setText(ab50.getAb50mps().equals(0) ? "Material" : ab50.getAb50mps().equals(1) ? "Produto" : "Serviço");
				lblAb50codigo.setText(ab50.getAb50codigo());
				lblAa50na.setText(ab50.getAa50().getAa50na());
			}
			//Mapa
			if (mapEstoque == null || mapEstoque.size() == 0) return;
			// At load the map index and the spread row are the same, since every row is shown.
			// btnMostrarActionPerformed is the caller where the two differ.
			for (int indice = 0; indice < this.mapEstoque.size(); indice++) {
				preencherSpread(indice, indice);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar SRF0201P5.");
		}
	}
	
	/**
	 * Adds one spread row and fills it from map entry indice. Both callers keep linha equal to the
	 * number of rows added since the spread was last empty, so every value goes into the row just
	 * added.
	 */
	private void preencherSpread(int indice, int linha) {
		sprEstoque.addRow();
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "status"), linha, "Status");
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "local"), linha, "Local");
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "lote"), linha, "Lote");
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "serie"), linha, "Série");
		sprEstoque.setValueAt(mapEstoque.getValorDecimal(indice, "quantidade"), linha, "Quantidade");
		// Qtde Considerada starts as a copy of the stock quantity. The user may edit it, and Ok
		// and the T key read the edited value.
		sprEstoque.setValueAt(mapEstoque.getValorDecimal(indice, "quantidade"), linha, "Qtde Considerada");
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "tipoDoc"), linha, "Tipo Doc");
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "descrTipoDoc"), linha, "Descr Tipo Doc");
		sprEstoque.setValueAt(mapEstoque.getValorInteger(indice, "numero"), linha, "Número");
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "entidade"), linha, "Entidade");
		sprEstoque.setValueAt(mapEstoque.getValorString(indice, "nomeEntidade"), linha, "Nome Entidade");
		// The id columns are read with getValorLong from keys such as bc03stat, while the visible
		// columns use keys such as status, so the map has to carry both forms.
		sprEstoque.setValueAt(mapEstoque.getValorLong(indice, "bc032tipo"), linha, "bc032tipo");
		sprEstoque.setValueAt(mapEstoque.getValorLong(indice, "bc032ent"), linha, "bc032ent");
		sprEstoque.setValueAt(mapEstoque.getValorLong(indice, "bc03local"), linha, "bc03local");
		sprEstoque.setValueAt(mapEstoque.getValorLong(indice, "bc03stat"), linha, "bc03stat");
	}
	
	/**
	 * Passes null as the event because btnOkActionPerformed never reads it. Any double click on
	 * the spread runs Ok with the current selection.
	 */
	private void sprEstoqueMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			btnOkActionPerformed(null);
		}
	}
	
	/**
	 * Collects each selected row's ids, lote, série, document number and considered quantity into
	 * a new mapEscolha, sums the considered quantities, records the check boxes, and then hides
	 * the dialog so the caller can read the results.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// If the spread has no rows, the dialog stays open and the earlier results are left as
			// they were.
			if (sprEstoque.getRowCount() == 0) return;
			this.mapEscolha = new MultiMap("bc03stat, bc03local, bc03lote, bc03serie, bc03num, bc032tipo, bc032ent, qtdeConsiderada");
			this.totalQtdeConsiderada = new Decimal(0);
			// indice counts only selected rows, so mapEscolha has no gaps: selecting spread rows 1
			// and 4 gives map rows 0 and 1.
			int indice = 0;
			for (int linha = 0; linha < sprEstoque.getRowCount(); linha++) {
				if (sprEstoque.isRowSelected(linha)) {
					Long status = sprEstoque.getValorLong(linha, "bc03stat");
					Long local = sprEstoque.getValorLong(linha, "bc03local");
					String lote = sprEstoque.getValorString(linha, "Lote");
					String serie = sprEstoque.getValorString(linha, "Série");
					Long tipoDoc = sprEstoque.getValorLong(linha, "bc032tipo");
					Integer numeroDoc = sprEstoque.getValorInteger(linha, "Número");
					Long ent = sprEstoque.getValorLong(linha, "bc032ent");
					// Reads Qtde Considerada, which the user may have edited. For example,
					// selecting rows holding 3.5 and 2 gives a totalQtdeConsiderada of 5.5.
					Decimal qtdeConsiderada = sprEstoque.getValorDecimal(linha, "Qtde Considerada");
					this.totalQtdeConsiderada = this.totalQtdeConsiderada.sum(qtdeConsiderada);
					this.mapEscolha.addRow();
					this.mapEscolha.setValueAt(status, indice, "bc03stat");
					this.mapEscolha.setValueAt(local, indice, "bc03local");
					this.mapEscolha.setValueAt(lote, indice, "bc03lote");
					this.mapEscolha.setValueAt(serie, indice, "bc03serie");
					this.mapEscolha.setValueAt(tipoDoc, indice, "bc032tipo");
					this.mapEscolha.setValueAt(numeroDoc, indice, "bc03num");
					this.mapEscolha.setValueAt(ent, indice, "bc032ent");
					this.mapEscolha.setValueAt(qtdeConsiderada, indice, "qtdeConsiderada");
					indice++;
				}
			}
			// With no row selected, the results are reset to null and false, yet the dialog still
			// closes below, so the caller receives an empty choice.
			if (this.mapEscolha.size() == 0) {
				this.mapEscolha = null;
				this.totalQtdeConsiderada = null;
				this.atualizaDocComQtdeConsiderada = false;
				this.atualizaItensDocumento = false;
			}
			else {
				// The flags are taken from the check boxes only when at least one row was chosen.
				this.atualizaDocComQtdeConsiderada = chkAtualizarDocQtdeConsiderada.isSelected();
				this.atualizaItensDocumento = chkAtualizarItensDocumento.isSelected();
			}
			this.setVisible(false);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar no botão Ok ou dar duplo clique na linha desejada.");
		}
	}
	
	/**
	 * Acts only in mode 0 and with at least one row selected. E totals the Quantidade column and T
	 * totals the Qtde Considerada column, and the total appears in an information message. Other
	 * keys do nothing here.
	 */
	private void sprEstoqueKeyPressed(KeyEvent e) {
		if (sprEstoque.getSelectedRows().length > 0 && this.itemDet == 0 && (e.getKeyCode() == KeyEvent.VK_E || e.getKeyCode() == KeyEvent.VK_T)) {
			try {
				Decimal totalSelecionados = new Decimal(0);
				for (int linha : sprEstoque.getSelectedRows()) {
					totalSelecionados = totalSelecionados.sum(sprEstoque.getValorDecimal(linha, e.getKeyCode() == KeyEvent.VK_E ? "Quantidade" : "Qtde Considerada"));
				}
				String totalSelecionadosValor = "Total dos lançamentos selecionados (" + (e.getKeyCode() == KeyEvent.VK_E ? "Quantidade" : "Qtde Considerada") + "): " + new DecimalFormat("#,##0.000000").format(totalSelecionados);
				if (e.getKeyCode() == KeyEvent.VK_T) {
					String texto = totalSelecionadosValor + "\n" + lblItemDetSelecionado.getText();
					// For T the message adds the header text and the difference from qtdeSCE. For
					// example, a total of 12.5 against 10 gives 2.5 labelled sobrando, 8 against
					// 10 gives -2 labelled faltando, and a difference of zero counts as sobrando.
					Decimal diferenca = totalSelecionados.subtract(this.qtdeSCE);
					totalSelecionadosValor = texto + "\nDiferença (" + (diferenca.compareTo(0.0) >= 0 ? "sobrando" : "faltando") + "): " + new DecimalFormat("#,##0.000000").format(diferenca);
				}
				Mensagem.exibirMensagem(totalSelecionadosValor, TipoMensagem.INFORMATION);
			}
			catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao totalizar linhas selecionadas.");
			}
		}
	}
	
	/**
	 * Refills the spread with the stock rows that pass all four filters, in the original map
	 * order, and only reads mapEstoque.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// This check comes before the spread is cleared, so with no stock data the spread is
			// left as it is.
			if (this.mapEstoque == null || this.mapEstoque.size() == 0) return;
			// Because the spread is cleared first, each early return below leaves it empty, e.g.
			// when no status falls in the chosen range.
			sprEstoque.apagarSpread();
			// The ButtonList turns the inicial/final fields into a where clause, and the DAO
			// returns the set of status ids in that range. Being in this set is the status test
			// below.
			Set<Long> grSt = ab54Dao.findStatusBetween(btlAb54.getWhereInicialFinal());
			if (grSt == null || grSt.size() == 0) return;
			Set<Long> grLoc = ab19Dao.findLocaisBetween(btlAb19.getWhereInicialFinal());
			if (grLoc == null || grLoc.size() == 0) return;
			// linha is the next spread row and moves forward only for rows that pass, while indice
			// walks through every map entry.
			int linha = 0;
			for (int indice = 0; indice < this.mapEstoque.size(); indice++) {
				Long status =  this.mapEstoque.getValorLong(indice, "bc03stat");
				Long local =  this.mapEstoque.getValorLong(indice, "bc03local");
				String lote = this.mapEstoque.getValorString(indice, "lote");
				String serie = this.mapEstoque.getValorString(indice, "serie");
				// A row passes when its status and local ids are in the two sets, and each of lote
				// and série is either null or lies between its bounds by String.compareTo, bounds
				// included. For example, lote "L05" passes the defaults "0" to "zzzzzzzzzzzzzzz"
				// because 'L' sorts after '0' and before 'z'.
				if (grSt.contains(status) && grLoc.contains(local) && (lote == null || lote.compareTo(txtLoteInicial.getValorString()) >= 0 && lote.compareTo(txtLoteFinal.getValorString()) <= 0) && (serie == null || serie.compareTo(txtSerieInicial.getValorString()) >= 0 && serie.compareTo(txtSerieFinal.getValorString()) <= 0)) {
					preencherSpread(indice, linha);
					linha ++;
				}
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar/filtrar dados de estoque.");
		}
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public Label getLblAa50na() {
		return lblAa50na;
	}

	public Label getLblAb50codigo() {
		return lblAb50codigo;
	}

	public Label getLblMps() {
		return lblMps;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprEstoque() {
		return sprEstoque;
	}
	
	public Label getLblInformacoes1Spread() {
		return lblInformacoes1Spread;
	}

	public Label getLblInformacoes2Spread() {
		return lblInformacoes2Spread;
	}

	public Label getLblInformacoes3Spread() {
		return lblInformacoes3Spread;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLblItemDetSelecionado() {
		return lblItemDetSelecionado;
	}
	
	public CheckBox getChkAtualizarDocQtdeConsiderada() {
		return chkAtualizarDocQtdeConsiderada;
	}

	public Ab50 getAb50() {
		return ab50;
	}

	/**
	 * Returns the stock map given to the constructor; Mostrar changes only the spread, never this
	 * map.
	 */
	public MultiMap getMapEstoque() {
		return mapEstoque;
	}

	public int getItemDet() {
		return itemDet;
	}

	public int getSeq() {
		return seq;
	}

	public Decimal getQtdeSCE() {
		return qtdeSCE;
	}

	/**
	 * Null before the first Ok and after an Ok with no row selected. Otherwise it holds one row
	 * per selected spread row, with the keys named in btnOkActionPerformed.
	 */
	public MultiMap getMapEscolha() {
		return mapEscolha;
	}

	/**
	 * False unless Ok ran with at least one row selected while the first check box was ticked.
	 */
	public boolean isAtualizaDocComQtdeConsiderada() {
		return atualizaDocComQtdeConsiderada;
	}

	/**
	 * The sum of the selected rows' Qtde Considerada, or null under the same conditions as
	 * getMapEscolha.
	 */
	public Decimal getTotalQtdeConsiderada() {
		return totalQtdeConsiderada;
	}

	public CheckBox getChkAtualizarItensDocumento() {
		return chkAtualizarItensDocumento;
	}

	/**
	 * In mode 1 this stays false, because windowLoad clears and hides the check box.
	 */
	public boolean isAtualizaItensDocumento() {
		return atualizaItensDocumento;
	}

	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	public Panel getPnlLocal() {
		return pnlLocal;
	}

	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}

	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}

	public Label getLabelBc02localSaida2() {
		return labelBc02localSaida2;
	}

	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Panel getPnlLote() {
		return pnlLote;
	}

	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}

	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}

	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}

	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}

	public Panel getPnlSerie() {
		return pnlSerie;
	}

	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}

	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}

	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}

	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}
	
}
