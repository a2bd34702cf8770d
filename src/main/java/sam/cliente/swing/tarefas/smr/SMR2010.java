/*
 * Swing screen for returning the inputs (insumos) of a service order that still has no closing
 * date. Choosing an order in the number field and leaving it loads that order's items into the
 * grid. The user then enters per row the quantity to return, status, location, lot and series, and
 * picks a movement code and posting date. Pressing Ok validates the grid, asks for confirmation
 * and, in a background thread, builds one Bc02 entry per row with a nonzero return quantity and
 * hands them to SMR2010BO. The four CAS field parameters and the document type ab15OS are loaded
 * in windowLoad and used again at Ok.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc02BO;
import sam.business.smr.SMR2010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be2511DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.smr.Be01;
import sam.vo.smr.Be25;

/**
 * Process window whose layout, navigation controls and grid columns are all set up in
 * initComponents, while database-dependent setup waits for windowLoad.
 */
public class SMR2010 extends TelaProcesso
{
    private Button btnOk;
    private Panel pnlMaterial;
    private Label lblBe20num;
    private TextFieldNavegacao nvgBe25num;
    private Label lblBe20data;
    private TextFieldData txtBe25data;
    private TextFieldString txtBe25descr;
    private Label label3;
    private Label label1;
    private ComboBox cmbBe25tipo;
    private Label lblBe20hora;
    private TextFieldHora txtBe25hora;
    private Label labelBe20bem;
    private TextFieldNavegacao nvgBe25bem;
    private Label lblAb25nome;
    private Panel panel1;
    private ScrollPane scrollPane1;
    private Spread sprBe2511s;
    private Label lblCodMov;
    private TextFieldNavegacao nvgAb59codigo;
    private Label lblAb59descr;
    private TextFieldData txtData;
    private Label lblData;
    
    /**
     * Each control ties an entity class to screen components by field name. The ones attached to
     * sprBe2511s read and write a single grid row given by its row index.
     */
    private ControleDeNavegacao controleAb54codigo;
    private ControleDeNavegacao controleAb19codigo;
    private ControleDeNavegacao controleAb59codigo;
    private ControleDeNavegacao controleBe25;
    private ControleDeNavegacao controleBe2511item;
    private ControleDeNavegacao controleBe251serv;
    private ControleDeNavegacao controleBe25bem;
    
    /**
     * Obtained from RootDAO.factory at the end of initComponents and shared by windowLoad, the
     * focus handler and the Ok thread.
     */
    private Aa131DAO aa131Dao;
    private Ab01DAO ab01Dao;
    private Ab15DAO ab15Dao;
    private Ab50DAO ab50Dao;
    private Be2511DAO be2511Dao;
    
    /**
     * Document type looked up in windowLoad from parameter TIPODOCOS of SMR and passed into every
     * Bc02 built at Ok. It stays null if windowLoad fails before that lookup.
     */
    private Ab15 ab15OS;

    /**
     * The constructor builds all components and controls, so every field except ab15OS is set once
     * it returns.
     */
    public SMR2010(Frame frame)
    {
        super(frame);
        setTitle("SMR2010 - Devolver Insumos");
        initComponents();
    }

    /**
     * Builds the absolute-positioned layout, then the navigation controls and grid columns.
     * Controls are created after the components they bind, because adicionaComponente needs those
     * components to already exist.
     */
    protected void initComponents()
    {
        btnOk = new Button();
        pnlMaterial = new Panel();
        lblBe20num = new Label();
        nvgBe25num = new TextFieldNavegacao();
        lblBe20data = new Label();
        txtBe25data = new TextFieldData();
        txtBe25descr = new TextFieldString();
        label3 = new Label();
        label1 = new Label();
        cmbBe25tipo = new ComboBox();
        lblBe20hora = new Label();
        txtBe25hora = new TextFieldHora();
        labelBe20bem = new Label();
        nvgBe25bem = new TextFieldNavegacao();
        lblAb25nome = new Label();
        panel1 = new Panel();
        scrollPane1 = new ScrollPane();
        sprBe2511s = new Spread();
        lblCodMov = new Label();
        nvgAb59codigo = new TextFieldNavegacao();
        lblAb59descr = new Label();
        txtData = new TextFieldData();
        lblData = new Label();

        Container contentPane = getContentPane();
        // With a null layout, every child below needs its own setBounds, and preferred sizes have
        // to be worked out by hand.
        contentPane.setLayout(null);

        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnOkActionPerformed(e);
            }
        });

        contentPane.add(btnOk);
        btnOk.setBounds(702, 379, 118, 28);

        pnlMaterial.setBorder(new TitledBorder(null, "Ordem de Servi\u00e7o", TitledBorder.LEADING,
                TitledBorder.TOP));
        pnlMaterial.setLayout(null);

        lblBe20num.setText("N\u00famero");
        pnlMaterial.add(lblBe20num);
        lblBe20num.setBounds(8, 22, 37, 14);

        nvgBe25num.setMaxLength(9);
        nvgBe25num.setNavegacaoIsInteger(true);
        nvgBe25num.setText("000000000");
        nvgBe25num.setUnique(true);
        // Leaving this field is what loads the grid (nvgBe25numFocusLost). Choosing an order
        // through the control alone clears the grid in preencherComponentes and does not refill
        // it.
        nvgBe25num.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {
                nvgBe25numFocusLost(e);
            }
        });

        pnlMaterial.add(nvgBe25num);
        nvgBe25num.setBounds(50, 16, 93, 20);

        lblBe20data.setText("Data");
        pnlMaterial.add(lblBe20data);
        lblBe20data.setBounds(175, 22, 23, 14);

        // The order's date, hour, description, type and asset fields are disabled because
        // controleBe25 and controleBe25bem fill them for display only.
        txtBe25data.setEnabled(false);
        pnlMaterial.add(txtBe25data);
        txtBe25data.setBounds(200, 15, 99, 21);

        txtBe25descr.setMaxLength(60);
        txtBe25descr.setEnabled(false);
        pnlMaterial.add(txtBe25descr);
        txtBe25descr.setBounds(387, 15, 427, 21);

        label3.setText("Descri\u00e7\u00e3o geral");
        pnlMaterial.add(label3);
        label3.setBounds(312, 22, 73, 14);

        label1.setText("Tipo");
        pnlMaterial.add(label1);
        label1.setBounds(8, 51, 20, 14);

        cmbBe25tipo.setEnabled(false);
        pnlMaterial.add(cmbBe25tipo);
        cmbBe25tipo.setBounds(50, 44, 116, 21);

        lblBe20hora.setText("Hora");
        pnlMaterial.add(lblBe20hora);
        lblBe20hora.setBounds(175, 51, 23, 14);

        txtBe25hora.setEnabled(false);
        pnlMaterial.add(txtBe25hora);
        txtBe25hora.setBounds(200, 44, 43, 21);

        labelBe20bem.setText("Bem");
        pnlMaterial.add(labelBe20bem);
        labelBe20bem.setBounds(312, 52, 20, 14);

        nvgBe25bem.setMaxLength(10);
        nvgBe25bem.setEnabled(false);
        pnlMaterial.add(nvgBe25bem);
        nvgBe25bem.setBounds(387, 45, 99, 20);

        lblAb25nome.setBorder(new javax.swing.border.BevelBorder(BevelBorder.LOWERED));
        pnlMaterial.add(lblAb25nome);
        lblAb25nome.setBounds(488, 45, 326, 20);

        panel1.setBorder(new TitledBorder("Insumos"));
        panel1.setLayout(null);

        sprBe2511s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane1.setViewportView(sprBe2511s);

        panel1.add(scrollPane1);
        scrollPane1.setBounds(5, 14, 804, 274);

        Dimension preferredSize = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++)
        {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel1.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel1.setMinimumSize(preferredSize);
        panel1.setPreferredSize(preferredSize);
        pnlMaterial.add(panel1);
        panel1.setBounds(4, 70, 814, 294);

        // Same extent calculation for pnlMaterial. It must run after panel1 is added and bounded,
        // because panel1 is its largest child.
        Dimension preferredSize1 = new Dimension();
        for (int i = 0; i < pnlMaterial.getComponentCount(); i++)
        {
            Rectangle bounds = pnlMaterial.getComponent(i).getBounds();
            preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
            preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
        }
        Insets insets1 = pnlMaterial.getInsets();
        preferredSize1.width += insets1.right;
        preferredSize1.height += insets1.bottom;
        pnlMaterial.setMinimumSize(preferredSize1);
        pnlMaterial.setPreferredSize(preferredSize1);
        contentPane.add(pnlMaterial);
        pnlMaterial.setBounds(2, 2, 822, 368);

        lblCodMov.setText("C\u00f3digo de movimenta\u00e7\u00e3o");
        contentPane.add(lblCodMov);
        lblCodMov.setBounds(5, 373, 120, 14);
        nvgAb59codigo.setMaxLength(2);
        contentPane.add(nvgAb59codigo);
        nvgAb59codigo.setBounds(5, 388, 47, 21);

        lblAb59descr.setBorder(new javax.swing.border.BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb59descr);
        lblAb59descr.setBounds(54, 388, 250, 21);
        contentPane.add(txtData);
        txtData.setBounds(311, 388, 100, 21);

        lblData.setText("Data dos Lan\u00e7amentos");
        contentPane.add(lblData);
        lblData.setBounds(311, 373, 109, 14);

        // The content pane's size covers both pnlMaterial and the controls under it, so pack() can
        // size the window from it.
        Dimension preferredSize2 = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++)
        {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
            preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
        }
        Insets insets2 = contentPane.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        contentPane.setMinimumSize(preferredSize2);
        contentPane.setPreferredSize(preferredSize2);
        // pack() uses the preferred size computed just above. Centering comes afterwards so it
        // works from the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        //DAOs
        aa131Dao = RootDAO.factory.getAa131DAO();
        // Each DAO comes from the shared factory, and the handlers below reuse these same
        // instances.
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab15Dao = RootDAO.factory.getAb15DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        be2511Dao = RootDAO.factory.getBe2511DAO();
        
        // Navigation for orders lists only rows where be25encdata IS NULL, plus the default
        // per-client/server filter. Orders that already have a closing date cannot be picked here.
        this.controleBe25 = new ControleDeNavegacao(Be25.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ordem)
            {
                return ParametrosWhere.createWhere("be25encdata IS NULL " + RootDAO.getWherePadrao("AND", Be25.class, SMR2010.this.getIdClientServer()));
            }

            @Override
            protected void preencherComponentes(Object[] cursor, int ordem)
            {
                // After super fills the bound fields, the grid is cleared. Rows from a previously
                // shown order therefore never stay beside a new one until focus leaves the number
                // field and reloads it.
                super.preencherComponentes(cursor, ordem);
                sprBe2511s.apagarSpread();
                Be25 be25 = (Be25) controleBe25.getObjeto();
                
                if (be25 != null)
                {
                    // The type combo is filled in windowLoad from the be25tipo legend, and it is
                    // matched here against the order's stored type value.
                    cmbBe25tipo.setSelectedByStartText(be25.getBe25tipo(), 1);
                    // An order with no Ab25 passes null, so the asset code and name show nothing.
                    controleBe25bem.setObjetoIdTextFieldNavegacao(be25.getAb25() == null ? null : be25.getAb25().getAb25id());
                }
            }
        };
        this.controleBe25.adicionaComponente(this.nvgBe25num, "be25num");
        this.controleBe25.adicionaComponente(this.txtBe25data, "be25data");
        this.controleBe25.adicionaComponente(this.txtBe25hora, "be25hora");
        this.controleBe25.adicionaComponente(this.txtBe25descr, "be25descr");
        
        controleBe25bem = new ControleDeNavegacao(Ab25.class);
        controleBe25bem.adicionaComponente(this.nvgBe25bem, "ab25codigo");
        controleBe25bem.adicionaComponente(this.lblAb25nome, "ab25nome");
        
        // Only movement codes with ab59mov = 0 can be chosen. The chosen Ab59 is required at Ok
        // and copied into every Bc02.
        this.controleAb59codigo = new ControleDeNavegacao(Ab59.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ordem)
            {
                return ParametrosWhere.createWhere("ab59mov = 0" + RootDAO.getWherePadrao("AND", Ab59.class, SMR2010.this.getIdClientServer()));
            }
        };
        this.controleAb59codigo.adicionaComponente(this.nvgAb59codigo, "ab59codigo");
        this.controleAb59codigo.adicionaComponente(this.lblAb59descr, "ab59descr");
        
        ColunaComboBox colunaMP = new ColunaComboBox(new Object[] { "M", "P" }, false, 1);
        ((ComboBox)colunaMP.getEditorComponent()).addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    sprBe2511s.setValueAt(null, sprBe2511s.getSelectedRow(), "Código");
                    sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Descrição");
                    sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Unid");
                }
            }
        });
        
        // Column names are the keys used by every getValor/setValueAt call in this class, so
        // renaming a column breaks those lookups. Only Qtde Devolver, Status, Local, Lote and
        // Série are editable.
        sprBe2511s.adicionaColuna( colunaMP.setNome("MP").setLarguraTexto(4).setEditavel(false) );
        sprBe2511s.adicionaColuna( new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(10).setEditavel(false) );
        sprBe2511s.adicionaColuna( new ColunaString().setNome("Descrição").setLarguraTexto(20).setEditavel(false) );
        sprBe2511s.adicionaColuna( new ColunaString(6).setNome("Unid").setLarguraTexto(6).setEditavel(false) );
        // The three quantity columns hold 6 decimals in the range 0 to 99999999.999999. Only Qtde
        // Devolver can be edited. Qtde Real is the upper limit checked at Ok.
        sprBe2511s.adicionaColuna( new ColunaDecimal(6, true, new Decimal(0d), new Decimal(99999999.999999d)).setNome("Qtde Prevista").setLarguraTexto(14).setEditavel(false) );
        sprBe2511s.adicionaColuna( new ColunaDecimal(6, true, new Decimal(0d), new Decimal(99999999.999999d)).setNome("Qtde Real").setLarguraTexto(14).setEditavel(false) );
        sprBe2511s.adicionaColuna( new ColunaDecimal(6, true, new Decimal(0d), new Decimal(99999999.999999d)).setNome("Qtde Devolver").setLarguraTexto(14) );
        
        sprBe2511s.adicionaColuna( new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(15));
        sprBe2511s.adicionaColuna( new ColunaNavegacao(new TextFieldString(20, true)).setNome("Local").setLarguraTexto(20));
        sprBe2511s.adicionaColuna( new ColunaString(15).setNome("Lote").setLarguraTexto(15));
        sprBe2511s.adicionaColuna( new ColunaString(15).setNome("Série").setLarguraTexto(15));
        sprBe2511s.adicionaColuna( new ColunaNavegacao(new TextFieldString(11, true)).setNome("Serviço").setLarguraTexto(11).setEditavel(false));
        sprBe2511s.adicionaColuna( new ColunaString().setNome("Detalhe").setLarguraTexto(50).setEditavel(false));
        // Hidden id of the order item line for each row. At Ok it becomes the key of the map sent
        // to SMR2010BO.
        sprBe2511s.adicionaColuna( new ColunaInteger(true).setVisivel(false).setNome("Be2511id"));
        // Rows cannot be added or removed by hand. They come only from the selected order in
        // nvgBe25numFocusLost.
        sprBe2511s.setPermiteExclusao(false);
        sprBe2511s.setPermiteInclusao(false);
        sprBe2511s.configuraSpread();
        
        // Item lookup joins Aa50 so the description column can show aa50na. The filter reads the
        // MP cell of row ordem: "M" gives ab50mps 0 and any other value gives 1. For example, a
        // row marked "P" searches only items with ab50mps = 1.
        controleBe2511item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ordem)
            {
                int mps = sprBe2511s.getValorString(ordem, "MP").equals("M") ? 0 : 1;
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, SMR2010.this.getIdClientServer()), "mps", mps);
            }
        };
        controleBe2511item.adicionaComponente(sprBe2511s, "ab50codigo", "Código", true);
        controleBe2511item.adicionaComponente(sprBe2511s, "aa50na", "Descrição");
        controleBe2511item.adicionaComponente(sprBe2511s, "ab50umu", "Unid");
        
        // Fills Serviço and Detalhe from Be01. Rows with no service keep the free-text detail
        // written by the focus handler.
        controleBe251serv = new ControleDeNavegacao(Be01.class);
        controleBe251serv.adicionaComponente(sprBe2511s, "be01codigo", "Serviço", true);
        controleBe251serv.adicionaComponente(sprBe2511s, "be01descr", "Detalhe");
        
        controleAb54codigo = new ControleDeNavegacao(Ab54.class);
        controleAb54codigo.adicionaComponente(sprBe2511s, "ab54codigo", "Status", true);
        
        // The Local column accepts only Ab19 entries with ab19grupo = 10.
        controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ordem)
            {
                return ParametrosWhere.createWhere("ab19grupo = 10" + RootDAO.getWherePadrao("AND", Ab19.class, SMR2010.this.getIdClientServer()));
            }
        };
        controleAb19codigo.adicionaComponente(sprBe2511s, "ab19codigo", "Local", true);
        
        this.txtData.setExibeDefault(true);
        // Replaces the navigation field's editor with an integer field limited to 0 to 999999999,
        // matching the 9-character maximum.
        this.nvgBe25num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        
        super.setComponenteFocoInicial(this.nvgBe25num);
        // The focus order follows the intended flow: order number, grid, movement code, date, Ok.
        super.setFocusOrder(this.nvgBe25num, this.sprBe2511s, this.nvgAb59codigo, this.txtData, this.btnOk);
    }

    /**
     * Reads the four CAS field parameters that the Ok thread uses as Bc02 value positions, and
     * shows a message and disposes the window for each one that is missing. It then loads ab15OS
     * and the type legend. Any exception goes to TelaErro, which leaves ab15OS and the combo
     * unfilled.
     */
    @Override
    protected void windowLoad()
    {
        try {
            if (ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS") == null)
            {
                Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
                dispose();
            }
            
            if (ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS") == null)
            {
                Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
                dispose();
            }
            
            if (ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS") == null)
            {
                Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
                dispose();
            }
            
            if (ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS") == null)
            {
                Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.", TipoMensagem.INFORMATION);
                dispose();
            }
            
            this.ab15OS = this.ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("TIPODOCOS", "SMR"));
            this.cmbBe25tipo.addItens(aa131Dao.findLegendaByNome("be25tipo"));
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar parâmetros para a tarefa.");
        }
    }//end windowLoad

    /**
     * Rebuilds the grid for the current order from be2511Dao.findInsumosMovSCEByOS. The grid is
     * cleared first, so row i of the grid always matches entry i of the result, and that index is
     * used for every set call. If no order is found, the grid stays empty.
     */
    private void nvgBe25numFocusLost(FocusEvent e)
    {
        try {
            sprBe2511s.apagarSpread();
            Be25 be25 = (Be25) controleBe25.getObjeto();
            
            if (be25 != null)
            {
                ListResultSet be2511s = be2511Dao.findInsumosMovSCEByOS(be25.getBe25id(), true);
                if (be2511s != null && be2511s.size() > 0)
                {
                    for (int i = 0; i < be2511s.size(); i++)
                    {
                        // Loads the full Ab50 so its default status (Ab54) and local (Ab19) can be
                        // put on the row.
                        Ab50 ab50 = ab50Dao.get(be2511s.getLong(i, "ab50id"), false);
                        
                        // The row must exist before the controls and setValueAt write to index i.
                        sprBe2511s.addRow();
                        controleBe2511item.setObjetoIdSpread(ab50.getAb50id(), i);
                        sprBe2511s.setValueAt(be2511s.getDecimal(i, "be2511qtprev"), i, "Qtde Prevista");
                        sprBe2511s.setValueAt(be2511s.getDecimal(i, "be2511qtreal"), i, "Qtde Real");
                        
                        // Sets the service from be251serv. Only when that id is null does Detalhe
                        // take the free text be251detalhe.
                        controleBe251serv.setObjetoIdSpread(be2511s.getLong(i, "be251serv"), i);
                        if (be2511s.getLong(i, "be251serv") == null)
                        {
                            sprBe2511s.setValueAt(be2511s.getString(i, "be251detalhe"), i, "Detalhe");
                        }
                        
                        sprBe2511s.setValueAt(be2511s.getLong(i, "be2511id"), i, "be2511id");
                        
                        Ab54 ab54 = ab50.getAb54();
                        controleAb54codigo.setObjetoIdSpread(ab54 == null ? null : ab54.getAb54id(), i);
                        
                        Ab19 ab19 = ab50.getAb19ByAb50local();
                        controleAb19codigo.setObjetoIdSpread(ab19 == null ? null : ab19.getAb19id(), i);
                        
                        // Lot and series start as "0", the same value the Ok validation writes
                        // into blank cells.
                        sprBe2511s.setValueAt("0", i, "Lote");
                        sprBe2511s.setValueAt("0", i, "Série");
                    }
                    
                    // Runs only when at least one row was added, so the cursor lands in the grid
                    // ready for input.
                    sprBe2511s.editarPrimeiraCelula();
                }
            }
        }
        catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir ordem de serviço.");
        }
    }//end nvgBe25numFocusLost

    /**
     * Validates the header, then each row, then the total. It asks for confirmation and runs the
     * posting in a MultitecSwingThread. Validation failures raise ValidacaoException, which is
     * shown as a warning. The first failing check also moves focus or cell editing to the field in
     * question.
     */
    private void btnOkActionPerformed(ActionEvent e)
    {
        try {
            Be25 be25 = (Be25) controleBe25.getObjeto();
            if (be25 == null)
            {
                nvgBe25num.requestFocus();
                throw new ValidacaoException("Necessário informar o ordem de serviço.");
            }
            
            Ab59 ab59 = (Ab59) controleAb59codigo.getObjeto();
            if (ab59 == null)
            {
                nvgAb59codigo.requestFocus();
                throw new ValidacaoException("É necessário informar o código de movimentação.");
            }
            
            // A selected row is required even though the loop below goes through every row, not
            // only the selected one.
            if (sprBe2511s.getSelectedRow() < 0)
            {
                throw new ValidacaoException("Necessário selecionar o item a ser requisitado.");
            }
            
            if (sprBe2511s.getRowCount() == 0)
            {
                throw new ValidacaoException("Nenhum item foi informado para devolução.");
            }
            
            // Rows with Qtde Devolver equal to zero are skipped. Each nonzero row must be
            // non-negative and no greater than Qtde Real, and must have a status and a local. For
            // example, Qtde Real 5 with Qtde Devolver 7 stops at that row and opens its Qtde
            // Devolver cell.
            Decimal totalQtde = new Decimal(0);
            for (int i = 0; i < sprBe2511s.getRowCount(); i++)
            {
                if (!sprBe2511s.getValorDecimal(i, "Qtde Devolver").equals(0d))
                {
                    if (sprBe2511s.getValorDecimal(i, "Qtde Devolver").compareTo(0d) < 0)
                    {
                        sprBe2511s.editarCelula(i, "Qtde Devolver");
                        throw new ValidacaoException("Quantidade a devolver não pode ser negativa.");
                    }
                    
                    // Only non-negative values get this far, because the sign check comes first. A
                    // zero total can therefore only mean every row had zero.
                    totalQtde = totalQtde.sum(sprBe2511s.getValorDecimal(i, "Qtde Devolver"));
                    
                    if (sprBe2511s.getValorDecimal(i, "Qtde Devolver").compareTo(sprBe2511s.getValorDecimal(i, "Qtde Real")) > 0)
                    {
                        sprBe2511s.editarCelula(i, "Qtde Devolver");
                        throw new ValidacaoException("A quantidade a devolver não poder ser maior que a quantidade real.");
                    }
                    
                    if ( this.controleAb54codigo.getObjetoInSpread(i) == null )
                    {
                        sprBe2511s.editarCelula(i, "Status");
                        throw new ValidacaoException("É necessário informar o status.");
                    }
                    
                    if ( this.controleAb19codigo.getObjetoInSpread(i) == null )
                    {
                        sprBe2511s.editarCelula(i, "Local");
                        throw new ValidacaoException("É necessário informar o local.");
                    }
                    
                    // Blank lot or series is replaced with "0" before posting, so the thread reads
                    // a non-null string from these cells.
                    if ( sprBe2511s.getValorString(i, "Lote") == null )
                    {
                        sprBe2511s.setValueAt("0", i, "Lote");
                    }
                    
                    if ( sprBe2511s.getValorString(i, "Série") == null )
                    {
                        sprBe2511s.setValueAt("0", i, "Série");
                    }
                }
            }
            
            if (totalQtde.equals(0d))
            {
                sprBe2511s.editarPrimeiraCelula();
                throw new ValidacaoException("Nenhum item informado consta quantidade a devolver.");
            }
            // Only NO_OPTION cancels. Any other value returned by the dialog goes on to the
            // posting.
            int opg = Mensagem.exibirMensagem("Confirma a devolução dos itens?", TipoMensagem.QUESTION);
            
            if (opg == JOptionPane.NO_OPTION) return;
            
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true)
            {
                @SuppressWarnings("unchecked")
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    // Everything inside execucao runs in the background thread. The BO gets the
                    // thread control so the work can take part in cancellation.
                    Bc02BO bc02BO = ProcessoMultitec.factory.getBc02BO();
                    bc02BO.setControleThread(getControleThread());
                    
                    // The BO confirms the posting date from txtData and returns an array. datas[0]
                    // is used for items with ab50mps 0 and datas[1] for all others.
                    Date[] datas = bc02BO.confirmarDataLancamento(txtData.getValorDate());
                    // The parameters are read again here. Their intValue picks which Bc02 value
                    // slot gets the quantity, price or total.
                    Decimal ccpQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
                    Decimal ccpQtdeRequisitada = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
                    Decimal ccpPreco = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
                    Decimal ccpTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
                    Ab59 ab59 = (Ab59) controleAb59codigo.getObjeto();
                    
                    // Maps each row's hidden be2511id to its return quantity. Each row carries its
                    // own id, so there is one entry per returned row.
                    Map<Long, Decimal> be2511s = new HashMap<Long, Decimal>();
                    List<Bc02> bc02s = new ArrayList<Bc02>();
                    
                    for (int i = 0; i < sprBe2511s.getRowCount(); i++)
                    {
                        if (!sprBe2511s.getValorDecimal(i, "Qtde Devolver").equals(0d))
                        {
                            Decimal qtde = sprBe2511s.getValorDecimal(i, "Qtde Devolver");
                            // Item for this row as set by controleBe2511item. It supplies the
                            // unit, price and ab50mps used to choose the date.
                            Ab50 ab50 = (Ab50) controleBe2511item.getObjetoInSpread(i);
                            
                            Bc02 bc02 = new Bc02();
                            // Arguments are positional. Status, local, lot and series come from
                            // this row. ab15OS and the order number identify the source document,
                            // and txtData's date plus the user's default level complete the entry.
                            bc02.comporEntidade(
                                    SMR2010.this.getVariaveisDoSistema().getEmpresaCentralizadora(bc02.getNomeEmpCentralizadora())
                                    , ab50.getAb50mps().equals(0) ? datas[0] : datas[1]
                                    , ab50
                                    , ab50.getAb50umu()
                                    , ab59, 0, ab59.getAb59descr(), null
                                    , (Ab54) controleAb54codigo.getObjetoInSpread(i)
                                    , (Ab19) controleAb19codigo.getObjetoInSpread(i)
                                    , sprBe2511s.getValorString(i, "Lote")
                                    , sprBe2511s.getValorString(i, "Série")
                                    , null, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0)
                                    , new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0)
                                    , null, 0, ab15OS, be25.getBe25num(), "0", null, null, null
                                    , txtData.getValorDate(), null, new Decimal(0)
                                    , null, 0, null, MetodosDiversos.getDataUsrUltimaAlteracao()
                                    , SMR2010.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault()
                            );
                            
                            // The same quantity goes into both the document quantity slot and the
                            // requested quantity slot.
                            bc02.setValor(ccpQtde.intValue(), qtde);
                            bc02.setValor(ccpQtdeRequisitada.intValue(), qtde);
                            Decimal preco = ab50.getAb50pmatu();
                            bc02.setValor(ccpPreco.intValue(), preco);
                            // Total is quantity times the item's current price (ab50pmatu),
                            // rounded to 6 decimals. For example, 2.5 × 3.10 = 7.75.
                            bc02.setValor(ccpTotal.intValue(), qtde.multiply(preco).round(6));
                            
                            bc02s.add(bc02);
                            be2511s.put(sprBe2511s.getValorLong(i, "be2511id"), qtde);
                        }
                    }
                    
                    SMR2010BO smr2010BO = ProcessoMultitec.factory.getSMR2010BO();
                    smr2010BO.setControleThread(getControleThread());
                    // Passes the entries, the dates and the per-line quantities to SMR2010BO in a
                    // single call.
                    smr2010BO.efetuarDevolucaoItens(bc02s, datas, be2511s);
                    return true;
                }
            };
            // Only when the thread reports success are the order, grid and movement code cleared
            // and focus returned to the order number. On failure or cancel the screen keeps what
            // was typed so it can be corrected.
            if (thread.iniciaExecucao())
            {
                Mensagem.exibirMensagem("Devolução de itens efetuado com sucesso.");
                controleBe25.setObjetoIdTextFieldNavegacao(null);
                sprBe2511s.apagarSpread();
                controleAb59codigo.setObjetoIdTextFieldNavegacao(null);
                nvgBe25num.requestFocus();
            }
        }
        catch (ValidacaoException e1) {
            // Validation messages are shown as warnings. Any other exception goes to TelaErro with
            // a generic message.
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao efetuar a devolução de itens.");
        }
    }

    /**
     * Accessors below return the component instances created in initComponents.
     */
    public Label getLblCodMov()
    {
        return lblCodMov;
    }

    public TextFieldNavegacao getNvgAb59codigo()
    {
        return nvgAb59codigo;
    }

    public Label getLblAb59descr()
    {
        return lblAb59descr;
    }

    public Panel getPnlMaterial()
    {
        return pnlMaterial;
    }

    public Label getLblBe20num()
    {
        return lblBe20num;
    }

    public TextFieldNavegacao getNvgBe25num()
    {
        return nvgBe25num;
    }

    public Label getLblBe20data()
    {
        return lblBe20data;
    }

    public TextFieldData getTxtBe25data()
    {
        return txtBe25data;
    }

    public TextFieldString getTxtBe25descr()
    {
        return txtBe25descr;
    }

    public Label getLabel3()
    {
        return label3;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public ComboBox getCmbBe25tipo()
    {
        return cmbBe25tipo;
    }

    public Label getLblBe20hora()
    {
        return lblBe20hora;
    }

    public TextFieldHora getTxtBe25hora()
    {
        return txtBe25hora;
    }

    public Label getLabelBe20bem()
    {
        return labelBe20bem;
    }

    public TextFieldNavegacao getNvgBe25bem()
    {
        return nvgBe25bem;
    }

    public Label getLblAb25nome()
    {
        return lblAb25nome;
    }

    public Panel getPanel1()
    {
        return panel1;
    }

    public ScrollPane getScrollPane1()
    {
        return scrollPane1;
    }

    public Spread getSprBe2511s()
    {
        return sprBe2511s;
    }

    public Label getLblData()
    {
        return lblData;
    }

    public TextFieldData getTxtData()
    {
        return txtData;
    }

    public Button getBtnOk()
    {
        return btnOk;
    }
    
}
