/*
 * Runs a modal dialog that assigns stock units to the items of one romaneio (`Cb06`). The user
 * picks an item and its current stock balances and already saved units load into two grids. Stock
 * then moves into the units grid by double click, the ">" button, a scanned SAM barcode or a text
 * file of labels. Three shared values tie the grids together: the Diferença field (quantity to
 * invoice minus units total), the `linhaEstoque` index each unit row keeps into the stock grid,
 * and the ROMUNIDDIV parameter. Gravar checks the difference against the allowed deviation and
 * passes the units to `SCV3030P1BO` on a background thread.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCEBO;
import sam.business.scv.Ea01BO;
import sam.business.scv.SCV3030P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scv.Cb0611DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringToken;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc04;
import sam.vo.sce.Bc06;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;
import sam.vo.srf.Ea011;

/**
 * Extends `TelaProcesso`, which calls the overridden hooks `initComponents`, `isTarefaValida` and
 * `windowLoad`. Every grid handler below works on whichever row `sprItensRomaneio` has selected,
 * so most of them return at once when no item is selected.
 */
public class SCV3030P1 extends TelaProcesso {

    private ScrollPane scrItensRomaneio;
    private Spread sprItensRomaneio;
    private Label lblItemProcessoMPS;
    private Label lblItemProcessoCodigo;
    private Label lblItemProcessoDescricao;
    private Label lblItemProcessoUMV;
    private TextFieldDecimal txtItemProcessoQuantidade;
    private TextFieldData txtItemProcessoEntrega;
    private TextFieldInteger txtItemProcesso;
    private Label label6;
    private ScrollPane scrEstoque;
    private Spread sprEstoque;
    private TextFieldDecimal txtTotalEstoque;
    private ScrollPane scrUnidadesRomaneio;
    private Spread sprUnidadesRomaneio;
    private TextFieldDecimal txtDiferenca;
    private TextFieldDecimal txtTotalUnidRomaneio;
    private Label label7;
    private Label label8;
    private Label label9;
    private Button btnEstoqueUnidadesRomaneio;
    private Button btnUnidadesRomaneioEstoques;
    private Label label10;
    private TextFieldDecimal txtDesvioPermitido;
    private Label label11;
    private TextFieldDecimal txtDesvioPermitidoAplicado;
    private Label label12;
    private TextFieldInteger txtRomaneio;
    private Label label13;
    private TextFieldInteger txtPedido;
    private Button btnGravar;
    private Label label1;
    private Label label2;
    private TextFieldString txtSelecaoLotes;
    private TextFieldString txtCodBarSam;
    private Label label3;
    private Label label14;
    private TextFieldInteger txtVolumes;
    private Label label4;
    private Label label5;
    private Label lblaIni3;
    private TextFieldNavegacao nvgBc04codigo;
    private Label lblbc04nome;
    private TextFieldArquivo txtLocalArquivo;
    private Button btnImportarEtiquetasTxt;
    //DAOs e BOs
    private Cb06 cb06;
    /**
     * Read from CAMPODOCQTDE/CAS by `isTarefaValida`; its int value picks which value of `Ea011`
     * fills the Quantidade column and which one `Ea01BO` uses to compute the balance.
     */
    private Decimal campoDocQtde;        
    private Ab01DAO ab01Dao;
    private Bc03DAO bc03Dao;
    private Cb0611DAO cb0611Dao;
    private Ab50DAO ab50Dao;
    /**
     * Allowed deviation in percent, read from ROMVARUNID/SCV; shown in `txtDesvioPermitido` and
     * turned into an absolute quantity in `exibirDadosItemRomaneio`.
     */
    private Decimal romVarUnid;
    /**
     * ROMUNIDDIV/SCV: 0 means a stock row always moves whole into the units grid, any other value
     * lets a row be split so the difference is not overshot; the value 1 also makes the unit
     * Quantidade column editable.
     */
    private Decimal romUnidDiv;
    private Ea01BO ea01Bo;
    private SCEBO sceBo;
    //Componentes de Controle
    private ControleDeNavegacao controleBc04codigo;

    /**
     * `cb06` is stored only after `initComponents`, which does not read it; `windowLoad` is the
     * first code that uses it. `setModal(true)` makes the opening window wait until this dialog
     * closes.
     */
    public SCV3030P1(Dialog parent, Cb06 cb06) {
        super(parent);
        setTitle("SCV3030P1 - Digitar Unidades dos Itens");
        initComponents();
        this.cb06 = cb06;
        setModal(true);
    }
    
    /**
     * Builds the widgets at fixed pixel positions, sizes the dialog from them, creates the DAOs
     * and BOs, binds the collector lookup and defines the columns of the three grids. Code below
     * reads grid cells by the column names given here, so a renamed column must be renamed at
     * every use.
     */
    protected void initComponents() {

        scrItensRomaneio = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprItensRomaneio = new sam.cliente.swing.kernel.componentes.spread.Spread();
        lblItemProcessoMPS = new sam.cliente.swing.kernel.componentes.Label();
        lblItemProcessoCodigo = new sam.cliente.swing.kernel.componentes.Label();
        lblItemProcessoDescricao = new sam.cliente.swing.kernel.componentes.Label();
        lblItemProcessoUMV = new sam.cliente.swing.kernel.componentes.Label();
        txtItemProcessoQuantidade = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtItemProcessoEntrega = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtItemProcesso = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        scrEstoque = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprEstoque = new sam.cliente.swing.kernel.componentes.spread.Spread();
        txtTotalEstoque = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        scrUnidadesRomaneio = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprUnidadesRomaneio = new sam.cliente.swing.kernel.componentes.spread.Spread();
        txtDiferenca = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtTotalUnidRomaneio = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        label9 = new sam.cliente.swing.kernel.componentes.Label();
        btnEstoqueUnidadesRomaneio = new sam.cliente.swing.kernel.componentes.Button();
        btnUnidadesRomaneioEstoques = new sam.cliente.swing.kernel.componentes.Button();
        label10 = new sam.cliente.swing.kernel.componentes.Label();
        txtDesvioPermitido = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        label11 = new sam.cliente.swing.kernel.componentes.Label();
        txtDesvioPermitidoAplicado = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        label12 = new sam.cliente.swing.kernel.componentes.Label();
        txtRomaneio = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        label13 = new sam.cliente.swing.kernel.componentes.Label();
        txtPedido = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        btnGravar = new sam.cliente.swing.kernel.componentes.Button();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        txtSelecaoLotes = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        txtCodBarSam = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        label14 = new sam.cliente.swing.kernel.componentes.Label();
        txtVolumes = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        lblaIni3 = new sam.cliente.swing.kernel.componentes.Label();
        nvgBc04codigo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblbc04nome = new sam.cliente.swing.kernel.componentes.Label();
        txtLocalArquivo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo();
        btnImportarEtiquetasTxt = new sam.cliente.swing.kernel.componentes.Button();

        Container contentPane = getContentPane();
        // With a null layout every component below needs explicit bounds, and the content pane has
        // no preferred size of its own until the block after the components computes one.
        contentPane.setLayout(null);

        scrItensRomaneio.setBorder(new TitledBorder(null, "Itens do Romaneio", TitledBorder.LEADING, TitledBorder.TOP));
        // Each click on an item row, single or double, reloads the stock and units panes for that
        // row.
        sprItensRomaneio.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                sprItensRomaneioMouseClicked(e);
            }
        });

        scrItensRomaneio.setViewportView(sprItensRomaneio);

        contentPane.add(scrItensRomaneio);
        scrItensRomaneio.setBounds(4, 2, 867, 186);

        lblItemProcessoMPS.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblItemProcessoMPS);
        lblItemProcessoMPS.setBounds(45, 203, 43, 21);

        lblItemProcessoCodigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblItemProcessoCodigo);
        lblItemProcessoCodigo.setBounds(90, 203, 106, 21);

        lblItemProcessoDescricao.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblItemProcessoDescricao);
        lblItemProcessoDescricao.setBounds(198, 203, 241, 21);

        lblItemProcessoUMV.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblItemProcessoUMV);
        lblItemProcessoUMV.setBounds(441, 203, 52, 21);

        txtItemProcessoQuantidade.setMaxCasasDecimais(6);
        // Leaving the quantity-to-invoice field re-runs the item display, so the applied
        // deviation, stock and difference are recomputed from the typed quantity.
        txtItemProcessoQuantidade.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtItemProcessoQuantidadeFocusLost(e);
            }
        });

        contentPane.add(txtItemProcessoQuantidade);
        txtItemProcessoQuantidade.setBounds(601, 203, 119, 21);
        contentPane.add(txtItemProcessoEntrega);
        txtItemProcessoEntrega.setBounds(496, 203, 101, txtItemProcessoEntrega.getPreferredSize().height);

        // The item number only mirrors the selected row; `setMaxValue` caps its display at four
        // digits.
        txtItemProcesso.setEditable(false);
        txtItemProcesso.setMaxValue(9999L);
        contentPane.add(txtItemProcesso);
        txtItemProcesso.setBounds(7, 203, 35, 21);

        label6.setText("Item em Processo");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(7, 187), label6.getPreferredSize()));

        scrEstoque.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.TOP));
        // Only the second click of a double click moves stock; `sprEstoqueMouseClicked` filters by
        // click count.
        sprEstoque.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                sprEstoqueMouseClicked(e);
            }
        });

        scrEstoque.setViewportView(sprEstoque);

        contentPane.add(scrEstoque);
        scrEstoque.setBounds(4, 230, 480, 270);

        txtTotalEstoque.setText("0,00c");
        txtTotalEstoque.setEditable(false);
        txtTotalEstoque.setMaxCasasDecimais(6);
        contentPane.add(txtTotalEstoque);
        txtTotalEstoque.setBounds(363, 507, 119, 21);

        scrUnidadesRomaneio.setBorder(new TitledBorder(null, "Unidades do Romaneio", TitledBorder.LEADING, TitledBorder.TOP));
        sprUnidadesRomaneio.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                sprUnidadesRomaneioMouseClicked(e);
            }
        });

        scrUnidadesRomaneio.setViewportView(sprUnidadesRomaneio);

        contentPane.add(scrUnidadesRomaneio);
        scrUnidadesRomaneio.setBounds(531, 230, 480, 346);

        txtDiferenca.setText("0,00c");
        txtDiferenca.setEditable(false);
        txtDiferenca.setMaxCasasDecimais(6);
        contentPane.add(txtDiferenca);
        txtDiferenca.setBounds(717, 593, 119, 21);

        txtTotalUnidRomaneio.setText("0,00c");
        txtTotalUnidRomaneio.setEditable(false);
        txtTotalUnidRomaneio.setMaxCasasDecimais(6);
        contentPane.add(txtTotalUnidRomaneio);
        txtTotalUnidRomaneio.setBounds(890, 593, 119, 21);

        label7.setText("Total");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(332, 514), label7.getPreferredSize()));

        label8.setText("Diferen\u00e7a");
        contentPane.add(label8);
        label8.setBounds(new Rectangle(new Point(667, 600), label8.getPreferredSize()));

        label9.setText("Total");
        contentPane.add(label9);
        label9.setBounds(new Rectangle(new Point(862, 600), label9.getPreferredSize()));

        // ">" fills the units grid automatically from the whole stock grid; "<" empties it and
        // reloads stock.
        btnEstoqueUnidadesRomaneio.setText(">");
        btnEstoqueUnidadesRomaneio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnEstoqueUnidadesRomaneioActionPerformed(e);
            }
        });

        contentPane.add(btnEstoqueUnidadesRomaneio);
        btnEstoqueUnidadesRomaneio.setBounds(488, 325, 38, 28);

        btnUnidadesRomaneioEstoques.setText("<");
        btnUnidadesRomaneioEstoques.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnUnidadesRomaneioEstoquesActionPerformed(e);
            }
        });

        contentPane.add(btnUnidadesRomaneioEstoques);
        btnUnidadesRomaneioEstoques.setBounds(488, 427, 38, 28);

        label10.setText("Desvio permitido");
        contentPane.add(label10);
        label10.setBounds(new Rectangle(new Point(726, 210), label10.getPreferredSize()));

        // Both deviation fields are read-only: the percentage comes from ROMVARUNID and the
        // applied value is derived from it and the quantity to invoice.
        txtDesvioPermitido.setEditable(false);
        contentPane.add(txtDesvioPermitido);
        txtDesvioPermitido.setBounds(808, 203, 61, 21);

        label11.setText("%");
        contentPane.add(label11);
        label11.setBounds(new Rectangle(new Point(875, 210), label11.getPreferredSize()));

        txtDesvioPermitidoAplicado.setEditable(false);
        txtDesvioPermitidoAplicado.setMaxCasasDecimais(6);
        contentPane.add(txtDesvioPermitidoAplicado);
        txtDesvioPermitidoAplicado.setBounds(888, 203, 119, 21);

        label12.setText("Romaneio");
        contentPane.add(label12);
        label12.setBounds(new Rectangle(new Point(883, 26), label12.getPreferredSize()));

        txtRomaneio.setEditable(false);
        txtRomaneio.setMaxValue(999999999L);
        contentPane.add(txtRomaneio);
        txtRomaneio.setBounds(936, 19, 72, 21);

        label13.setText("Pedido");
        contentPane.add(label13);
        label13.setBounds(883, 54, 47, 14);

        txtPedido.setEditable(false);
        txtPedido.setMaxValue(999999999L);
        contentPane.add(txtPedido);
        txtPedido.setBounds(936, 47, 72, 21);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        // Gravar saves only the currently selected item; other items in the romaneio are saved by
        // selecting them in turn.
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });

        contentPane.add(btnGravar);
        btnGravar.setBounds(879, 155, 131, 30);

        label1.setText("Qtde a Faturar");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(601, 187), label1.getPreferredSize()));

        label2.setText("Sele\u00e7\u00e3o exclusiva de Lotes (Ex: 100, 195, ABC, 123 ...)");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(4, 516), label2.getPreferredSize()));

        contentPane.add(txtSelecaoLotes);
        txtSelecaoLotes.setBounds(4, 531, 478, txtSelecaoLotes.getPreferredSize().height);

        // A barcode scanner typically types the code and then moves focus, so reading happens on
        // focus loss rather than on each keystroke.
        txtCodBarSam.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtCodBarSamFocusLost(e);
            }
        });

        contentPane.add(txtCodBarSam);
        txtCodBarSam.setBounds(214, 554, 268, 19);
        
        label3.setText("C\u00f3d. Bar. Sam");
        contentPane.add(label3);
        label3.setBounds(142, 560, 69, 14);

        label14.setText("Volumes");
        contentPane.add(label14);
        label14.setBounds(533, 600, 39, 14);

        txtVolumes.setEditable(false);
        contentPane.add(txtVolumes);
        txtVolumes.setBounds(580, 593, 57, 21);

        label4.setText("Duplo clique na linha do Estoque para enviar para Unidades do Romaneio");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(4, 500), label4.getPreferredSize()));

        label5.setText("Duplo clique na linha de Unidades do Romaneio para voltar para Estoque");
        contentPane.add(label5);
        label5.setBounds(new Rectangle(new Point(662, 576), label5.getPreferredSize()));

        lblaIni3.setText("Coletor");
        contentPane.add(lblaIni3);
        lblaIni3.setBounds(4, 560, 38, 14);

        // The collector code field accepts at most two characters; its lookup is wired to
        // `controleBc04codigo` further down.
        nvgBc04codigo.setMaxLength(2);
        contentPane.add(nvgBc04codigo);
        nvgBc04codigo.setBounds(4, 576, 44, 20);

        lblbc04nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblbc04nome);
        lblbc04nome.setBounds(51, 576, 291, 20);
        contentPane.add(txtLocalArquivo);
        txtLocalArquivo.setBounds(4, 597, 478, 21);

        btnImportarEtiquetasTxt.setText("Importar Etiquetas de Txt");
        btnImportarEtiquetasTxt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnImportarEtiquetasTxtActionPerformed(e);
            }
        });

        contentPane.add(btnImportarEtiquetasTxt);
        btnImportarEtiquetasTxt.setBounds(346, 575, btnImportarEtiquetasTxt.getPreferredSize().width, 21);

        {
            // get preferred size of content pane's components
            Dimension cpSize = new Dimension();
            // Takes the furthest right and bottom edges over all components; for example the
            // Unidades do Romaneio pane at x 531 with width 480 gives a right edge of 1011. Insets
            // on the right and bottom are added so the last component is not clipped.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle r = contentPane.getComponent(i).getBounds();
                cpSize.width = Math.max(r.x + r.width, cpSize.width);
                cpSize.height = Math.max(r.y + r.height, cpSize.height);
            }
            Insets insets = contentPane.getInsets();
            cpSize.width += insets.right;
            cpSize.height += insets.bottom;

            // set minimum and preferred sizes
            contentPane.setMinimumSize(cpSize);
            contentPane.setPreferredSize(cpSize);

            // `pack` uses the preferred size just set on the null-layout content pane, then the
            // dialog is centred over its owner.
            pack();
            setLocationRelativeTo(getOwner());
        }
        
        //Instanciando os DAOs e BOs
        bc03Dao = RootDAO.factory.getBc03DAO();
        cb0611Dao = RootDAO.factory.getCb0611DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        // `sceBo` is needed by barcode reading; `ab01Dao` and `ea01Bo` are created later, in
        // `isTarefaValida` and `windowLoad`.
        sceBo = ProcessoMultitec.factory.getSCEBO();
        
        // Binds the collector lookup to the `Bc04` fields `bc04codigo`, `bc04nome` and
        // `bc04txtarq`, so choosing a collector also fills its name and a default file path;
        // `getObjeto` then yields the chosen `Bc04` for the import.
        controleBc04codigo = new ControleDeNavegacao(Bc04.class);
        controleBc04codigo.adicionaComponente(nvgBc04codigo, "bc04codigo");
        controleBc04codigo.adicionaComponente(lblbc04nome, "bc04nome");
        controleBc04codigo.adicionaComponente(txtLocalArquivo, "bc04txtarq");
        
        btnUnidadesRomaneioEstoques.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(16f));
        btnEstoqueUnidadesRomaneio.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(16f));
        // Every item column is read-only: the item grid is a picker, and the quantities shown here
        // change only through `windowLoad` and a successful save.
        sprItensRomaneio.adicionaColuna(new ColunaInteger(false, true, 0L, 990L).setNome("Item").setEditavel(false).setLarguraTexto(4));
        sprItensRomaneio.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprItensRomaneio.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprItensRomaneio.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItensRomaneio.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(false).setLarguraTexto(6));
        sprItensRomaneio.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
        sprItensRomaneio.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setLarguraTexto(15).setEditavel(false));
        sprItensRomaneio.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Saldo").setLarguraTexto(15).setEditavel(false));
        sprItensRomaneio.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde do Romaneio").setLarguraTexto(15).setEditavel(false));
        // Two hidden object columns keep the `Ea011` and `Cb061` of each row, so stock lookup and
        // saving need no further query.
        sprItensRomaneio.adicionaColuna(new ColunaObject().setNome("ea011"));
        sprItensRomaneio.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprItensRomaneio.setPermiteExclusao(false);
        sprItensRomaneio.setPermiteInclusao(false);
        sprItensRomaneio.configuraSpread();

        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(13));
        // Stock quantities may be negative, so the range allows values down to minus the maximum.
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
        // Hidden copy of the balance as loaded; restoring a unit and capping an edited unit
        // quantity both read this value, because the visible Quantidade shrinks as stock moves
        // out.
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Qtde Original").setEditavel(false).setVisivel(false));
        // Hidden keys of the balance row: status and location ids are compared with saved units,
        // and `bc03id` blocks the same balance being added twice.
        sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
        sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
        sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
        sprEstoque.setPermiteExclusao(false);
        sprEstoque.setPermiteInclusao(false);
        sprEstoque.configuraSpread();

        // Runs when the editor of a unit Quantidade cell loses focus. It caps the typed value at
        // the linked stock row's original quantity, leaves the rest on that stock row and
        // recomputes totals and difference.
        SpreadColumnFocusAdapter scAdapter = new SpreadColumnFocusAdapter() {
            public void editorFocusLost() {
                try {
                    // No selected unit row means no cell was being edited, so there is nothing to
                    // adjust.
                    if (sprUnidadesRomaneio.getSelectedRow() < 0) {
                        return;
                    }
                    
                    int linhaUnidadeRomaneio = sprUnidadesRomaneio.getSelectedRow();
                    
                    //Obtendo a linha do Estoque
                    Integer linhaEstoque = sprUnidadesRomaneio.getValorInteger(linhaUnidadeRomaneio, "linhaEstoque");
                    // `linhaEstoque` is null for a saved unit that matched no loaded stock row,
                    // and without it no stock row can absorb the change.
                    if (linhaEstoque == null) {
                        Mensagem.exibirMensagem("A unidade de romaneio" +
                                " manipulada não foi encontrada entre o Estoque.\n" +
                                "Necessário refazer todas as unidades de romaneio.");
                        return;
                    }
                    
                    //Verificando se a quantidade manipulada da unidade de romaneio é
                    //maior que a quantidade do estoque
                    Decimal quantidadeUnidadeRomaneio = sprUnidadesRomaneio.getValorDecimal(linhaUnidadeRomaneio, "Quantidade");
                    Decimal quantidadeOriginalEstoque = sprEstoque.getValorDecimal(linhaEstoque, "Qtde Original");
                    // Example: original stock 40 and a typed 55 gives a message and the cell is
                    // reset to 40.
                    if (quantidadeUnidadeRomaneio.compareTo(quantidadeOriginalEstoque) > 0) {
                        Mensagem.exibirMensagem("A quantidade manipulada na" +
                                " unidade de romaneio não pode ser maior que o Estoque.");
                        sprUnidadesRomaneio.setValueAt(quantidadeOriginalEstoque, linhaUnidadeRomaneio, "Quantidade");
                    }
                    
                    //Atualizando a quantidade restante do estoque
                    Decimal quantidadeEstoqueRestante = quantidadeOriginalEstoque.subtract(sprUnidadesRomaneio.getValorDecimal(linhaUnidadeRomaneio, "Quantidade"));
                    // Remaining stock is original minus the unit's current quantity; typing 15
                    // against an original 40 leaves 25 on the stock row.
                    sprEstoque.setValueAt(quantidadeEstoqueRestante, linhaEstoque.intValue(), "Quantidade");
                    
                    //Atualizando as totalizações
                    totalizarEstoque();
                    totalizarUnidadesRomaneio();
                    totalizarVolumes();
                    // Difference is always recomputed from scratch as quantity to invoice minus
                    // the units total, rather than adjusted by the edit.
                    txtDiferenca.setValor(txtItemProcessoQuantidade.getValorDecimal().subtract(txtTotalUnidRomaneio.getValorDecimal()));
                } catch (Exception e1) {
                    TelaErro.trataErro(e1, "Erro ao sair o foco da Quantidade de Unidade de Romaneio.");
                }
            }
        };
        sprUnidadesRomaneio.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
        sprUnidadesRomaneio.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
        sprUnidadesRomaneio.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprUnidadesRomaneio.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(13));
        // The cell is editable only when ROMUNIDDIV is exactly 1, and `intValue` needs
        // `romUnidDiv` to hold a value by the time `initComponents` reaches this column.
        sprUnidadesRomaneio.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setLarguraTexto(14).setEditavel(romUnidDiv.intValue() == 1).addFocusListener(scAdapter));
        sprUnidadesRomaneio.adicionaColuna(new ColunaInteger(true).setNome("cb0611stat").setVisivel(false));
        sprUnidadesRomaneio.adicionaColuna(new ColunaInteger(true).setNome("cb0611local").setVisivel(false));
        sprUnidadesRomaneio.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
        // Row index into `sprEstoque` that this unit came from; it stays valid because every path
        // that reloads the stock grid also clears or rebuilds the units grid.
        sprUnidadesRomaneio.adicionaColuna(new ColunaInteger(false).setNome("linhaEstoque").setVisivel(false));
        sprUnidadesRomaneio.setPermiteExclusao(false);
        sprUnidadesRomaneio.setPermiteInclusao(false);
        sprUnidadesRomaneio.configuraSpread();
        
        txtItemProcessoEntrega.setEnabled(false);
        // Focus starts on the item grid because an item must be selected before the other panes
        // hold data.
        super.setComponenteFocoInicial(sprItensRomaneio);
        super.setFocusOrder(sprItensRomaneio, sprEstoque, btnEstoqueUnidadesRomaneio, sprUnidadesRomaneio, btnUnidadesRomaneioEstoques);
    }
    
    /**
     * Loads the three parameters used by the rest of the dialog; any missing parameter shows a
     * message and returns false, and any exception is reported and also returns false.
     */
    protected boolean isTarefaValida() {
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();
            
            //Obtendo parâmetro
            campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
            // `findOneDecimalByCcp` returns null when the parameter does not exist, which is the
            // case tested here.
            if (campoDocQtde == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            
            //Obtendo parâmetro
            romVarUnid = ab01Dao.findOneDecimalByCcp("ROMVARUNID", "SCV");
            if (romVarUnid == null) {
                Mensagem.exibirMensagem("Parâmetro ROMVARUNID - SCV não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            
            //Obtendo parâmetro
            romUnidDiv = ab01Dao.findOneDecimalByCcp("ROMUNIDDIV", "SCV");
            if (romUnidDiv == null) {
                Mensagem.exibirMensagem("Parâmetro ROMUNIDDIV - SCV não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            
            return true;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }
    
    /**
     * Fills the item grid from `cb06` and shows the romaneio number, the order number from the
     * linked `Ea01` and the deviation percentage. Errors are reported in an error window, which
     * leaves the grid partly filled.
     */
    protected void windowLoad() {
        try {
            ea01Bo = ProcessoMultitec.factory.getEa01BO();
            
            //Exibindo os itens do romaneio
            if ((cb06.getCb061s() != null) && (cb06.getCb061s().size() > 0)) {
                sprItensRomaneio.apagarSpread();
                // Sorts items by `ea011seq`; a `TreeSet` treats equal comparisons as duplicates,
                // so two items with the same sequence show only one row.
                TreeSet treeCb061 = new TreeSet(new Comparator() {
                    public int compare(Object arg0, Object arg1) {
                        Cb061 cb061Arg0 = (Cb061) arg0;
                        Cb061 cb061Arg1 = (Cb061) arg1;
                        return cb061Arg0.getEa011().getEa011seq().compareTo(cb061Arg1.getEa011().getEa011seq());
                    }
                });
                treeCb061.addAll(cb06.getCb061s());
                // Row index is counted separately because null entries are skipped and would
                // otherwise leave gaps.
                int linhaRomaneio = 0;
                for (Iterator iterator = treeCb061.iterator(); iterator.hasNext();) {
                    Cb061 cb061 = (Cb061) iterator.next();
                    if (cb061 == null) {
                        continue;
                    }
                    sprItensRomaneio.addRow();
                    sprItensRomaneio.setValueAt(cb061.getEa011().getEa011seq(), linhaRomaneio, "Item"); //item
                    Ab50 ab50 = cb061.getEa011().getAb50();
                    // Maps `ab50mps` 0 to M, 1 to P and any other value to S;
                    // `selecionarEstoqueByCodBarSam` applies the reverse mapping.
                    sprItensRomaneio.setValueAt(ab50.getAb50mps().equals(new Integer(0)) ? "M" : ab50.getAb50mps().equals(new Integer(1)) ? "P" : "S", linhaRomaneio, "MPS"); //mps
                    sprItensRomaneio.setValueAt(ab50.getAb50codigo(), linhaRomaneio, "Código"); //código
                    sprItensRomaneio.setValueAt(ab50.getAa50().getAa50na(), linhaRomaneio, "Descrição"); //descrição
                    sprItensRomaneio.setValueAt(ab50.getAb50umv(), linhaRomaneio, "UMV"); //umv
                    sprItensRomaneio.setValueAt(cb061.getEa011().getEa011dtentrega(), linhaRomaneio, "Entrega"); //entrega
                    // CAMPODOCQTDE's int value selects which `Ea011` value is the quantity column,
                    // and the same index is passed when asking `Ea01BO` for the balance.
                    sprItensRomaneio.setValueAt(cb061.getEa011().getValor(new Integer(campoDocQtde.intValue())), linhaRomaneio, "Quantidade"); //quantidade
                    // The balance still to invoice becomes the default quantity to invoice when
                    // the row is clicked.
                    Decimal saldo = ea01Bo.obterSaldoDoItem(cb061.getEa011().getEa011id(), new Integer(campoDocQtde.intValue()));
                    sprItensRomaneio.setValueAt(saldo, linhaRomaneio, "Saldo"); //saldo
                    sprItensRomaneio.setValueAt(cb061.getCb061qt(), linhaRomaneio, "Qtde do Romaneio"); //qtde romaneio
                    sprItensRomaneio.setValueAt(cb061.getEa011(), linhaRomaneio, "ea011");
                    sprItensRomaneio.setValueAt(cb061, linhaRomaneio, "instancia");
                    linhaRomaneio++;
                }
            }
            
            //Exibindo o número do romaneio
            txtRomaneio.setValor(cb06.getCb06num());
            
            //Exibindo o número do pedido
            txtPedido.setValor(cb06.getEa01ByCb06doc().getEa01num());
            
            //Exibindo a variação da unidade
            txtDesvioPermitido.setValor(romVarUnid);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela SCV3030P1.");
        }
    }
    
    //Totalizar volumes
    private void totalizarVolumes() {
        // Volumes is simply the number of unit rows, since each row is one unit; an empty grid
        // gives 0.
        int volumes = 0;
        for (int i = 0; i < sprUnidadesRomaneio.getRowCount(); i++) {
            volumes++;
        }
        txtVolumes.setValor(volumes);
    }
    
    //Sair do foco da Quantidade a Faturar
    private void txtItemProcessoQuantidadeFocusLost(FocusEvent e) {
        try {
            // Without a selected item there is no stock or units to recalculate against the new
            // quantity.
            if (sprItensRomaneio.getRowCount() <= 0) {
                return;
            }

            if (sprItensRomaneio.getSelectedRow() < 0) {
                return;
            }

            exibirDadosItemRomaneio(sprItensRomaneio.getSelectedRow());
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao sair foco da quantidade a faturar.");
        }
    }
    
    //Clique em item do romaneio
    private void sprItensRomaneioMouseClicked(MouseEvent e) {
        // Both checks stop clicks on an empty grid or on blank space below the rows.
        try {
            if (sprItensRomaneio.getRowCount() <= 0) {
                return;
            }

            if (sprItensRomaneio.getSelectedRow() < 0) {
                return;
            }

            int linhaRomaneio = sprItensRomaneio.getSelectedRow();

            //Atualizando a quantidade a faturar
            Decimal saldo = sprItensRomaneio.getValorDecimal(linhaRomaneio, "Saldo");
            // The item's balance is written into the quantity field before the display runs, so
            // the applied deviation and difference use the balance as the quantity to invoice.
            txtItemProcessoQuantidade.setValor(saldo);
            exibirDadosItemRomaneio(linhaRomaneio);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao clicar em item do romaneio.");
        }
    }
    
    //Exibir os dados do item do romaneio
    //a) desvio aplicado
    //b) estoque
    //c) apaga a spread de unidades de romaneio
    //d) exibe as unidades de romaneio já gravadas para o item
    //e) diferença e total das unidades de romaneio
    private void exibirDadosItemRomaneio(int linhaRomaneio) throws Exception {
        // Refreshes the item header fields, the applied deviation, the stock grid and the units
        // saved for this `Cb061`, then the totals. Any changes made in the panes and not saved are
        // discarded, because both grids are reloaded from the database.
        if (linhaRomaneio < 0) {
            return;
        }
        
        //Exibindo os dados do item do romaneio
        txtItemProcesso.setValor(sprItensRomaneio.getValorInteger(linhaRomaneio, "Item"));
        lblItemProcessoMPS.setText(sprItensRomaneio.getValorString(linhaRomaneio, "MPS"));
        lblItemProcessoCodigo.setText(sprItensRomaneio.getValorString(linhaRomaneio, "Código"));
        lblItemProcessoDescricao.setText(sprItensRomaneio.getValorString(linhaRomaneio, "Descrição"));
        lblItemProcessoUMV.setText(sprItensRomaneio.getValorString(linhaRomaneio, "UMV"));
        txtItemProcessoEntrega.setValor(sprItensRomaneio.getValorDate(linhaRomaneio, "Entrega"));
        // Applied deviation is quantity times percentage over 100, rounded to 6 places; quantity
        // 500 and 2% gives 10.
        Decimal desvioAplicado = txtItemProcessoQuantidade.getValorDecimal().multiply(txtDesvioPermitido.getValorDecimal()).divide(new Decimal(100), Scale.ROUND_6);
        txtDesvioPermitidoAplicado.setValor(desvioAplicado);

        //Exibindo os dados no estoque
        mostrarEstoque(linhaRomaneio);

        //Atualizando a spread de unidades do romaneio
        Cb061 cb061 = (Cb061) sprItensRomaneio.getValueAt(linhaRomaneio, "Instancia");

        // Saved units come from `Cb0611DAO` by the `Cb061` id, so the grid shows what was last
        // stored for this item.
        sprUnidadesRomaneio.apagarSpread();
        ListResultSet rsUnidades = cb0611Dao.findUnidadesByIdItemRomaneio(cb061.getCb061id());
        if ((rsUnidades != null) && (rsUnidades.size() > 0)) {
            for (int i = 0; i < rsUnidades.size(); i++) {
                Long cb0611stat = rsUnidades.getLong(i, "cb0611stat");
                Long cb0611local = rsUnidades.getLong(i, "cb0611local");
                String cb0611lote = rsUnidades.getString(i, "cb0611lote");
                String cb0611serie = rsUnidades.getString(i, "cb0611serie");
                Decimal cb0611qt = rsUnidades.getDecimal(i, "cb0611qt");
                sprUnidadesRomaneio.addRow();
                sprUnidadesRomaneio.setValueAt(rsUnidades.getString(i, "ab54codigo"), i, "Status");
                sprUnidadesRomaneio.setValueAt(rsUnidades.getString(i, "ab19codigo"), i, "Local");
                sprUnidadesRomaneio.setValueAt(cb0611lote, i, "Lote");
                sprUnidadesRomaneio.setValueAt(cb0611serie, i, "Série");
                sprUnidadesRomaneio.setValueAt(cb0611qt, i, "Quantidade");
                sprUnidadesRomaneio.setValueAt(cb0611stat, i, "cb0611stat");
                sprUnidadesRomaneio.setValueAt(cb0611local, i, "cb0611local");
                // Links each saved unit to the first stock row with equal status id, location id,
                // lot and series, copying that row's `bc03id` and index. Without a match both stay
                // null, and double click or edit on that unit then shows a message.
                for (int j = 0; j < sprEstoque.getRowCount(); j++) {
                    Long bc03stat = sprEstoque.getValorLong(j, "bc03stat");
                    Long bc03local = sprEstoque.getValorLong(j, "bc03local");
                    String bc03lote = sprEstoque.getValorString(j, "Lote");
                    String bc03serie = sprEstoque.getValorString(j, "Série");
                    if ((cb0611stat.equals(bc03stat)) && (cb0611local.equals(bc03local)) && (cb0611lote.equals(bc03lote)) && (cb0611serie.equals(bc03serie))) {
                        Long bc03id = sprEstoque.getValorLong(j, "bc03id");
                        sprUnidadesRomaneio.setValueAt(bc03id, i, "bc03id");
                        sprUnidadesRomaneio.setValueAt(Integer.valueOf(j), i, "linhaEstoque");
                        break;
                    }
                }
            }
        }

        //Atualizando as Totalizações
        totalizarUnidadesRomaneio();
        // Stock rows keep their full quantity here; loaded units reduce only the difference, which
        // is quantity to invoice minus the units total.
        txtDiferenca.setValor(txtItemProcessoQuantidade.getValorDecimal().subtract(txtTotalUnidRomaneio.getValorDecimal()));
        totalizarVolumes();
    }
    
    //Exibir os dados no estoque para o item do romaneio selecionado
    //a) totalizar o estoque
    private void mostrarEstoque(int linhaRomaneio) throws Exception {
        // Reloads the stock grid for the item of the given row from `Bc03DAO` and totals it. The
        // wait cursor is reset in `finally` even when a query fails.
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            //Obtendo o ID do item de referência
            Ea011 ea011 = (Ea011) sprItensRomaneio.getValueAt(linhaRomaneio, "ea011");
            Ab50 ab50 = ea011.getAb50();
            Long ab50id = ab50.getAb50id();

            //Obtendo a unidade de comercialização
            Decimal ab50cvu = ab50Dao.findValorColunaDecimalByIdItem(ab50id, "ab50fcvu");
            
            //Exibindo o estoque
            sprEstoque.apagarSpread();
            // The arguments after the item id are passed unchanged to `findSaldoAtualByItem` and
            // define which balances it returns.
            ListResultSet listResultSetSaldo = bc03Dao.findSaldoAtualByItem(ab50id, null, false, true);
            if ((listResultSetSaldo != null) && (listResultSetSaldo.size() > 0)) {
                for (int i = 0; i < listResultSetSaldo.size(); i++) {
                    sprEstoque.addRow();
                    sprEstoque.setValueAt(listResultSetSaldo.getString(i, "ab54codigo"), i, "Status");
                    sprEstoque.setValueAt(listResultSetSaldo.getString(i, "ab19codigo"), i, "Local");
                    sprEstoque.setValueAt(listResultSetSaldo.getString(i, "bc03lote"), i, "Lote");
                    sprEstoque.setValueAt(listResultSetSaldo.getString(i, "bc03serie"), i, "Série");
                    // Converts the stored balance into selling units by dividing by `ab50fcvu`
                    // when positive, else by 1; a balance of 120 with factor 12 shows 10.
                    Decimal qtdSaldoAtual = listResultSetSaldo.getDecimal(i, "bc03qtdatu").divide(ab50cvu.compareTo(0D) > 0 ? ab50cvu : new Decimal(1), Scale.ROUND_6);
                    sprEstoque.setValueAt(qtdSaldoAtual, i, "Quantidade");
                    sprEstoque.setValueAt(listResultSetSaldo.getLong(i, "bc03stat"), i, "bc03stat");
                    sprEstoque.setValueAt(listResultSetSaldo.getLong(i, "bc03local"), i, "bc03local");
                    // The same converted value is kept as Qtde Original so later moves can restore
                    // it.
                    sprEstoque.setValueAt(qtdSaldoAtual, i, "Qtde Original");
                    sprEstoque.setValueAt(listResultSetSaldo.getLong(i, "bc03id"), i, "bc03id");
                }
            }
            
            //Totalizando o estoque
            totalizarEstoque();
        } catch (Exception e) {
            throw e;
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }
    }
    
    //Totalizar estoque
    private void totalizarEstoque() {
        // Sums the visible Quantidade of every stock row, so moved-out quantities are excluded; a
        // failure is rethrown unchecked with a message.
        try {
            Decimal total = new Decimal(0);
            for (int i = 0; i < sprEstoque.getRowCount(); i++) {
                total = total.sum(sprEstoque.getValorDecimal(i, "Quantidade"));
            }    
            txtTotalEstoque.setValor(total);
        } catch (Exception e) {
            throw new RuntimeException("Erro ao totalizar Estoque.", e);
        }
    }
    
    //Clique duplo em item do estoque
    //a) verifica o lote selecionado para ver se é exclusivo
    //b) validar se a quantidade do estoque é maior que ZERO -> OK
    //c) validar se o estoque já encontra-se entre as unidades do romaneio -> OK
    //e) validar se estamos com quantidade a faturar ZERO -> OK
    //d) Fazendo movimentação de acordo com as regras do campo ROMUNIDDIV -> OK
    private void sprEstoqueMouseClicked(MouseEvent e) {
        //Chamada direta do processo
        if ((e != null) && (e.getClickCount() != 2)) {
            // A null event means a direct call and skips the click check; a real event passes only
            // on the second click of a double click.
            return;
        }
        
        try {
            if (sprEstoque.getRowCount() <= 0) {
                return;
            }
            
            if (sprEstoque.getSelectedRow() < 0) {
                return;
            }
            
            // `ValidacaoException` from the move is a rule violation and is shown as a warning
            // instead of an error window.
            selecionarEstoque(sprEstoque.getSelectedRow()); 
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao efetuar duplo clique em item do estoque.");
        }
    }
    
    //Selecionar estoque
    private boolean selecionarEstoque(int linhaEstoque) throws ValidacaoException, Exception {
        //b) validar se a quantidade do estoque é maior que ZERO
        Decimal quantidade = sprEstoque.getValorDecimal(linhaEstoque, "Quantidade");
        // Moves one stock row into the units grid by the ROMUNIDDIV rules and returns true when a
        // row was added. False means nothing moved: the row has no positive quantity, or splitting
        // is on and the difference is already zero.
        if (quantidade.compareTo(0D) <= 0) {
            return false;
        }

        String status = sprEstoque.getValorString(linhaEstoque, "Status");
        String local = sprEstoque.getValorString(linhaEstoque, "Local");
        Long bc03stat = sprEstoque.getValorLong(linhaEstoque, "bc03stat");
        Long bc03local = sprEstoque.getValorLong(linhaEstoque, "bc03local");
        String lote = sprEstoque.getValorString(linhaEstoque, "Lote");
        String serie = sprEstoque.getValorString(linhaEstoque, "Série");
        Long bc03id = sprEstoque.getValorLong(linhaEstoque, "bc03id");

        //c) validar se o estoque já encontra-se entre as unidades do romaneio -> OK
        for (int i = 0; i < sprUnidadesRomaneio.getRowCount(); i++) {
            // The same balance row may appear only once among the units, matched by `bc03id`.
            if (bc03id.equals(sprUnidadesRomaneio.getValorLong(i, "bc03id"))) {
                throw new ValidacaoException("O controle de armazenamento do estoque escolhido já encontra-se entre as unidades do romaneio.");
            }
        }
        
        //a) verifica o lote selecionado para ver se é exclusivo
        Set<String> lotesExclusivos = obterLotesExclusivos(txtSelecaoLotes.getValorString());
        // A null set means no exclusive lots were typed, so any lot is accepted.
        if (lotesExclusivos != null) {
            if (!lotesExclusivos.contains(lote)) {
                throw new ValidacaoException("O registro escolhido não pertence ao(s) lote(s) escolhido(s) como exclusivo(s).");
            }
        }

        //d) Fazendo movimentação de acordo com as regras do campo ROMUNIDDIV
        Decimal diferenca = txtDiferenca.getValorDecimal();
        Decimal qtdOnUnidadeRomaneio = new Decimal(0);
        Decimal qtdOnEstoque = new Decimal(0);
        
        //ROMUNIDDIV = 0 : mover todo o valor do estoque para a unidade (a diferença pode ficar negativa)
        //demais valores : mover parte ou todo o estoque, sem deixar a diferença negativa
        if (romUnidDiv.intValue() == 0) {
            // Whole move: stock 50 against difference 30 sends all 50 and leaves difference -20.
            qtdOnUnidadeRomaneio = quantidade;
            qtdOnEstoque = new Decimal(0);
            diferenca = diferenca.subtract(qtdOnUnidadeRomaneio);
        } else {
            // With splitting on and nothing left to cover, the row is refused quietly so barcode
            // reading can report it.
            if (diferenca.compareTo(0D) == 0) {
                return false;
            }
            // Split move: stock 50 against difference 30 sends 30, leaves 20 on stock and zeroes
            // the difference; stock 20 against 30 sends 20 and leaves difference 10.
            if (quantidade.compareTo(diferenca) >= 0) { //Completar a diferença com parte do estoque
                qtdOnUnidadeRomaneio = diferenca;
                qtdOnEstoque = quantidade.subtract(diferenca);
                diferenca = new Decimal(0);
            } else {
                qtdOnUnidadeRomaneio = quantidade;
                diferenca = diferenca.subtract(qtdOnUnidadeRomaneio);
                qtdOnEstoque = new Decimal(0);
            }
        }
        
        //Mover a quantidade escolhida para a spread de unidade de romaneio
        int linhaInserida = sprUnidadesRomaneio.getRowCount();
        // The new row goes at the end, so `linhaInserida`, read before `addRow`, is its index.
        sprUnidadesRomaneio.addRow();
        sprUnidadesRomaneio.setValueAt(status, linhaInserida, "Status");
        sprUnidadesRomaneio.setValueAt(local, linhaInserida, "Local");
        sprUnidadesRomaneio.setValueAt(lote, linhaInserida, "Lote");
        sprUnidadesRomaneio.setValueAt(serie, linhaInserida, "Série");
        sprUnidadesRomaneio.setValueAt(bc03stat, linhaInserida, "cb0611stat");
        sprUnidadesRomaneio.setValueAt(bc03local, linhaInserida, "cb0611local");
        sprUnidadesRomaneio.setValueAt(qtdOnUnidadeRomaneio, linhaInserida, "Quantidade");
        // Records the source stock row so double click and cell editing can return the quantity
        // there.
        sprUnidadesRomaneio.setValueAt(Integer.valueOf(linhaEstoque), linhaInserida, "linhaEstoque");
        sprUnidadesRomaneio.setValueAt(bc03id, linhaInserida, "bc03id");

        //Retornando a quantidade para a spread de estoque
        sprEstoque.setValueAt(qtdOnEstoque, linhaEstoque, "Quantidade");
        
        //Atualizando a diferença
        txtDiferenca.setValor(diferenca);

        //Totalizando o estoque e as unidades de romaneio
        totalizarEstoque();
        // Totals are recomputed after the move; the difference was already set directly from the
        // local value.
        totalizarUnidadesRomaneio();
        totalizarVolumes();
            
        return true;
    }

    //Totalizar unidades de romaneio
    private void totalizarUnidadesRomaneio() {
        // Sums Quantidade over all unit rows; an exception is rethrown unchecked like in
        // `totalizarEstoque`.
        try {
            Decimal total = new Decimal(0);
            for (int i = 0; i < sprUnidadesRomaneio.getRowCount(); i++) {
                total = total.sum(sprUnidadesRomaneio.getValorDecimal(i, "Quantidade"));
            }
            txtTotalUnidRomaneio.setValor(total);
        } catch (Exception e) {
            throw new RuntimeException("Erro ao totalizar unidades do romaneio.", e);
        }
    }
    
    //Clique duplo em unidade do romaneio
    //a) devolver ao estoque a quantidade original do registro do estoque
    //b) totalizar o estoque e as unidades de romaneio
    private void sprUnidadesRomaneioMouseClicked(MouseEvent e) {
        // Only a double click returns a unit to stock; single clicks just select.
        if (e.getClickCount() != 2) {
            return;
        }
        
        try {
            if (sprUnidadesRomaneio.getRowCount() == 0) {
                return;
            }
            
            if (sprUnidadesRomaneio.getSelectedRow() < 0) {
                return;
            }
            
            // The stock grid belongs to the selected item, so without one there is nowhere to
            // return the quantity.
            if (sprItensRomaneio.getSelectedRow() < 0) {
                return;
            }
            
            //Movendo a quantidade da spread de Unidades de romaneio para o estoque
            int linhaUnidadeRomaneio = sprUnidadesRomaneio.getSelectedRow();
            Decimal quantidadeManipulada = sprUnidadesRomaneio.getValorDecimal(linhaUnidadeRomaneio, "Quantidade");
            Integer linhaEstoque = sprUnidadesRomaneio.getValorInteger(linhaUnidadeRomaneio, "linhaEstoque");
            
            // Returning adds the unit's quantity back to the difference, removes the unit and sets
            // the stock row back to its Qtde Original. Removing a unit row does not shift stock
            // rows, so the `linhaEstoque` of other units stays correct.
            if (linhaEstoque != null) {
                //Atualizando a diferença
                txtDiferenca.setValor(txtDiferenca.getValorDecimal().sum(quantidadeManipulada));
            
                //Removendo a unidade de romaneio
                sprUnidadesRomaneio.removeRow(linhaUnidadeRomaneio);

                //Retornando o estoque
                sprEstoque.setValueAt(sprEstoque.getValorDecimal(linhaEstoque.intValue(), "Qtde Original"), linhaEstoque.intValue(), "Quantidade");

                //Totalizando o estoque e as unidades de romaneio
                totalizarEstoque();
                totalizarUnidadesRomaneio();
                totalizarVolumes();
            } else {
                Mensagem.exibirMensagem("A unidade de romaneio escolhida não foi encontrada entre o Estoque.\n" +
                        "Necessário refazer todas as unidades de romaneio.");
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao efetuar duplo clique em unidade do romaneio.");
        }
    }
    
    //Mover o estoque de forma automática para as unidades do romaneio
    //b) verificar o lote selecionado para ver se é exclusivo -> OK
    //c) mover o estoque para unidade de romaneio a quantidade retirada do estoque obedece a divisibilidade da embalagem
    private void btnEstoqueUnidadesRomaneioActionPerformed(ActionEvent e) {
        // Discards all units, reloads stock and refills the units grid by walking the stock rows
        // in order until the quantity to invoice is covered. Units already saved for the item
        // leave the grid as well and come back only on reselection.
        try {
            if (sprItensRomaneio.getSelectedRow() < 0) {
                return;
            }   
            
            //Apagando as unidades do romaneio
            sprUnidadesRomaneio.apagarSpread();
            
            //Atualizando o estoque
            mostrarEstoque(sprItensRomaneio.getSelectedRow());
            
            //Atualizando a diferença
            txtDiferenca.setValor(txtItemProcessoQuantidade.getValorDecimal());
            // The difference starts at the full quantity to invoice because the units grid was
            // just emptied.
            Decimal diferenca = txtDiferenca.getValorDecimal();

            //Percorrendo todo o estoque
            int linhaUnidadeRomaneio = 0;
            
            //a) verificar o lote selecionado para ver se é exclusivo
            Set<String> lotesExclusivos = obterLotesExclusivos(txtSelecaoLotes.getValorString());
            
            // Rows are taken in grid order, so the stock query's order decides which balances are
            // used first.
            for (int i = 0; i < sprEstoque.getRowCount(); i++) {
                String status = sprEstoque.getValorString(i, "Status");
                String local = sprEstoque.getValorString(i, "Local");
                String lote = sprEstoque.getValorString(i, "Lote");
                String serie = sprEstoque.getValorString(i, "Série");
                Long bc03stat = sprEstoque.getValorLong(i, "bc03stat");
                Long bc03local = sprEstoque.getValorLong(i, "bc03local");
                // Zero and negative balances are skipped, as are rows outside the exclusive lots.
                Decimal qtdEstoque = sprEstoque.getValorDecimal(i, "quantidade");
                Long bc03id = sprEstoque.getValorLong(i, "bc03id");
                
                if (qtdEstoque.compareTo(0D) > 0) {
                    if ((lotesExclusivos == null) || (lotesExclusivos.contains(lote))) {
                        //Movendo o valor total do estoque ou a diferença do item do romaneio, o que for menor
                        Decimal qtdOnUnidadeRomaneio = new Decimal(0);
                        Decimal qtdOnEstoque = new Decimal(0);
                        
                        //c) mover o estoque para unidade de romaneio a quantidade retirada do estoque obedece a divisibilidade da embalagem
                        //ROMUNIDDIV = 0 : mover todo o valor do estoque para a unidade (a diferença pode ficar negativa)
                        //demais valores : mover parte ou todo o estoque, sem deixar a diferença negativa
                        if (romUnidDiv.intValue() == 0) {
                            // Whole-move example: needing 25 with rows of 10, 10 and 10 moves all
                            // three and ends at -5; the loop stops only once the difference is no
                            // longer positive.
                            if (diferenca.compareTo(0D) <= 0) {
                                break;
                            }
                            qtdOnUnidadeRomaneio = qtdEstoque;
                            qtdOnEstoque = new Decimal(0);
                            diferenca = diferenca.subtract(qtdOnUnidadeRomaneio);
                        } else {
                            // Split example: needing 25 with rows of 10, 10 and 10 moves 10, 10
                            // and 5, leaving 5 on the third stock row, then stops at zero.
                            if (diferenca.compareTo(0D) == 0) {
                                break;
                            }
                            if (qtdEstoque.compareTo(diferenca) >= 0) { //Completar a diferença com parte do estoque
                                qtdOnUnidadeRomaneio = diferenca;
                                qtdOnEstoque = qtdEstoque.subtract(diferenca);
                                diferenca = new Decimal(0);
                            } else {
                                qtdOnUnidadeRomaneio = qtdEstoque;
                                diferenca = diferenca.subtract(qtdOnUnidadeRomaneio);
                                qtdOnEstoque = new Decimal(0);
                            }
                        }
                        
                        //Descontar parte do estoque
                        sprEstoque.setValueAt(qtdOnEstoque, i, "Quantidade");
                        
                        //Incluindo na spread de unidades de romaneio
                        sprUnidadesRomaneio.addRow();
                        // Unit rows are filled from `linhaUnidadeRomaneio`, which counts only
                        // moved rows, while `i` keeps the stock index stored in `linhaEstoque`.
                        sprUnidadesRomaneio.setValueAt(status, linhaUnidadeRomaneio, "Status");
                        sprUnidadesRomaneio.setValueAt(local, linhaUnidadeRomaneio, "Local");
                        sprUnidadesRomaneio.setValueAt(lote, linhaUnidadeRomaneio, "Lote");
                        sprUnidadesRomaneio.setValueAt(serie, linhaUnidadeRomaneio, "Série");
                        sprUnidadesRomaneio.setValueAt(qtdOnUnidadeRomaneio, linhaUnidadeRomaneio, "Quantidade");
                        sprUnidadesRomaneio.setValueAt(bc03stat, linhaUnidadeRomaneio, "cb0611stat");
                        sprUnidadesRomaneio.setValueAt(bc03local, linhaUnidadeRomaneio, "cb0611local");
                        sprUnidadesRomaneio.setValueAt(bc03id, linhaUnidadeRomaneio, "bc03id");
                        sprUnidadesRomaneio.setValueAt(Integer.valueOf(i), linhaUnidadeRomaneio, "linhaEstoque");
                        
                        // The field is updated after each row so it tracks the local difference as
                        // the loop proceeds.
                        txtDiferenca.setValor(diferenca);
                        linhaUnidadeRomaneio++;
                    }
                }
            }
            
            //Totalizando o estoque e as unidades de romaneio
            totalizarEstoque();
            totalizarUnidadesRomaneio();
            totalizarVolumes();
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao mover estoques de forma automática.");
        }
    }
    
    //Mover as unidades do romaneio de forma automática para o estoque
    //OBS: Serão movidas todas as unidades do romaneio encontradas para o item em processo para o estoque.
    //a) Totalizar Volumes
    private void btnUnidadesRomaneioEstoquesActionPerformed(ActionEvent e) {
        // Also called with a null event after a failed import, to reset the panes; the event is
        // not used.
        try {
            if (sprItensRomaneio.getSelectedRow() < 0) {
                return;
            }
            
            //Apagando as unidades do romaneio
            sprUnidadesRomaneio.apagarSpread();
            // With no units the difference equals the whole quantity to invoice and the units
            // total is zero.
            txtDiferenca.setValor(txtItemProcessoQuantidade.getValorDecimal());
            txtTotalUnidRomaneio.setValor(new Decimal(0)); //Zerando a totalização das Unidades do Romaneio
            
            //Atualizando o estoque
            mostrarEstoque(sprItensRomaneio.getSelectedRow());
            
            //Atualizando os volumes
            totalizarVolumes(); //Chamada para que o Volume exiba 0
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao mover unidades do romaneio de forma automática.");
        }
    }
    
    //Obter os lotes exclusivos
    private Set<String> obterLotesExclusivos(String lotesExclusivos) throws Exception {
        // Turns the lot selection text into a set of lot codes, or null when nothing usable was
        // typed; null means no restriction to the callers.
        if ((lotesExclusivos == null) || (lotesExclusivos.length() == 0)) {
            return null;
        }
        
        //Exclui espaço em branco e evita erro para o usuário no uso das informações
        StringToken sttLotesExclusivos = new StringToken(lotesExclusivos, ",");
        // Splitting is done by `StringToken` with a comma delimiter; "100, 195, ABC" becomes the
        // pieces around each comma.
        List textos = sttLotesExclusivos.getTexts();
        if ((textos != null) && (textos.size() > 0)) {
            Set<String> lotes = new HashSet<String>();
            for (Iterator iterator = textos.iterator(); iterator.hasNext();) {
                String lote = (String) iterator.next();
                // Trimming lets users type spaces after commas, so " 195" matches lot "195";
                // comparison stays case sensitive.
                lotes.add(lote.trim());
            }
            return lotes;
        }
        
        return null;
    }
    
    //Selecionar estoque através do Cod. Bar. SAM
    //a) código de barras deve ser do mesmo item do romaneio selecionado
    //b) código de barras deve conter o lote e série que existe entre o estoque
    private boolean selecionarEstoqueByCodBarSam(String codigoBarrasSam) throws ValidacaoException, Exception {
        // Declared before the try so the catch block can add whatever was identified before the
        // failure to the message.
        Integer mpsEtiqueta = null;
        String codigoEtiqueta = null;
        String loteEtiqueta = null;
        String serieEtiqueta = null;
        Integer mpsSelecionado = null;
        String codigoSelecionado = null;
        
        try {
            // A null code is ignored and returns false without any message.
            if (codigoBarrasSam == null) {
                return false;
            }

            // The label must match the selected item, so an item is required first.
            if ((sprItensRomaneio.getRowCount() == 0) || (sprItensRomaneio.getSelectedRow() < 0)) {
                throw new ValidacaoException("Necessário ter algum item do romaneio selecionado.");
            }

            //Obtendo o lote e a série escolhidos na etiqueta lida
            Bc06 bc06 = sceBo.verificaLeituraCodBarSam(codigoBarrasSam);
            // `verificaLeituraCodBarSam` resolves the label to a `Bc06` with item, lot and series;
            // null means the code could not be read.
            if (bc06 == null) {
                throw new ValidacaoException("Leitura incorreta do código de barras.");
            }

            Ab50 ab50 = bc06.getAb50();
            mpsEtiqueta = ab50.getAb50mps();
            codigoEtiqueta = ab50.getAb50codigo();
            loteEtiqueta = bc06.getBc06lote();
            serieEtiqueta = bc06.getBc06serie();

            //Verificando se o código de barras a ser lido é do mesmo item do romaneio selecionado - Item (a)
            int linhaRomaneioSelecionada = sprItensRomaneio.getSelectedRow();
            // Converts the row's MPS letter back to the numeric code: M to 0, P to 1, anything
            // else to 2.
            mpsSelecionado = sprItensRomaneio.getValorString(linhaRomaneioSelecionada, "MPS").equals("M") ? 0 : sprItensRomaneio.getValorString(linhaRomaneioSelecionada, "MPS").equals("P") ? 1 : 2;
            codigoSelecionado = sprItensRomaneio.getValorString(linhaRomaneioSelecionada, "Código");

            // Item code and MPS type must both match; the same code with a different MPS type is
            // rejected.
            boolean controlesIguais = mpsEtiqueta.equals(mpsSelecionado) && codigoEtiqueta.equals(codigoSelecionado);
            if (!controlesIguais) {
                throw new ValidacaoException("O código de barras a ser lido deve ser do mesmo item selecionado na spread de itens do romaneio.");
            }

            //Procurar o lote e série escolhidos na etiqueta lida entre o estoque referente ao
            //item do romaneio - Item (b)
            boolean registroSelecionado = false;
            // Tries each stock row with the label's lot and series until one move succeeds; a row
            // refused with false lets the next matching row be tried, while a `ValidacaoException`
            // from `selecionarEstoque` ends the search.
            if (sprEstoque.getRowCount() > 0) {
                sprEstoque.clearSelection();
                ListSelectionModel lsm = sprEstoque.getSelectionModel();
                for (int i = 0; i < sprEstoque.getRowCount(); i++) {
                    String loteEstoqueSpread = sprEstoque.getValorString(i, "Lote");
                    String serieEstoqueSpread = sprEstoque.getValorString(i, "Série");
                    if (loteEtiqueta.equals(loteEstoqueSpread) && serieEtiqueta.equals(serieEstoqueSpread)) {
                        lsm.addSelectionInterval(i, i);
                        // The row is selected first because `selecionarEstoque` uses the row index
                        // it is given and the selection shows the user which row was tried.
                        registroSelecionado = selecionarEstoque(i);
                        if (registroSelecionado) {
                            sprEstoque.clearSelection(); //Desfazendo a seleção na Spread
                            lsm = sprEstoque.getSelectionModel();
                            break;
                        }
                    }
                }
            }

            // Reached with false when no row matched, or every matching row had no quantity or the
            // difference was already covered.
            if (!registroSelecionado) {
                throw new ValidacaoException("Não foi encontrado na spread de Estoque o controle de lote e série contido na etiqueta lida.");
            } else {
                return true;
            }
        } catch (ValidacaoException ve) {
            // Adds the label text, the item it names and the selected item to the message, but
            // only the parts identified before the failure.
            String mensagem = ve.getMessage();

            if (codigoBarrasSam != null) {
                mensagem += "\nEtiqueta lida: " + codigoBarrasSam;
            }
            if ((mpsEtiqueta != null) && (codigoEtiqueta != null) && (loteEtiqueta != null) && (serieEtiqueta != null)) {
                mensagem += "\nItem etiqueta: " + 
                        (mpsEtiqueta.equals(new Integer(0)) ? "M - " : mpsEtiqueta.equals(new Integer(1)) ? "P - " : "S - ") +
                        codigoEtiqueta + " - " +
                        "Lote: " + loteEtiqueta + " - " +
                        "Série: " + serieEtiqueta;
            }

            if ((mpsSelecionado != null) && (codigoSelecionado != null)) {
                mensagem += "\nItem selecionado do romaneio: " + 
                        (mpsSelecionado.equals(new Integer(0)) ? "M - " : mpsSelecionado.equals(new Integer(1)) ? "P - " : "S - ") +
                        codigoSelecionado;
            }
            // A new exception carries the longer message; the original stack is not kept.
            throw new ValidacaoException(mensagem);
        } catch (Exception e) {
            throw e;
        }
    }
    
    //Ler o código de barras Sam após sair o foco
    //a) selecionar o item do estoque que constar o lote e série lido -> OK
    private void txtCodBarSamFocusLost(FocusEvent e) {
        // Reads a scanned label, then clears and refocuses the field so the next scan can follow
        // without clicking. A rule violation beeps and warns but also clears and refocuses; other
        // errors leave the text in place.
        try {
            if (txtCodBarSam.getValorString() == null) {
                return;
            }
            selecionarEstoqueByCodBarSam(txtCodBarSam.getValorString());
            txtCodBarSam.setValor(null);
            txtCodBarSam.requestFocus();
        } catch (ValidacaoException ve) {
            Toolkit.getDefaultToolkit().beep();
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            txtCodBarSam.setValor(null);
            txtCodBarSam.requestFocus();
        } catch (Exception e1) {
            Toolkit.getDefaultToolkit().beep();
            TelaErro.trataErro(e1, "Erro ao ler código de barras padrão SAM.");
        }
    }
    
    //Importar etiquetas de arquivo txt
    private void importarEtiquetasTxt(String localArquivoTxt, Bc04 bc04) throws ValidacaoException, Exception {
        // `linha` is outside the try so the catch can report which file line failed.
        TextFile textFile = null;
        int linha = 0;
        try {
            // Without a collector nothing is read and no error is raised.
            if (bc04 == null) {
                return;
            }
            
            List etiquetas = new ArrayList();
            // The collector's separator decides whether lines are read as raw text or split into
            // fields.
            if (bc04.getBc04separador() == null) { //não possui separador
                //Criando o textFile SEM separador
                textFile = new TextFile(localArquivoTxt, true, TextFile.TipoArquivo.LEITURA);
            } else { //possui separador
                //Criando o textFile COM separador
                textFile = new TextFile(localArquivoTxt, true, bc04.getBc04separador(), TextFile.TipoArquivo.LEITURA);
            }
            
            // Each non-empty line is read as one label and moved immediately, so labels before a
            // failing line stay in the units grid until the caller resets.
            while (textFile.nextLine()) {
                linha++; //Contador de linha de txt
                String codigo = textFile.getLinha();
                if ((codigo == null) || (codigo.length() == 0)) {
                    continue;
                }
                
                // Without a separator the code is cut from a fixed position: start 5 and length 10
                // on a 12-character line gives `substring(4, 12)`, clipped at the line end. With a
                // separator the start position is a 1-based field number.
                if (bc04.getBc04etiqsampi().intValue() > 0) { //possui posição inicial para códigos Sam
                    if (bc04.getBc04separador() == null) { //não tem separador
                        int posicaoFinal = (bc04.getBc04etiqsampi().intValue() - 1) + bc04.getBc04etiqsamtam().intValue();
                        codigo = codigo.substring(bc04.getBc04etiqsampi().intValue() - 1, posicaoFinal > codigo.length() ? codigo.length() : posicaoFinal);
                    } else {
                        codigo = textFile.getCampo(bc04.getBc04etiqsampi().intValue() - 1).trim();
                    }               
                }

                // A start position of 0 or less keeps the whole line as the code.
                if (codigo == null) {
                    continue;
                }
                
                selecionarEstoqueByCodBarSam(codigo);
                
                etiquetas.add(codigo);
            }
            
            // A file with only empty lines counts as an error.
            if (etiquetas.size() == 0) {
                throw new ValidacaoException("Não foram encontradas etiquetas para serem importadas de arquivo.");
            }
        } catch (ValidacaoException ve) {
            String mensagem = ve.getMessage();
            // Line numbers count every line read, empty ones included, so they match the file.
            if (linha > 0) {
                mensagem += "\nLinha do Txt: " + linha;
            }
            throw new ValidacaoException(mensagem);
        } catch (Exception e) {
            throw e;
        } finally {
            // The file is closed in every case, including early returns and errors.
            if (textFile != null) {
                textFile.close();
            }
        }
    }
    
    //Botão importar etiquetas de txt
    private void btnImportarEtiquetasTxtActionPerformed(ActionEvent e) {
        // Requires a collector and a file path, asks for confirmation and runs the import. On any
        // failure it beeps, reports and empties the units grid, so a partly imported file never
        // stays on screen.
        try {
            if (controleBc04codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o coletor.", TipoMensagem.INFORMATION);
                nvgBc04codigo.requestFocus();
                return;
            }
            if (txtLocalArquivo.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar o local do arquivo a importar.", TipoMensagem.INFORMATION);
                txtLocalArquivo.requestFocus();
                return;
            }
            
            //Confirmar a importação do arquivo txt
            if (Mensagem.exibirMensagem("Confirma a importação de itens de arquivo txt?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // Only an explicit No cancels; any other answer continues.
                return;
            }
            
            //Importar etiquetas de arquivo txt
            importarEtiquetasTxt(txtLocalArquivo.getValorString(), (Bc04) controleBc04codigo.getObjeto());
        } catch (ValidacaoException ve) {
            Toolkit.getDefaultToolkit().beep();
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            btnUnidadesRomaneioEstoquesActionPerformed(null); //Zerar unidades do romaneio
        } catch (Exception e1) {
            Toolkit.getDefaultToolkit().beep();
            TelaErro.trataErro(e1, "Erro ao importar etiquetas de arquivo txt.");
            btnUnidadesRomaneioEstoquesActionPerformed(null);
        }
    }
    
    //Validação do processo SCV3030P1
    //a) a diferença não pode ser maior que o desvio permitido -> OK
    //Processo de gravação do processo SCV3030P1
    //a) estoque deve baixar de acordo com a quantidade gravada -> OK
    //b) unidades do romaneio devem ser atualizadas -> OK
    private void btnGravarActionPerformed(ActionEvent e) {
        // Checks the difference, asks for confirmation and saves the units of the selected item
        // through `SCV3030P1BO` on a `MultitecSwingThread`. On success the panes and item fields
        // are cleared, while the item grid keeps its selection.
        try {
            if (sprItensRomaneio.getSelectedRow() < 0) {
                return;
            }
            
            //Validar a diferença somente se houver unidades do romaneio
            if (sprUnidadesRomaneio.getRowCount() > 0) {
                // The difference is checked in absolute value against the applied deviation; with
                // 500 to invoice and 2% (10), a units total of 492 gives 8 and passes, 485 gives
                // 15 and is refused.
                Decimal diferencaPermitida = txtDiferenca.getValorDecimal().absolute();
                if (diferencaPermitida.compareTo(txtDesvioPermitidoAplicado.getValorDecimal()) > 0) {
                    Mensagem.exibirMensagem("A diferença não está enquadrada no desvio permitido.", TipoMensagem.INFORMATION);
                    return;
                }
            }
            
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            
            // `execucao` runs while the wait message shows; it reads the selected item row twice,
            // so the selection must not change during the save.
            MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Efetuando a gravação das unidades do romaneio", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCV3030P1BO bo = ProcessoMultitec.factory.getSCV3030P1BO();
                    bo.setControleThread(getControleThread());
                    
                    //instancia Cb061 a ser atualizada
                    Cb061 cb061 = (Cb061) sprItensRomaneio.getValueAt(sprItensRomaneio.getSelectedRow(), "Instancia");
                    
                    //Passar para o MultiMap a coleção de unidades do romaneio escolhidas pelo usuário
                    MultiMap mm = new MultiMap("cb0611stat, cb0611local, cb0611lote, cb0611serie, cb0611qt");
                    // Copies every unit row into the `MultiMap` under the `cb0611` column names,
                    // in grid order; an empty grid sends an empty map.
                    for (int i = 0; i < sprUnidadesRomaneio.getRowCount(); i++) {
                        mm.addRow();
                        mm.setValueAt(sprUnidadesRomaneio.getValorLong(i, "cb0611stat"), i, "cb0611stat");
                        mm.setValueAt(sprUnidadesRomaneio.getValorLong(i, "cb0611local"), i, "cb0611local");
                        mm.setValueAt(sprUnidadesRomaneio.getValorString(i, "Lote"), i, "cb0611lote");
                        mm.setValueAt(sprUnidadesRomaneio.getValorString(i, "Série"), i, "cb0611serie");
                        mm.setValueAt(sprUnidadesRomaneio.getValorDecimal(i, "Quantidade"), i, "cb0611qt");
                    }
                    
                    //Chamada do processo de gravação das unidades do romaneio
                    bo.gravarUnidadesRomaneio(cb061, mm);
                    
                    //Atualizando a spread de itens do romaneio
                    sprItensRomaneio.setValueAt(cb061.getCb061qt(), sprItensRomaneio.getSelectedRow(), "Qtde do Romaneio");
                    
                    // After `gravarUnidadesRomaneio` the row's Qtde do Romaneio is set from
                    // `cb061`, so it shows whatever quantity that call left in the instance.
                    return true;
                }
            };
            
            // The panes are cleared only when `iniciaExecucao` returns true, so after a failed
            // save the user's units remain for another try.
            if (mst.iniciaExecucao()) { //chama thread de execucao
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                sprEstoque.apagarSpread();
                sprUnidadesRomaneio.apagarSpread();
                txtTotalEstoque.setValor(new Decimal(0));
                txtDiferenca.setValor(new Decimal(0));
                txtTotalUnidRomaneio.setValor(new Decimal(0));
                // Quantity to invoice and applied deviation become 0, so Gravar on the same item
                // without reselecting finds no units and skips the difference check.
                txtItemProcesso.setValor(0);
                lblItemProcessoMPS.setText("");
                lblItemProcessoCodigo.setText("");
                lblItemProcessoDescricao.setText("");
                lblItemProcessoUMV.setText("");
                txtItemProcessoEntrega.setValor(null);
                txtItemProcessoQuantidade.setValor(0);
                txtDesvioPermitidoAplicado.setValor(0);
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao gravar unidades do romaneio.");
        }
    }
    
// Getters __________________________________________________________________________

    public Button getBtnEstoqueUnidadesRomaneio() {
        // The getters below return the fields as they are, with no copy.
        return btnEstoqueUnidadesRomaneio;
    }
    public Button getBtnGravar() {
        return btnGravar;
    }
    public Button getBtnUnidadesRomaneioEstoques() {
        return btnUnidadesRomaneioEstoques;
    }
    public Label getLabel10() {
        return label10;
    }
    public Label getLabel11() {
        return label11;
    }
    public Label getLabel12() {
        return label12;
    }
    public Label getLabel13() {
        return label13;
    }
    public Label getLabel6() {
        return label6;
    }
    public Label getLabel7() {
        return label7;
    }
    public Label getLabel8() {
        return label8;
    }
    public Label getLabel9() {
        return label9;
    }
    public Label getLblItemProcessoCodigo() {
        return lblItemProcessoCodigo;
    }
    public Label getLblItemProcessoDescricao() {
        return lblItemProcessoDescricao;
    }
    public Label getLblItemProcessoMPS() {
        return lblItemProcessoMPS;
    }
    public Label getLblItemProcessoUMV() {
        return lblItemProcessoUMV;
    }
    public ScrollPane getScrEstoque() {
        return scrEstoque;
    }
    public ScrollPane getScrItensRomaneio() {
        return scrItensRomaneio;
    }
    public ScrollPane getScrUnidadesRomaneio() {
        return scrUnidadesRomaneio;
    }
    public Spread getSprEstoque() {
        return sprEstoque;
    }
    public Spread getSprItensRomaneio() {
        return sprItensRomaneio;
    }
    public Spread getSprUnidadesRomaneio() {
        return sprUnidadesRomaneio;
    }
    public TextFieldDecimal getTxtDiferenca() {
        return txtDiferenca;
    }
    public TextFieldDecimal getTxtTotalEstoque() {
        return txtTotalEstoque;
    }
    public TextFieldDecimal getTxtTotalUnidRomaneio() {
        return txtTotalUnidRomaneio;
    }
    public TextFieldDecimal getTxtDesvioPermitido() {
        return txtDesvioPermitido;
    }
    public TextFieldDecimal getTxtDesvioPermitidoAplicado() {
        return txtDesvioPermitidoAplicado;
    }
    public TextFieldInteger getTxtItemProcesso() {
        return txtItemProcesso;
    }
    public TextFieldData getTxtItemProcessoEntrega() {
        return txtItemProcessoEntrega;
    }
    public TextFieldDecimal getTxtItemProcessoQuantidade() {
        return txtItemProcessoQuantidade;
    }
    public TextFieldInteger getTxtPedido() {
        return txtPedido;
    }
    public TextFieldInteger getTxtRomaneio() {
        return txtRomaneio;
    }
    public Label getLabel1() {
        return label1;
    }
    public Label getLabel2() {
        return label2;
    }
    public TextFieldString getTxtSelecaoLotes() {
        return txtSelecaoLotes;
    }
    public TextFieldString getTxtCodBarSam() {
        return txtCodBarSam;
    }
    public Label getLabel3() {
        return label3;
    }
    public Label getLabel14() {
        return label14;
    }
    public TextFieldInteger getTxtVolumes() {
        return txtVolumes;
    }
    public Label getLabel4() {
        return label4;
    }
    public Label getLabel5() {
        return label5;
    }
    public Label getLblaIni3() {
        return lblaIni3;
    }
    public TextFieldNavegacao getNvgBc04codigo() {
        return nvgBc04codigo;
    }
    public Label getLblbc04nome() {
        return lblbc04nome;
    }
    public TextFieldArquivo getTxtLocalArquivo() {
        return txtLocalArquivo;
    }
    public Button getBtnImportarEtiquetasTxt() {
        return btnImportarEtiquetasTxt;
    }
    public Cb06 getCb06() {
        // Holds the romaneio passed to the constructor.
        return cb06;
    }
    public Decimal getCampoDocQtde() {
        // Null until `isTarefaValida` has loaded the parameter, like the other two parameter
        // getters.
        return campoDocQtde;
    }
    public Ab01DAO getAb01Dao() {
        // Created in `isTarefaValida`, so this returns null before validation runs.
        return ab01Dao;
    }
    public Bc03DAO getBc03Dao() {
        return bc03Dao;
    }
    public Cb0611DAO getCb0611Dao() {
        return cb0611Dao;
    }
    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }
    public Decimal getRomVarUnid() {
        return romVarUnid;
    }
    public Decimal getRomUnidDiv() {
        // ROMUNIDDIV as loaded; callers compare its `intValue` with 0 and 1.
        return romUnidDiv;
    }
    public Ea01BO getEa01Bo() {
        // Created in `windowLoad`, so null until the dialog has loaded.
        return ea01Bo;
    }

    public SCEBO getSceBo() {
        // Created in `initComponents` and used by barcode reading.
        return sceBo;
    }
}
