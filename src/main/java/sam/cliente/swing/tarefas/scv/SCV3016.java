/*
 * Builds a window that searches records through Ea01DAO, shows them in a spread and deletes the
 * listed ones through SCV3016BO. The filters are a document type, a number range, an emission-date
 * range, four status combos and an entity range. Control runs in this order: the constructor calls
 * initComponents, which lays out the widgets and wires the DAO, the navigation controls, the
 * spread columns and the combo items. windowLoad then loads the legend for the "Atendido" column.
 * btnMostrarActionPerformed refills sprPedidos from a query. btnExcluirActionPerformed collects
 * the hidden "id" of every row still in the spread and runs the deletion on a MultitecSwingThread,
 * closing the window on success. sprPedidos is the state shared between showing and deleting:
 * whatever rows it holds when "Excluir" is pressed are what gets deleted.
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3016BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * Subclass of TelaProcesso; it overrides the windowLoad hook and relies on the base class for
 * setTitle, pack, focus order and dispose.
 */
public class SCV3016 extends TelaProcesso {
	
	private Panel 					panel1;
	private Label 					labelBa10tipo;
	/**
	 * Type-code field; controleEa01tipo resolves it to an Ab15 record, and a search is refused
	 * while no record is resolved.
	 */
	private TextFieldNavegacao  	nvgEa01tipo;
	private Label 					lblAb15nome;
	private Panel 					panel5;
	private Label 					label10;
	private Label 					label11;
	/**
	 * Lower bound of the number filter; it defaults to "0" and is capped at 999999999, the same
	 * cap as txtNumDocFin.
	 */
	private TextFieldInteger  		txtNumDocIni;
	/**
	 * Upper bound of the number filter; it defaults to its own maximum, so by default the number
	 * range excludes nothing.
	 */
	private TextFieldInteger  		txtNumDocFin;
	private Panel 					pnlDatas2;
	private Label 					lblDa02DtVctoIni2;
	private Label 					lblDa02DtVctoFim2;
	/**
	 * Emission-date range start; together with txtDtEmisFim it defaults to the span 01/01/1900 to
	 * 31/12/2099.
	 */
	private TextFieldData  			txtDtEmisIni;
	private TextFieldData  			txtDtEmisFim;
	private Label 					label2;
	private Label 					label3;
	private Label 					label4;
	private Label 					label5;
	private ComboBox  				cmbAtendimento;
	private ComboBox  				cmbAprovacao;
	private ComboBox  				cmbAtrelamento;
	private ComboBox  				cmbCancelamento;
	private ScrollPane 				scrPedidos;
	/**
	 * Result grid; every row it still holds when "Excluir" is pressed is deleted, and its hidden
	 * "id" column carries the key passed to the business object.
	 */
	private Spread  				sprPedidos;
	private Button  				btnExcluir;
	private Label 					label1;
	private Button  				btnMostrar;
	
	private Panel 					pnlEntidade;
	private Label 					labelAa80codigoIni;
	private TextFieldNavegacao 	    nvgAb80codigoInicial;
	private Label 					labelAa80codigoFin;
	private TextFieldNavegacao      nvgAb80codigoFinal;
	private ButtonList				btlAb80;
	private Label 					lblAa80naInicial;
	private Label 					lblAa80naFinal;
	
	/**
	 * Binds nvgEa01tipo and lblAb15nome to Ab15, so the label shows the name of the code typed in
	 * the field.
	 */
	private ControleDeNavegacao		controleEa01tipo;

	/**
	 * Initial and final entity controls; they are linked by ControleDeNavegacao.inicialFinal and
	 * both feed btlAb80, whose where clause filters the query by entity.
	 */
	private ControleDeNavegacao		controleAb80codigoInicial;
	private ControleDeNavegacao		controleAb80codigoFinal;
	
    /**
     * Obtained in initComponents from RootDAO.factory; it is used only by the "Mostrar" query.
     */
    private Ea01DAO ea01Dao;

    /**
     * Invoked by the focus listener that initComponents attaches to nvgEa01tipo, each time that
     * field loses focus.
     */
    private void nvgEa01tipoFocusLost(FocusEvent e) {
}
    
	/**
	 * The title is set before initComponents, which ends with pack and centring, so the window is
	 * fully built and sized when the constructor returns.
	 */
	public SCV3016(Frame janelaPai) {
		super(janelaPai);
		setTitle("SCV3016 - Excluir Pedidos");
		initComponents();
	}
	
	protected void initComponents() {
    	

        panel1 = new Panel();
        labelBa10tipo = new Label();
        nvgEa01tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        panel5 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        label2 = new Label();
        label3 = new Label();
        label4 = new Label();
        label5 = new Label();
        cmbAtendimento = new ComboBox();
        cmbAprovacao = new ComboBox();
        cmbAtrelamento = new ComboBox();
        cmbCancelamento = new ComboBox();
        scrPedidos = new ScrollPane();
        sprPedidos = new Spread();
        btnExcluir = new Button();
        label1 = new Label();
        btnMostrar = new Button();
        pnlEntidade = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80codigoInicial = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80codigoFinal = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();
        
        // Get content pane
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically; every child below gets explicit
        // setBounds, and a child added without bounds would stay at zero size.
        contentPane.setLayout(null);
        
        // panel1 ========
        
        // panel1.border
        panel1.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);
        
        // labelBa10tipo ----
        labelBa10tipo.setText("Tipo");
        panel1.add(labelBa10tipo);
        labelBa10tipo.setBounds(13, 22, 25, 14);
        
        // nvgEa01tipo ----
        nvgEa01tipo.setMaxLength(5);
        // Routes focus loss to the private handler instead of putting logic in the anonymous
        // class.
        nvgEa01tipo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgEa01tipoFocusLost(e);
            }
        });
        panel1.add(nvgEa01tipo);
        nvgEa01tipo.setBounds(44, 16, 64, 20);
        
        // lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb15nome);
        lblAb15nome.setBounds(110, 16, 156, 20);
        
        // panel5 ========
        
        // panel5.border
        panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);
        
        // label10 ----
        label10.setText("Final");
        panel5.add(label10);
        label10.setBounds(8, 48, 22, 14);
        
        // label11 ----
        label11.setText("Inicial");
        panel5.add(label11);
        label11.setBounds(8, 23, 27, 14);
        
        // txtNumDocIni ----
        txtNumDocIni.setMaxValue(999999999L);
        txtNumDocIni.setText("0");
        panel5.add(txtNumDocIni);
        // Width and height come from the field's own preferred size, so only the top-left corner
        // (38, 16) is fixed here.
        txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));
        
        // txtNumDocFin ----
        txtNumDocFin.setMaxValue(999999999L);
        txtNumDocFin.setText("999999999");
        panel5.add(txtNumDocFin);
        txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));
        
        { // compute preferred size
            // A null layout gives no preferred size, so it is derived from the farthest right and
            // bottom edges of the children. For example, label10 at (8, 48, 22, 14) reaches x = 30
            // and y = 62. Insets are added afterwards.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel5.getComponentCount(); i++) {
                Rectangle bounds = panel5.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Child bounds are measured from the panel origin and so already include the left and
            // top insets; only the right and bottom insets are added to close the far edges.
            Insets insets = panel5.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel5.setMinimumSize(preferredSize);
            panel5.setPreferredSize(preferredSize);
        }
        panel1.add(panel5);
        panel5.setBounds(9, 44, 114, 70);
        
        // pnlDatas2 ========
        
        // pnlDatas2.border
        pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDatas2.setLayout(null);
        
        // lblDa02DtVctoIni2 ----
        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas2.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));
        
        // lblDa02DtVctoFim2 ----
        lblDa02DtVctoFim2.setText("Final");
        pnlDatas2.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));
        
        // txtDtEmisIni ----
        txtDtEmisIni.setText("01/01/1900");
        pnlDatas2.add(txtDtEmisIni);
        txtDtEmisIni.setBounds(38, 17, 100, 20);
        
        // txtDtEmisFim ----
        txtDtEmisFim.setText("31/12/2099");
        pnlDatas2.add(txtDtEmisFim);
        txtDtEmisFim.setBounds(38, 42, 100, 20);
        
        { // compute preferred size
            // Same extent calculation for the date panel. txtDtEmisIni at (38, 17, 100, 20)
            // reaches x = 138, and txtDtEmisFim at (38, 42, 100, 20) reaches y = 62, before the
            // right and bottom insets are added.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDatas2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDatas2.setMinimumSize(preferredSize);
            pnlDatas2.setPreferredSize(preferredSize);
        }
        panel1.add(pnlDatas2);
        // These explicit bounds, not the computed preferred size, decide where and how big the
        // panel is drawn inside panel1, which also uses a null layout.
        pnlDatas2.setBounds(123, 44, 145, 70);
        
        // label2 ----
        label2.setText("Atendimento");
        panel1.add(label2);
        label2.setBounds(new Rectangle(new Point(271, 21), label2.getPreferredSize()));
        
        // label3 ----
        label3.setText("Aprova\u00e7\u00e3o");
        panel1.add(label3);
        label3.setBounds(new Rectangle(new Point(271, 49), label3.getPreferredSize()));
        
        // label4 ----
        label4.setText("Atrelamento");
        panel1.add(label4);
        label4.setBounds(new Rectangle(new Point(271, 77), label4.getPreferredSize()));
        
        // label5 ----
        label5.setText("Cancelamento");
        panel1.add(label5);
        label5.setBounds(new Rectangle(new Point(271, 105), label5.getPreferredSize()));
        
        // cmbAtendimento ----
        panel1.add(cmbAtendimento);
        // Each combo is 240 wide starting at x = 343, so its right edge is 583; that is the widest
        // extent that panel1's size calculation below picks up.
        cmbAtendimento.setBounds(343, 14, 240, cmbAtendimento.getPreferredSize().height);
        
        // cmbAprovacao ----
        panel1.add(cmbAprovacao);
        cmbAprovacao.setBounds(343, 42, 240, cmbAprovacao.getPreferredSize().height);
        
        // cmbAtrelamento ----
        panel1.add(cmbAtrelamento);
        cmbAtrelamento.setBounds(343, 70, 240, cmbAtrelamento.getPreferredSize().height);
        
        // cmbCancelamento ----
        panel1.add(cmbCancelamento);
        cmbCancelamento.setBounds(343, 98, 240, cmbCancelamento.getPreferredSize().height);
        
        { // compute preferred size
            // Extent of panel1. The combos give a right edge of 583, and the lowest child ends at
            // the bottom of cmbCancelamento (y = 98 plus its preferred height) unless a label
            // reaches lower.
            Dimension preferredSize = new Dimension();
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
        contentPane.add(panel1);
        panel1.setBounds(3, 1, 591, 128);
        
        // scrPedidos ========
        {
            // The spread is placed as the viewport view, so rows beyond the 399-pixel height
            // scroll rather than overflow.
            scrPedidos.setViewportView(sprPedidos);
        }
        contentPane.add(scrPedidos);
        scrPedidos.setBounds(5, 130, 977, 399);
        
        // btnExcluir ----
        btnExcluir.setText("Excluir");
        btnExcluir.setMnemonic('E');
        // Deletion is triggered only by this button; its handler works on whatever rows the spread
        // holds at that moment.
        btnExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnExcluir);
        btnExcluir.setBounds(846, 534, 135, 28);
        
        // label1 ----
        label1.setText("F7 para retirar o item da spread e assim n\u00e3o consider\u00e1-lo na exclus\u00e3o");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(6, 535), label1.getPreferredSize()));
        
        // btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // Re-querying is done only on request, never on a filter change, so the spread can show
        // results for filters that have since been edited.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(595, 97, 135, 28);
        
        // pnlEntidade ========
        
        // pnlEntidade.border
        pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlEntidade.setLayout(null);
        
        // labelAa80codigoIni ----
        labelAa80codigoIni.setText("Inicial");
        pnlEntidade.add(labelAa80codigoIni);
        labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));
        
        // nvgAb80codigoInicial ----
        nvgAb80codigoInicial.setMaxLength(10);
        pnlEntidade.add(nvgAb80codigoInicial);
        nvgAb80codigoInicial.setBounds(41, 17, 99, nvgAb80codigoInicial.getPreferredSize().height);
        
        // labelAa80codigoFin ----
        labelAa80codigoFin.setText("Final");
        pnlEntidade.add(labelAa80codigoFin);
        labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));
        
        // nvgAb80codigoFinal ----
        nvgAb80codigoFinal.setMaxLength(10);
        pnlEntidade.add(nvgAb80codigoFinal);
        nvgAb80codigoFinal.setBounds(41, 43, 99, nvgAb80codigoFinal.getPreferredSize().height);
        
        // btlAb80 ----
        pnlEntidade.add(btlAb80);
        // The ButtonList sits to the right of the two description labels, which end at x = 143 +
        // 193 = 336.
        btlAb80.setBounds(342, 24, 40, 31);
        
        // lblAa80naInicial ----
        lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlEntidade.add(lblAa80naInicial);
        lblAa80naInicial.setBounds(143, 17, 193, 20);
        
        // lblAa80naFinal ----
        lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlEntidade.add(lblAa80naFinal);
        lblAa80naFinal.setBounds(143, 43, 193, 20);
        
        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlEntidade.getComponentCount(); i++) {
                Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlEntidade.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlEntidade.setMinimumSize(preferredSize);
            pnlEntidade.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlEntidade);
        pnlEntidade.setBounds(593, 1, 389, 74);
        
        { // compute preferred size
            // Extent of the whole content pane. scrPedidos and pnlEntidade both end at x = 982 (5
            // + 977 and 593 + 389), and btnExcluir ends at y = 534 + 28 = 562. The result is
            // therefore at least 982 by 562 before insets.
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
        // pack sizes the window from the content pane's preferred size computed just above, so
        // that block must run before this call.
        pack();
        // Centres the window over the frame passed to the constructor.
        setLocationRelativeTo(getOwner());
        
        
        //pega uma instancia do dao
        ea01Dao = RootDAO.factory.getEa01DAO();
        
        
        //configura controle de navegacao para o tipo de documento.
        controleEa01tipo = new ControleDeNavegacao(Ab15.class);
        // The property names tie each component to a field of Ab15: the code goes in the
        // navigation field and the name in the label.
        controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
        controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
        
        
		//configura os controles de navegação.
		controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		// Each range end shows its entity's "aa80na" in the label beside its code field.
		controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
		controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAb80codigoFinal	= new ControleDeNavegacao(Ab80.class);
		controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");		
		controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
		// Links the two controls as an initial/final pair before they are handed to the ButtonList
		// below.
		ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);
		
		//configura o buttonList de entidades.
		btlAb80.configurarButtonList(
			this, "Entidades", new String [] { "ab80codigo;Código", "aa80na;Descrição" },
			controleAb80codigoInicial,controleAb80codigoFinal);
	
		
        //configura as colunas da spread
        
        sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprPedidos.adicionaColuna(new ColunaData().setNome("Dt. Emis.").setEditavel(false).setLarguraTexto(10));
        sprPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprPedidos.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(30));
        sprPedidos.adicionaColuna(new ColunaData().setNome("Aprovado").setEditavel(false).setLarguraTexto(10));
        // Created with an empty item array; windowLoad adds the legend items, so until then this
        // column has no items for its values.
        sprPedidos.adicionaColuna(new ColunaComboBox(new Object[0], false, 1).setNome("Atendido").setEditavel(false).setLarguraTexto(17));
        sprPedidos.adicionaColuna(new ColunaData().setNome("Cancelado").setEditavel(false).setLarguraTexto(10));
        sprPedidos.adicionaColuna(new ColunaData().setNome("Atrelado").setEditavel(false).setLarguraTexto(10));
        // The hidden "id" column keeps each row's key out of view; btnExcluirActionPerformed reads
        // it back as a Long for every row.
        sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
        // Called after every column has been added; columns added after this call would be outside
        // whatever configuration it performs.
        sprPedidos.configuraSpread();
        
        
        
        
        // Each item text begins with a digit before the dash, and btnMostrarActionPerformed reads
        // that text back with getStartNumber(1) to build the query. The first item of each combo
        // is the combined choice.
        cmbAtendimento.addItem("9-Não atendidos e totalmente atendidos");
        cmbAtendimento.addItem("0-Não atendidos");
        cmbAtendimento.addItem("2-Totalmente atendidos");
        
        cmbAprovacao.addItem("2-Não aprovados e aprovados");
        cmbAprovacao.addItem("0-Não aprovados");
        cmbAprovacao.addItem("1-Aprovados");
        
        cmbAtrelamento.addItem("2-Não atrelados e atrelados");
        cmbAtrelamento.addItem("0-Não atrelados");
        cmbAtrelamento.addItem("1-Atrelados");
        
        cmbCancelamento.addItem("2-Não cancelados e cancelados");
        cmbCancelamento.addItem("0-Não cancelados");
        cmbCancelamento.addItem("1-Cancelados");
        

        //configura a ordem do foco
        
        super.setComponenteFocoInicial(nvgEa01tipo);
        
        // The order follows the screen: type, number range, date range, the four status combos,
        // entity range, then "Mostrar", the results and "Excluir". Initial focus goes to the type
        // field.
        super.setFocusOrder(
        		nvgEa01tipo,
        		txtNumDocIni,
        		txtNumDocFin,
        		txtDtEmisIni,
        		txtDtEmisFim,
        		cmbAtendimento,
        		cmbAprovacao,
        		cmbAtrelamento,
        		cmbCancelamento,
        		nvgAb80codigoInicial,
        		nvgAb80codigoFinal,
        		btnMostrar,
        		sprPedidos,
        		btnExcluir);		
        
	}

	/**
	 * Runs after the window is built, so the "Atendido" column already exists and can be cast to
	 * ColunaComboBox. It fills that column with the legend stored under the same name,
	 * "ea01pedatend", as the result column shown there.
	 */
	@Override
	protected void windowLoad() {
    	//insere legenda na coluna atendido.
	    Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO(); 
	    ((ColunaComboBox) sprPedidos.getColuna("Atendido")).addItens(aa131DAO.findLegendaByNome("ea01pedatend"));
	}
    
	/**
	 * The spread is cleared before anything else, so a failed validation or query leaves it empty
	 * rather than showing stale rows that "Excluir" would then delete.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {

		
		try {
			sprPedidos.apagarSpread();
			// A document type is required: without a resolved Ab15 object there is no id to pass,
			// so the user is told and focus returns to the type field.
			if(controleEa01tipo.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.", TipoMensagem.INFORMATION);
	    		nvgEa01tipo.requestFocus();
				return;
			}
			// All filters go to the DAO in one call: the type id, the integer and date ranges, the
			// leading number of each status combo, and the entity where clause from the
			// ButtonList.
			ListResultSet lista = ea01Dao.findByTipoDocANDDocumentosAtendidosCanceladosAtrelados(controleEa01tipo.getObjeto().getValorId(),
											  txtNumDocIni.getValorInteger(),txtNumDocFin.getValorInteger(),
											  txtDtEmisIni.getValorDate(),txtDtEmisFim.getValorDate(),
				 								cmbAtendimento.getStartNumber(1),
				 								cmbAprovacao.getStartNumber(1), 
				 								cmbAtrelamento.getStartNumber(1),
				 								cmbCancelamento.getStartNumber(1),
				 								btlAb80.getWhereInicialFinal() );
            //mostra os resultados na spread.
            if (lista!=null && lista.size()>0) {
                // Because the spread was just emptied, the row appended in each pass has index i,
                // matching row i of the result set. Each column is filled from the same-named
                // field, with "ea01id" going to the hidden "id" column.
                for (int i=0; i<lista.size();i++) {
                	sprPedidos.addRow();
                	sprPedidos.setValueAt(lista.getLong(i,"ea01num"), i,	"Número");
                	sprPedidos.setValueAt(lista.getDate(i,"ea01dtemis"), i,	"Dt. Emis.");
                	sprPedidos.setValueAt(lista.getString(i,"ab80codigo"), i,	"Entidade");
                	sprPedidos.setValueAt(lista.getString(i,"aa80na"), i,	"Nome");
                	sprPedidos.setValueAt(lista.getDate(i,"ea01aprovdata"), i,	"Aprovado");
                	sprPedidos.setValueAt(lista.getInteger(i,"ea01pedatend"), i,	"Atendido");
                	sprPedidos.setValueAt(lista.getDate(i,"ea01cancdata"), i,	"Cancelado");
                	sprPedidos.setValueAt(lista.getDate(i,"ea01atreldata"), i,	"Atrelado");
                	sprPedidos.setValueAt(lista.getLong(i,"ea01id"), i,	"id");
                }
            } 
        	
		}catch(Exception ex){
			// Any failure, including a DAO exception, is handled by TelaErro with a fixed message,
			// and the spread stays as far as it was filled.
			TelaErro.trataErro(ex,"Erro ao mostrar pedidos." );
		}
	}

	/**
	 * The key list is built and confirmed here on the event thread; only the deletion itself runs
	 * inside the MultitecSwingThread.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {

		try {        
			// Declared final so the anonymous thread class below can capture it.
			final List ea01ids =  new ArrayList();

			// An empty spread means nothing to delete, either because nothing was shown or because
			// every row was removed with F7. The user is told and focus goes back to the type
			// field.
			if(sprPedidos.getRowCount()<=0){ 
	    		Mensagem.exibirMensagem("Nenhum documento selecionado.",TipoMensagem.INFORMATION);
	    		nvgEa01tipo.requestFocus();
	    		return;
			}
			// Collects the key of every remaining row in display order, with no selection
			// involved. For example, three rows shown and one removed with F7 give two ids.
			for(int i=0;i<sprPedidos.getRowCount();i++){
				ea01ids.add(sprPedidos.getValorLong(i,"id"));
			}
			
	 	    if (ea01ids != null && ea01ids.size()>0	){
		  		// Only an explicit "No" cancels; any other answer from the dialog continues with
		  		// the deletion.
		  		if (Mensagem.exibirMensagem("Confirma a execução do processo ?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
		  			return;
		  		}			
		   		// The true argument and the message go to MultitecSwingThread's constructor; the
		   		// message is the text shown while the work runs.
		   		MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... Excluindo Pedidos" ,true) {
		    		public boolean execucao() throws Exception, ThreadCanceladaException {
		    			SCV3016BO scv3016BO = ProcessoMultitec.factory.getSCV3016BO();
		    			// Hands the thread's control object to the business object before
		    			// excluirPedidos is called, so the deletion runs under the same thread
		    			// control.
		    			scv3016BO.setControleThread(getControleThread());
		    			scv3016BO.excluirPedidos(ea01ids);		    			
		    			return true;
		    		}
		    	};
		    	// Success is shown and the window is closed only when iniciaExecucao returns true;
		    	// otherwise the window stays open with its rows.
		    	if(multitecSwingThread.iniciaExecucao()){
		    		Mensagem.exibirMensagem("Processo realizado com sucesso.");
		    		dispose();
		    	}
	 	    }else {
		    		Mensagem.exibirMensagem("Nenhum documento selecionado.",TipoMensagem.INFORMATION);
		    		nvgEa01tipo.requestFocus();
		    		return;
	 	    }

		} catch (ValidacaoException ex) {
			// Validation failures are shown as a warning with their own message; every other
			// exception goes to TelaErro with a fixed text.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao excluir pedidos." );
		}
		
	}

	/**
	 * The getters return the instances assigned in initComponents, so each one returns null until
	 * the constructor has called it.
	 */
	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public TextFieldNavegacao  getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrPedidos() {
		return scrPedidos;
	}

	public Spread getSprPedidos() {
		return sprPedidos;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbAtendimento() {
		return cmbAtendimento;
	}

	public ComboBox getCmbAprovacao() {
		return cmbAprovacao;
	}

	public ComboBox getCmbAtrelamento() {
		return cmbAtrelamento;
	}

	public ComboBox getCmbCancelamento() {
		return cmbCancelamento;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}

	/**
	 * Returns the DAO used by "Mostrar", assigned from RootDAO.factory during initComponents.
	 */
	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public TextFieldNavegacao  getNvgAb80codigoInicial() {
		return nvgAb80codigoInicial;
	}

	public TextFieldNavegacao  getNvgAb80codigoFinal() {
		return nvgAb80codigoFinal;
	}


}
