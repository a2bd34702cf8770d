/*
 * Swing screen for approving pending purchase or sales orders on behalf of a selected approver
 * user. isTarefaValida reads up to four configured value columns and the logged user's purchase
 * and sales access parameters. windowLoad then applies the Compra or Venda mode, fills the
 * approver list and, when opened with a list of order ids, lists those still pending the logged
 * user's approval. Mostrar fills the order grid with unapproved orders filtered by user, document
 * type, number range and date range. Aprovar runs each selected row through the configured
 * consistency scripts before approving it in a worker thread, and changing mode or clicking a user
 * clears the grid so stale orders are dropped.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa30DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab05DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.Ea01;

/**
 * isTarefaValida and windowLoad are TelaProcesso overrides; the value column slots and access
 * values that isTarefaValida fills are read later by mostrarPedidos and btnAprovarActionPerformed.
 */
public class SCV3010 extends TelaProcesso {
    private Panel pnlPedidos;
    private RadioButton rdoCompra;
    private RadioButton rdoVenda;
    private Label label1;
    private Label label2;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label lblAb15nome;
    private TextFieldNavegacao nvgEa01tipo;
    private Label labelBa10tipo;
    private Label label15;
    private TextFieldInteger txtNumInicial;
    private TextFieldInteger txtNumFinal;
    private Label label16;
    private ScrollPane scrUsuarios;
    private Spread sprUsuarios;
    private Button btnMostrar;
    private Button btnAprovar;
    private ScrollPane scrObs;
    private TextArea txtObs;
    private ScrollPane scrDoc;
    private Spread sprDoc;
    private Label label3;
    private Label label4;
    /**
     * Approver users for the current mode, rebuilt by each radio handler and mirrored one row per
     * user in sprUsuarios.
     */
    private List<Aa30> usersByAprov;
    private Aa30DAO aa30Dao;
    private Ab01DAO ab01Dao;
    private Ea01DAO ea01Dao;
    /**
     * User parameters that isTarefaValida requires to be non-null; btnAprovarActionPerformed
     * treats an integer value of 0 as no access to sales orders (acessoPV) or purchase orders
     * (acessoPC).
     */
    private Decimal acessoPV;
    private Decimal acessoPC;
    /**
     * Binds nvgEa01tipo and lblAb15nome to an Ab15 lookup; getObjeto returns the chosen document
     * type or null, and the Mostrar search refuses to run while it is null.
     */
    private ControleDeNavegacao controleEa01tipo;
    private Ab05DAO ab05Dao;
    private ConsistenciaBO consistenciaBo;

    /**
     * Value column indexes read from SCV parameters APROVPEDVLR1 to APROVPEDVLR4; an index n
     * selects result column ea01vlr followed by n, so 2 reads ea01vlr2, and null leaves the slot
     * unused.
     */
    private Decimal aprovPedVlr1;
    private Decimal aprovPedVlr2;
    private Decimal aprovPedVlr3;
    private Decimal aprovPedVlr4;

    /**
     * Headers for the four value slots, looked up from CAS parameters; a slot is used only when
     * both its index and header are non-null, and the header also serves as the sprDoc column name
     * that values are written to.
     */
    private String campoAprovPedVlr1;
    private String campoAprovPedVlr2;
    private String campoAprovPedVlr3;
    private String campoAprovPedVlr4;

    /**
     * True opens in purchase mode; only the parameterised constructor sets it, so the other
     * constructors start in sales mode.
     */
    private boolean compra = false;
    /**
     * Order ids supplied by the caller; when non-empty, windowLoad loads only these ids instead of
     * waiting for a Mostrar search.
     */
    private List<Long> ea01ids;

    /**
     * Non-modal variant; both Dialog constructors call setModal(true) after building the
     * components.
     */
    public SCV3010(Frame parent) {
        super(parent);
        setTitle("SCV3010 - Aprovar Pedidos");
        initComponents();
    }

    public SCV3010(Dialog parent) {
        super(parent);
        setTitle("SCV3010 - Aprovar Pedidos");
        initComponents();
        setModal(true);
    }

    /**
     * initComponents runs before the arguments are copied, so the given numbers and dates replace
     * the defaults it writes (0, 999999999 and the current month); swapping the order would
     * discard them.
     */
    public SCV3010(Dialog parent, boolean compra, Integer numInicial, Integer numFinal, Date dataInicial, Date dataFinal, List<Long> ea01ids) {
        super(parent);
        setTitle("SCV3010 - Aprovar Pedidos");
        initComponents();
        this.compra = compra;
        this.txtNumInicial.setValor(numInicial);
        this.txtNumFinal.setValor(numFinal);
        this.txtDataInicial.setValor(dataInicial);
        this.txtDataFinal.setValor(dataFinal);
        this.ea01ids = ea01ids;
        setModal(true);
    }

    /**
     * Builds the absolute layout, creates the DAOs and the consistency BO, and defines the columns
     * of both grids. Column names given here are the keys later used by setValueAt and the
     * getValor calls, so renaming one means changing every lookup of it.
     */
    protected void initComponents() {
        pnlPedidos = new Panel();
        rdoCompra = new RadioButton();
        rdoVenda = new RadioButton();
        label1 = new Label();
        label2 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        lblAb15nome = new Label();
        nvgEa01tipo = new TextFieldNavegacao();
        labelBa10tipo = new Label();
        label15 = new Label();
        txtNumInicial = new TextFieldInteger();
        txtNumFinal = new TextFieldInteger();
        label16 = new Label();
        scrUsuarios = new ScrollPane();
        sprUsuarios = new Spread();
        btnMostrar = new Button();
        btnAprovar = new Button();
        scrObs = new ScrollPane();
        txtObs = new TextArea();
        scrDoc = new ScrollPane();
        sprDoc = new Spread();
        label3 = new Label();
        label4 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component below is placed with setBounds, and preferred sizes
        // are computed by hand further down.
        contentPane.setLayout(null);

        //======== pnlPedidos ========
        {
            pnlPedidos.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            pnlPedidos.setLayout(null);

            //---- rdoCompra ----
            rdoCompra.setText("Compra");
            rdoCompra.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoCompraActionPerformed(e);
                }
            });
            pnlPedidos.add(rdoCompra);
            rdoCompra.setBounds(new Rectangle(new Point(8, 14), rdoCompra.getPreferredSize()));

            //---- rdoVenda ----
            rdoVenda.setText("Venda");
            // Sales is selected by default.
            rdoVenda.setSelected(true);
            rdoVenda.setSelectDefault(true);
            rdoVenda.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoVendaActionPerformed(e);
                }
            });
            pnlPedidos.add(rdoVenda);
            rdoVenda.setBounds(new Rectangle(new Point(75, 14), rdoVenda.getPreferredSize()));

            //---- label1 ----
            label1.setText("Data Inicial");
            pnlPedidos.add(label1);
            label1.setBounds(new Rectangle(new Point(146, 62), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Data Final");
            pnlPedidos.add(label2);
            label2.setBounds(new Rectangle(new Point(146, 85), label2.getPreferredSize()));
            pnlPedidos.add(txtDataInicial);
            txtDataInicial.setBounds(202, 57, 97, txtDataInicial.getPreferredSize().height);
            pnlPedidos.add(txtDataFinal);
            txtDataFinal.setBounds(202, 81, 97, 20);

            //---- lblAb15nome ----
            lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlPedidos.add(lblAb15nome);
            lblAb15nome.setBounds(95, 33, 203, 20);

            //---- nvgEa01tipo ----
            nvgEa01tipo.setMaxLength(5);
            pnlPedidos.add(nvgEa01tipo);
            nvgEa01tipo.setBounds(30, 33, 64, 20);

            //---- labelBa10tipo ----
            labelBa10tipo.setText("Tipo");
            pnlPedidos.add(labelBa10tipo);
            labelBa10tipo.setBounds(6, 39, 25, 14);

            //---- label15 ----
            label15.setText("Núm. Inicial");
            pnlPedidos.add(label15);
            label15.setBounds(8, 64, 59, 14);

            //---- txtNumInicial ----
            txtNumInicial.setMaxValue(999999999L);
            pnlPedidos.add(txtNumInicial);
            txtNumInicial.setBounds(70, 57, 69, 19);

            //---- txtNumFinal ----
            txtNumFinal.setMaxValue(999999999L);
            pnlPedidos.add(txtNumFinal);
            txtNumFinal.setBounds(70, 80, 69, 19);

            //---- label16 ----
            label16.setText("Núm. Final");
            pnlPedidos.add(label16);
            label16.setBounds(8, 87, 54, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom edge of any child plus the right
                // and bottom insets; txtDataInicial at x 202 with width 97 alone makes the width
                // at least 299 before insets.
                for(int i = 0; i < pnlPedidos.getComponentCount(); i++) {
                    Rectangle bounds = pnlPedidos.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlPedidos.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlPedidos.setMinimumSize(preferredSize);
                pnlPedidos.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPedidos);
        pnlPedidos.setBounds(3, 1, 308, 107);

        //======== scrUsuarios ========
        {
            scrUsuarios.setBorder(new TitledBorder(null, "Usu\u00e1rios", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));

            //---- sprUsuarios ----
            sprUsuarios.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    sprUsuariosMouseClicked(e);
                }
            });
            scrUsuarios.setViewportView(sprUsuarios);
        }
        contentPane.add(scrUsuarios);
        scrUsuarios.setBounds(313, 0, 223, 108);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(540, 76, 148, 30);

        //---- btnAprovar ----
        btnAprovar.setText("Aprovar");
        btnAprovar.setMnemonic('A');
        btnAprovar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAprovarActionPerformed(e);
            }
        });
        contentPane.add(btnAprovar);
        btnAprovar.setBounds(693, 76, 148, 30);

        //======== scrObs ========
        {
            scrObs.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
            scrObs.setViewportView(txtObs);
        }
        contentPane.add(scrObs);
        scrObs.setBounds(539, 1, 304, 72);

        //---- sprDoc ----
        sprDoc.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                sprDocMouseClicked(e);
            }
        });
        scrDoc.setViewportView(sprDoc);
        contentPane.add(scrDoc);
        scrDoc.setBounds(5, 125, 839, 486);

        //---- label3 ----
        label3.setText("Duplo clique para visualizar o Pedido");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(6, 614), label3.getPreferredSize()));

        //---- label4 ----
        label4.setText("Selecione os pedidos que deseja aprovar");
        contentPane.add(label4);
        label4.setBounds(5, 109, 260, 14);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same extent rule for the whole window: scrDoc at x 5 with width 839 reaches 844, the
            // widest edge, while label3 at y 614 lies below scrDoc's bottom edge at 611 and so
            // sets the height.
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
        // pack uses the preferred size just computed, then the window is centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

                                // Grouping the radios makes selecting one deselect the other; data
                                // is loaded only by their action listeners.
                                ButtonGroup rdoGroup= new ButtonGroup();
                                rdoGroup.add(this.rdoCompra);
                                rdoGroup.add(this.rdoVenda);

        // DAOs and the consistency BO come from the shared factories and are reused for every
        // search and approval on this screen.
        aa30Dao = RootDAO.factory.getAa30DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ab05Dao = RootDAO.factory.getAb05DAO();
        consistenciaBo = ProcessoMultitec.factory.getConsistenciaBO();
        // Default number range covers 0 to 999999999, the maximum both fields accept.
        txtNumInicial.setValor(0);
        txtNumFinal.setValor(999999999);

        // The lookup fills nvgEa01tipo from ab15codigo and lblAb15nome from ab15nome of the chosen
        // Ab15.
        controleEa01tipo = new ControleDeNavegacao(Ab15.class);
        controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
        controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");



        // Fixed leading columns, filled by header name in mostrarPedidos.
        sprDoc.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
        sprDoc.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
        sprDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprDoc.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
        sprDoc.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprDoc.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(30));


        // Optional value columns are added only for slots whose index and header are both set,
        // each accepting 0 to 99999999.999999 with 6 decimal places.
        if (aprovPedVlr1 != null && campoAprovPedVlr1 != null) {
            sprDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoAprovPedVlr1).setLarguraTexto(13).setEditavel(false));
        }
        if(aprovPedVlr2 != null && campoAprovPedVlr2 != null) {
            sprDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoAprovPedVlr2).setLarguraTexto(13).setEditavel(false));
        }
        if(aprovPedVlr3 != null && campoAprovPedVlr3 != null) {
            sprDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoAprovPedVlr3).setLarguraTexto(13).setEditavel(false));
        }
        if(aprovPedVlr4 != null && campoAprovPedVlr4 != null) {
            sprDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoAprovPedVlr4).setLarguraTexto(13).setEditavel(false));
        }


        // Trailing columns; id and ab15id are hidden but carry the order id and document type id
        // that approval and the double-click viewer read back.
        sprDoc.adicionaColuna(new ColunaString(3).setNome("CPg").setEditavel(false).setLarguraTexto(3));
        sprDoc.adicionaColuna(new ColunaString().setNome("Cond Pagto").setEditavel(false).setLarguraTexto(15));
        sprDoc.adicionaColuna(new ColunaString().setNome("Observação 3").setEditavel(false).setLarguraTexto(250));
        sprDoc.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
        sprDoc.adicionaColuna(new ColunaInteger(true).setNome("ab15id").setVisivel(false).setEditavel(false));
        // Rows cannot be inserted by the user; they come only from mostrarPedidos.
        sprDoc.setPermiteInclusao(false);
        // Columns keep their widths and the grid scrolls horizontally, which the 250-character
        // Observação 3 column needs.
        sprDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprDoc.configuraSpread();

        // The Instancia column holds the Aa30 object itself, which windowLoad, the Mostrar search
        // and approval read back; Usuário shows its aa30user value.
        sprUsuarios.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false).setLarguraTexto(10));
        sprUsuarios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprUsuarios.setPermiteInclusao(false);
        sprUsuarios.setPermiteExclusao(false);
        sprUsuarios.configuraSpread();
        // Default date range is the current month: the day is set to the actual first and last day
        // of the month, for example 1 and 30 in a 30-day month, while the time of day stays at the
        // current time.
        Calendar inicio = new GregorianCalendar();
        inicio.set(Calendar.DAY_OF_MONTH, inicio.getActualMinimum(Calendar.DAY_OF_MONTH));    
        Calendar fim = new GregorianCalendar();
        fim.set(Calendar.DAY_OF_MONTH, fim.getActualMaximum(Calendar.DAY_OF_MONTH));

        txtDataInicial.setValor(inicio.getTime());
        txtDataFinal.setValor(fim.getTime());

        // Initial focus goes to Compra even though Venda is the selected option.
        super.setComponenteFocoInicial(rdoCompra);



        super.setFocusOrder(this.rdoCompra, this.rdoVenda, this.nvgEa01tipo, this.txtNumInicial, this.txtNumFinal, this.txtDataInicial, this.txtDataFinal, this.sprUsuarios, this.txtObs, this.btnMostrar, this.sprDoc, this.btnAprovar);
    }

    /**
     * Loads the value column configuration and the logged user's access parameters, returning
     * false after showing a message when a required parameter is missing or a lookup fails.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();
            aprovPedVlr1 = ab01Dao.findOneDecimalByCcp("APROVPEDVLR1", "SCV");
            if(aprovPedVlr1 != null) {
                // The header name is NOMEVALOR followed by the slot index formatted to 3 positions
                // by StringUtils.ajustarCampo, read from the CAS parameters; a missing header
                // leaves that slot without a column.
                String nomeCampo = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(aprovPedVlr1.intValue()), 3);
                this.campoAprovPedVlr1 = ab01Dao.findOneStringByCcp(nomeCampo, "CAS");
            }

            // Slots 2 to 4 repeat the same lookup independently, so any slot may be set or unset
            // regardless of the others.
            aprovPedVlr2 = ab01Dao.findOneDecimalByCcp("APROVPEDVLR2", "SCV");
            if(aprovPedVlr2 != null) {
                String nomeCampo = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(aprovPedVlr2.intValue()), 3);
                this.campoAprovPedVlr2 = ab01Dao.findOneStringByCcp(nomeCampo, "CAS");
            }
            aprovPedVlr3 = ab01Dao.findOneDecimalByCcp("APROVPEDVLR3", "SCV");
            if(aprovPedVlr3 != null) {
                String nomeCampo = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(aprovPedVlr3.intValue()), 3);
                this.campoAprovPedVlr3 = ab01Dao.findOneStringByCcp(nomeCampo, "CAS");
            }
            aprovPedVlr4 = ab01Dao.findOneDecimalByCcp("APROVPEDVLR4", "SCV");
            if(aprovPedVlr4 != null) {
                String nomeCampo = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(aprovPedVlr4.intValue()), 3);
                this.campoAprovPedVlr4 = ab01Dao.findOneStringByCcp(nomeCampo, "CAS");
            }

            // Both access parameters must exist even if the user only works in one mode; whether
            // their value is 0 is checked only when approving.
            acessoPC = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPC");
            if (acessoPC == null) {
                Mensagem.exibirMensagem("Parâmetro de usuário ACESSOPC não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPV = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPV");
            if (acessoPV == null) {
                Mensagem.exibirMensagem("Parâmetro de usuário ACESSOPV não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }



            return true;
        } catch (ValidacaoException e) {
            // A ValidacaoException shows its own text as a warning, while any other failure goes
            // to the generic error screen; both paths mark the task invalid.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Applies the mode, fills the users grid, preselects the logged user and, when order ids were
     * passed in, lists those still pending that user's approval.
     */
    @Override
    protected void windowLoad() {
        try {

            // The radio handler is called directly with a null event, since setSelected does not
            // fire the action listener; both handlers ignore the event argument.
            if (!compra) {
                rdoVenda.setSelected(true);
                rdoVendaActionPerformed(null);
            }
            else {
                rdoCompra.setSelected(true);
                rdoCompraActionPerformed(null);

            }

                       boolean encontrou = false;
            // The logged user's id is compared with the Aa30 id of each row and only the first
            // matching row is selected.
            if (sprUsuarios.getRowCount() > 0) {
               Long valorId = this.getVariaveisDoSistema().getUsuarioLogado().getValorId();

               ListSelectionModel selectionModel = this.sprUsuarios.getSelectionModel();

               for(int linha = 0; linha < this.sprUsuarios.getRowCount(); linha++) {
                   if(valorId.equals(((Aa30)this.sprUsuarios.getValueAt(linha, "Instancia")).getValorId())) {
                       selectionModel.addSelectionInterval(linha, linha);
                       encontrou = true;
                       break;
                   }



               }

            }
             
            // Preloading requires the logged user to be in the approver list; otherwise the screen
            // opens with an empty grid and no message.
            if(encontrou && ea01ids != null && ea01ids.size() > 0) {
              // Queries by logged user, mode and the given ids, plus the four value indexes so the
              // result carries the configured value columns; no number, date or type filter
              // applies here.
              ListResultSet rs = this.ea01Dao.findByUsuarioAndNaoAprovados(this.getVariaveisDoSistema().getUsuarioLogado().getValorId(), this.compra, this.ea01ids, aprovPedVlr1, aprovPedVlr2, aprovPedVlr3, aprovPedVlr4);
              mostrarPedidos(rs);
              if(rs == null || rs.size() == 0) Mensagem.exibirMensagem("Não foram encontrados pedidos ainda não aprovados pelo usuário logado.\nVerifique a seleção dos pedidos, configurações ou efetue novo filtro.");
          }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tarefa SCV3010.");
        }
    }

    /**
     * Clears both grids and reloads the approver list for purchase orders (approval kind
     * PEDIDOCOMPRA); row i receives the i-th user, which relies on apagarSpread leaving the users
     * grid empty so addRow appends at index i.
     */
    private void rdoCompraActionPerformed(ActionEvent e)
    {
        try {            
            sprDoc.apagarSpread();
            sprUsuarios.apagarSpread();
          
            this.usersByAprov = this.aa30Dao.findUserByAprovacao("PEDIDOCOMPRA");
            if (usersByAprov != null && usersByAprov.size() > 0) {
                int i = 0;
                for (Aa30 aa : usersByAprov) {
                    sprUsuarios.addRow();
                    sprUsuarios.setValueAt(aa.getAa30user(), i, "Usuário");
                    sprUsuarios.setValueAt(aa, i, "Instancia");
                    i++;
                }
            }           
        } catch (Exception f) {
            TelaErro.trataErro(f, "Erro ao escolher operação de Compra.");
        }
    }

    /**
     * Same reload as the purchase handler, using approval kind PEDIDOVENDA for sales orders.
     */
    private void rdoVendaActionPerformed(ActionEvent e)
    {
        try {
           sprDoc.apagarSpread();
           sprUsuarios.apagarSpread();
           
           this.usersByAprov = this.aa30Dao.findUserByAprovacao("PEDIDOVENDA");
            if (usersByAprov != null && usersByAprov.size() > 0) {
                int i = 0;
                for (Aa30 aa : usersByAprov) {
                    sprUsuarios.addRow();
                    sprUsuarios.setValueAt(aa.getAa30user(), i, "Usuário");
                    sprUsuarios.setValueAt(aa, i, "Instancia");                    
                    i++;
                }
            }
        } catch (Exception f) {
            TelaErro.trataErro(f, "Erro ao escolher operação de Venda.");
        }
    }

    /**
     * Clearing on any click keeps the order grid from showing results fetched for a different
     * user.
     */
    private void sprUsuariosMouseClicked(MouseEvent e)
    {
        try {
            if (sprUsuarios.getRowCount() > 0) {
                sprDoc.apagarSpread();
            }
        } catch (Exception f) {
            TelaErro.trataErro(f, "Erro ao escolher usuário.");
        }
    }

    /**
     * Searches unapproved orders for the selected user and fills the order grid; a document type
     * is required before anything is cleared or queried.
     */
    private void btnMostrarActionPerformed(ActionEvent e)
    {
        try {
            if(this.controleEa01tipo.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
                nvgEa01tipo.requestFocus();
                return;
            }

            // The wait cursor is set before the early returns below, and the finally block
            // restores the default cursor on every path.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            sprDoc.apagarSpread();



            // With no user row selected the search ends quietly, leaving the grid empty.
            if (sprUsuarios.getSelectedRow() < 0) return;
            Aa30 usuarioSelecionado = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");
            
            if (usuarioSelecionado == null)
                return;

            // Filters by the selected user's id, the current mode, number range, date range and
            // document type id, and passes the value indexes so their columns come back in the
            // result.
            ListResultSet rs = ea01Dao.findByUsuarioAndNaoAprovados(usuarioSelecionado.getAa30id(), this.rdoCompra.isSelected(), txtNumInicial.getValorInteger(), txtNumFinal.getValorInteger(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), this.controleEa01tipo.getObjeto().getValorId(), aprovPedVlr1, aprovPedVlr2, aprovPedVlr3, aprovPedVlr4);

            mostrarPedidos(rs);

        }  catch (Exception f) {
            TelaErro.trataErro(f, "Erro ao mostrar pedidos.");
        }
        finally {
            setCursor(Cursor.getDefaultCursor());
        }

    }

    /**
     * Appends one sprDoc row per result row and writes to index i, so callers must clear sprDoc
     * first or values land on the wrong rows; both callers do. A null or empty result leaves the
     * grid unchanged.
     */
    private void mostrarPedidos(ListResultSet result) {
        if (result == null || result.size() <= 0) return;
        for (int i = 0; i < result.size(); i++) {
            sprDoc.addRow();
            sprDoc.setValueAt(result.getString(i, "ab15codigo"), i, "Tipo");
            sprDoc.setValueAt(result.getString(i, "ab15nome"), i, "Documento");
            sprDoc.setValueAt(result.getInteger(i, "ea01num"), i, "Número");
            sprDoc.setValueAt(result.getDate(i, "ea01dtemis"), i, "Data");
            sprDoc.setValueAt(result.getString(i, "ab80codigo"), i, "Entidade");
            sprDoc.setValueAt(result.getString(i, "aa80na"), i, "Nome");

            // Reads the result column named ea01vlr plus the slot index, so index 4 reads
            // ea01vlr4, into the grid column named after the slot's configured header.
            if(this.aprovPedVlr1 != null && this.campoAprovPedVlr1 != null) {
                sprDoc.setValueAt(result.getDecimal(i, "ea01vlr" + this.aprovPedVlr1.intValue()), i, campoAprovPedVlr1);
            }

            if(this.aprovPedVlr2 != null && this.campoAprovPedVlr2 != null) {
                sprDoc.setValueAt(result.getDecimal(i, "ea01vlr" + this.aprovPedVlr2.intValue()), i, campoAprovPedVlr2);
            }

            if(this.aprovPedVlr3 != null && this.campoAprovPedVlr3 != null) {
                sprDoc.setValueAt(result.getDecimal(i, "ea01vlr" + this.aprovPedVlr3.intValue()), i, campoAprovPedVlr3);
            }

            if(this.aprovPedVlr4 != null && this.campoAprovPedVlr4 != null) {
                sprDoc.setValueAt(result.getDecimal(i, "ea01vlr" + this.aprovPedVlr4.intValue()), i, campoAprovPedVlr4);
            }

            sprDoc.setValueAt(result.getString(i, "ab31codigo"), i, "CPg");
            sprDoc.setValueAt(result.getString(i, "ab31nome"), i, "Cond Pagto");
            sprDoc.setValueAt(result.getString(i, "ea01obs3"), i, "Observação 3");
            sprDoc.setValueAt(result.getLong(i, "ea01id"), i, "id");
            sprDoc.setValueAt(result.getLong(i, "ab15id"), i, "ab15id");
        }
    }

    /**
     * Approves each selected order after access checks, confirmation, approver authorization and
     * the configured consistency scripts, then reports counts and clears the grid.
     */
    private void btnAprovarActionPerformed(ActionEvent e)
    {
        try {
            // Access depends on the mode, acessoPC for purchase and acessoPV for sales, with 0
            // blocking; both values are the ones isTarefaValida read.
            if (rdoCompra.isSelected()) {
                if (acessoPC.intValue() == 0) {
                    Mensagem.exibirMensagem("O usuário não tem acesso a pedidos de compra.", TipoMensagem.INFORMATION);
                    return;
                }
            } else if (acessoPV.intValue() == 0) {
                Mensagem.exibirMensagem("O usuário não tem acesso a pedidos de venda.", TipoMensagem.INFORMATION);
                return;
            }

            // An empty grid stops here before the confirmation is asked.
            if (sprDoc.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há pedidos na spread para serem aprovados.");
                return;
            }

            // Only NO_OPTION cancels; any other return value from the dialog continues.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            
            // The selected approver row is passed to aprovarDocumento together with aa30Aprovador
            // for every order in the batch.
            final Aa30 aa30Selecionado = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");
            Aa30 aa30Aprovador; 
            // When the selected approver is the logged user no further step is taken; otherwise
            // CAS0155 is opened for the selected user, its message is read before dispose, and a
            // null getUsuarioHabilitado aborts with that message.
            if (aa30Selecionado.equals(getVariaveisDoSistema().getUsuarioLogado())) {
                aa30Aprovador = this.getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 cas0155 = new CAS0155(this, this.getClass().getName(), "Aprovação de Pedidos", true, null, (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia"));
                cas0155.setVisible(true);
                aa30Aprovador = cas0155.getUsuarioHabilitado();
                String msg = cas0155.getMsg();
                cas0155.dispose();
                if (aa30Aprovador == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }
            // naoAprovados counts rows rejected by a consistency script; unselected rows are
            // skipped and counted in neither total.
            int naoAprovados = 0;
            int linha = 0, indiceConsist=0;
            ListResultSet consist;
            int totalAprovados = 0;
            for (linha = 0; linha < sprDoc.getRowCount(); linha++) {
                // Only rows selected in the grid are processed, in grid order.
                if (sprDoc.isRowSelected(linha)) {
                     final Long idDoc = sprDoc.getValorLong(linha, "Id");
                     Long ab15id = sprDoc.getValorLong(linha, "ab15id");

                    String ent = sprDoc.getValorString(linha, "Entidade");
                    String nomeEnt = sprDoc.getValorString(linha, "Nome");
                    Integer num = sprDoc.getValorInteger(linha, "Número");

                    // The full order is loaded once and shared by the consistency arguments and
                    // the approval thread, which is why it is final.
                    final Ea01 ea01 = ea01Dao.get(idDoc);

                    //executando consistências
                    boolean consistenciaFalhou = false;
                    // Scripts configured for this document type and task SCV3010 with 0 run in
                    // result order until one fails.
                    consist = ab05Dao.findByTipoAndTarefa(ab15id, "SCV3010", 0);
                    if (consist != null && consist.size() > 0) {

                        for (indiceConsist = 0; indiceConsist < consist.size(); indiceConsist++) {
                            Long id = consist.getLong(indiceConsist, "ab05id");
                            String cod = consist.getString(indiceConsist, "ab05codigo");
                            String descr = consist.getString(indiceConsist, "ab05descr");

                            // A fresh RetornoConsistencia per script collects only that script's
                            // outcome for ConsistenciaAuxiliar to check.
                            RetornoConsistencia retornoConsistencia = new RetornoConsistencia();

                            //executar consistencia
                            try {
                                // The arguments are positional: active company, approver, ab18,
                                // entity, the order, its additional data and a DocVarConsist for
                                // SCV3010; scripts receive them by position, so reordering changes
                                // what each script sees.
                                consistenciaBo.executarConsistencia(id,
                                                               retornoConsistencia, 
                                                               new Object[] {
                                                                             getVariaveisDoSistema().getEmpresaAtiva(),
                                                                             aa30Aprovador,
                                                                             ea01.getAb18(),
                                                                             ea01.getAb80ByEa01ent(),
                                                                             ea01,
                                                                             (ea01.getDadosAdicionaisEa012()),
                                                                             new DocVarConsist("SCV3010", 0)
                                });

                            }
                            catch (ValidacaoException e1) {
                                // Validation messages pass through unchanged, while other failures
                                // are wrapped with the script code and description; either way the
                                // whole row loop stops.
                                throw e1;
                            }
                            catch (Exception e2) {
                                throw new Exception("Erro ao executar script de consistência " + cod + " - " + descr, e2);
                            }

                            //Verificação do Retorno da Consistência
                            try {
                                ConsistenciaAuxiliar verificadorConsistencia = new ConsistenciaAuxiliar(retornoConsistencia);
                                // A false verification counts the order as not approved and moves
                                // to the next row without running the remaining scripts.
                                if(!verificadorConsistencia.verificarRetornoConsistencia(id, cod, descr, ea01, "SCV3010", 0)) {
                                    naoAprovados++;
                                    consistenciaFalhou = true;
                                    break;
                                }
                            }
                            catch (ValidacaoException e1) {
                                throw e1;
                            }                            
                            catch (Exception e2) {
                                throw new Exception("Erro ao verificar retorno da consistência " + cod + " - " + descr, e2);
                            }
                        }
                    }
                    // Rows that failed a consistency are never sent for approval.
                    if(consistenciaFalhou) continue;


                    try {
                        // Each approved document runs in its own worker thread, and the counter is
                        // only incremented when iniciaExecucao returns true. An
                        // exception from any row aborts the remaining rows, and the catch blocks
                        // below clear the spread.
                        if (new MultitecSwingThread("Aguarde... Aprovando Documento", true) {

                            // Runs in the worker thread; the BO gets this thread's control object,
                            // and the note combines the order's obs3 with the typed observation.
                            @Override
                            public boolean execucao() throws Exception, ThreadCanceladaException {
                                Ea01BO ea01BO = ProcessoMultitec.factory.getEa01BO();
                                ea01BO.setControleThread(this.getControleThread());
                                String obs = null;

                                if (ea01.getEa01obs3() != null) obs = ea01.getEa01obs3();

                                // Joins with a line break: obs3 "A" and typed text "B" give
                                // "A\nB", no obs3 gives "B", and no typed text keeps obs3 as it
                                // is.
                                if (txtObs.getValorString() != null) {
                                    if (obs != null)
                                        obs += "\n" + txtObs.getValorString();
                                    else
                                        obs = txtObs.getValorString();
                                }

                                // Approval is keyed by the hidden id column value read from the
                                // grid row.
                                ea01BO.aprovarDocumento(idDoc, aa30Selecionado, aa30Aprovador, obs);

                                return true;
                            }
                        }.iniciaExecucao()) {

                      totalAprovados++;
                        }
                    }
                    catch (ValidacaoException e4) {
                       // Prefixes the order number and entity so the warning names the order that
                       // stopped the batch.
                       throw new ValidacaoException("Pedido " + num +" Entidade " + ent + " - " + nomeEnt + ".\n" + e4.getMessage(), e4);
                    }
                    catch (Exception e5) {
                       throw new Exception("Erro ao aprovar Pedido " + num +" Entidade " + ent + " - " + nomeEnt + ".", e5);
                    }
                }
            }
                    // After the loop linha equals the row count, so the added term is 0 and the
                    // figure is naoAprovados; with 5 rows, 3 selected, 1 failing a consistency and
                    // 2 approved, it shows 2 approved and 1 not approved.
                    Mensagem.exibirMensagem("Processo executado com sucesso.\nPedidos Aprovados: " + (totalAprovados) + "\nPedidos não Aprovados: " + (naoAprovados + (sprDoc.getRowCount() - linha)));
                    // The grid is cleared after every run, successful or not, so a new Mostrar
                    // search is needed before approving again.
                    sprDoc.apagarSpread();


        }
        catch (ValidacaoException e1) {
            // Validation failures, including those wrapped with the order number, appear as a
            // warning and also clear the grid.
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
            sprDoc.apagarSpread();
        }
        catch (Exception f) {
            TelaErro.trataErro(f, "Erro ao aprovar pedidos.");
            sprDoc.apagarSpread();
        }
    }

    /**
     * A double click opens the selected order in SCV3001; single clicks are ignored here.
     */
    private void sprDocMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            try {
                if (sprDoc.getRowCount() <= 0) return;
                int linha = sprDoc.getSelectedRow();
                if (linha < 0) return;
                Long id = sprDoc.getValorLong(linha, "id");
                if (id != null) {
                    // The id is handed over through the static SCV3001 field, which must be set
                    // before the viewer is constructed.
                    SCV3001.idDocSendoVisualizado = id;
                    new SCV3001(this).setVisible(true);
                }
            } catch (MultitecRuntimeException f) {

            } catch (Exception g) {
                TelaErro.trataErro(g, "Erro ao visualizar pedido.");
            }
        }
    }

 
     /**
      * These accessors return the live component instances built in initComponents, so changes
      * made through them act directly on this screen.
      */
     public Button getBtnAprovar()
    {
        return btnAprovar;
    }


    public Button getBtnMostrar()
    {
        return btnMostrar;
    }


    public Label getLabel1()
    {
        return label1;
    }


    public Label getLabel2()
    {
        return label2;
    }



    public Panel getPnlPedidos()
    {
        return pnlPedidos;
    }

    public RadioButton getRdoCompra()
    {
        return rdoCompra;
    }


    public RadioButton getRdoVenda()
    {
        return rdoVenda;
    }


    public ScrollPane getScrDoc()
    {
        return scrDoc;
    }


    public ScrollPane getScrObs()
    {
        return scrObs;
    }


    public ScrollPane getScrUsuarios()
    {
        return scrUsuarios;
    }

    public Spread getSprDoc()
    {
        return sprDoc;
    }


    public Spread getSprUsuarios()
    {
        return sprUsuarios;
    }


    public TextFieldData getTxtDataFinal()
    {
        return txtDataFinal;
    }


    public TextFieldData getTxtDataInicial()
    {
        return txtDataInicial;
    }


    public TextArea getTxtObs()
    {
        return txtObs;
    }


    }
