/*
 * Swing maintenance screen for the Ea101 records of a batch (Ea10) chosen in the left list, where
 * each record ties one sales order (Ea01) to the batch along with per-item quantities to invoice
 * (Ea1011). Selecting a batch loads the shared field lote, the per-item value map mapItens and the
 * value, order and stock grids. Typing an order number validates the order and fills its items,
 * and editing a quantity recalculates that item through Ea01BO and re-sums mapItens into the value
 * grid. Saving copies those totals into the batch, rebuilds the record's items from the grid and
 * stores the batch through Ea10BO.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Color;
import java.awt.Component;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.business.scv.Ea01BO;
import sam.business.srf.Ea10BO;
import sam.business.srf.SRF1501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scv.ConsistenciaAuxiliar;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab05DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea1011DAO;
import sam.dao.srf.Ea101DAO;
import sam.dao.srf.Ea10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;
import sam.vo.srf.Ea1011;

/**
 * Screen built on TelaCadastro with Ea101 as its record type. The base class calls the overridden
 * hooks below: task validation, window load, screen setup, display, pre-save, save, cancel, delete
 * and print. This class holds the batch-level state those hooks share, chiefly lote, documento and
 * mapItens, and several hooks read from or write to each of them.
 */
public class SRF1501 extends TelaCadastro {
    private ScrollPane scrollPane1;
    private ListComponent lstLotes;
    private Button btnCapa;
    private Panel pnlIdentificacao;
    private Label lblEa10lote;
    private TextFieldString txtEa10lote;
    private Label lblEa10data;
    private TextFieldData txtEa10data;
    private TextFieldNavegacao nvgEa10tipo;
    private Label labelDa02tipo;
    private Label lblAb15nome;
    private Panel pnlControleEa10transp;
    private Label lblEa10motorista;
    private TextFieldString txtEa10motorista;
    private Label lblEa10cpfmot;
    private TextFieldString txtEa10cpfmot;
    private TextFieldNavegacao nvgEa10transp;
    private Label lblAa80naTransp;
    private Label label1;
    private Label lblEa10modfrete;
    private ComboBox cmbEa10modfrete;
    private TextFieldNavegacao nvgAa85codigo;
    private Label label2;
    private Label lblAa85nome;
    private Label label3;
    private Label lblAa85ufplaca;
    private Label lblAa85placa;
    private Button btnImportar;
    private Panel panel4;
    private ScrollPane scrollPane2;
    private Spread sprValores;
    private Panel pnlPedido;
    private Label lblBa10num;
    private TextFieldInteger txtEa01num;
    private Label lblBa10num2;
    private Label lblBa10data;
    private TextFieldData txtEa01dtemis;
    private TextFieldString txtEa01serie;
    private TextFieldNavegacao nvgEa01ent;
    private Label lblAa80na;
    private Label lblBa10data2;
    private TextFieldInteger txtEa101seq;
    private Label lblBa10num3;
    private TabbedPane tab;
    private Panel panel1;
    private ScrollPane scrollPane4;
    private Spread sprEa1011s;
    private Panel panel2;
    private ScrollPane scrollPane3;
    private Spread sprEa101s;
    private Panel panel3;
    private ScrollPane scrollPane5;
    private Spread sprEstoque;
    private Button btnReservarEstoque;
    private Label lblVermelho;
    private Label lblAzul;
    private Label lblPreto;
    private ControleDeNavegacao controleEa10tipo;
    private ControleDeNavegacao controleEa10transp;
    private ControleDeNavegacao controleEa01ent;
    private ControleDeNavegacao controleEa10veiculo1;
    /**
     * Maps each value field number to its display name, filled by
     * Ab01BO.comporCposNomeVlrsByNumero in windowLoad. Every loop over it skips entries whose name
     * is null or empty, so only named fields can ever appear in the value grid.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * Numbers of the three value fields totalled per order in the Pedidos tab, read from the SRF
     * parameters LOTETOTAL1 to LOTETOTAL3 in isTarefaValida. Their int values select the ea01vlr
     * result columns and are passed to Ea10BO and Ea101DAO, so they must be set before any save,
     * delete or order listing.
     */
    private Decimal loteTotal1;
    private Decimal loteTotal2;
    private Decimal loteTotal3;
    /**
     * Display names of those three fields, read from the CAS parameters formed from NOMEVALOR and
     * the field number. They serve as both the headers and the lookup keys of the matching decimal
     * columns in sprEa101s.
     */
    private String campoLoteTotal1;
    private String campoLoteTotal2;
    private String campoLoteTotal3;
    private Aa131DAO aa131Dao;
    private Ab01DAO ab01Dao;
    private Ab05DAO ab05Dao;
    private Ea01DAO ea01Dao;
    private Ea10DAO ea10Dao;
    private Ea101DAO ea101Dao;
    private Ea1011DAO ea1011Dao;
    private Bc03DAO bc03Dao;
    private Ab01BO ab01bo;
    private Ea01BO ea01bo;
    private Ea10BO ea10bo;
    private ConsistenciaBO consistenciaBo;
    /**
     * Batch currently selected in lstLotes. It is reloaded from Ea10DAO after selection, save,
     * import and header refresh so that it reflects stored data. It becomes null when the capa
     * dialog returns no record, and it is not reloaded while the list is empty.
     */
    private Ea10 lote;
    /**
     * Sales order shown in the Pedido panel. exibirObjeto sets it from the record, and the
     * order-number lookup sets it too, resetting it to null whenever it refuses the order.
     * preSalvar skips its consistency scripts while it is null, and executaSalvar links it to the
     * saved Ea101.
     */
    private Ea01 documento;
    /**
     * Number of the Ea011 value field that holds the quantity to invoice, read from the CAS
     * parameter CAMPOQTDEFAT. The batch load and totalizarItem write item quantities into this
     * field before the item's values are copied.
     */
    private Integer campoQtdeFat;
    /**
     * True when the SRF parameter PEDIDOLOTE is above zero. In that case an order already placed
     * in another batch may still be added, and only a repeat within the same batch is refused.
     * When false, an order found in any batch is refused.
     */
    private boolean pedidoLote;
    /**
     * Stays false until windowLoad starts listing batches, so tab changes fired while the window
     * is being built do not query grids that depend on lote.
     */
    private boolean loadTela = false;
    
    /**
     * Holds, for each order item id (Ea011id), the 130 values vlr0 to vlr129 of that item. It is
     * rebuilt from the batch's items on each batch load, extended with the items of a newly typed
     * order, and updated when a quantity is edited. totalizarDocumento sums across every key, so
     * the value grid covers the batch items plus any order being entered.
     */
    private MultiKeyMap mapItens;


    /**
     * Passes the base class the Ea101 prototype, the search columns as field;title pairs, and a
     * second column list carrying a third token. It also passes the join that reaches each
     * record's order (Ea01), the order's entity (Ab80, Aa80) and the order type (Ab15), so the
     * listed ea01, ab15 and aa80 columns can be read.
     */
    public SRF1501(Frame frame) {
        super(frame ,
                new Ea101() ,
                new String[]{"ea101seq;Sequência" ,
                             "ab15codigo;Tipo" ,
                             "ea01num;Número" ,
                             "ea01dtemis;Emissão" ,
                             "ab80codigo;Entidade" ,
                             "aa80na;Nome Entidade"} ,
                new String[]{"ea101seq;Sequência;C" ,
                             "ab15codigo;Tipo;N" ,
                             "ea01num;Número;N" ,
                             "ea01dtemis;Emissão;N" ,
                             "ab80codigo;Entidade;N" ,
                             "aa80na;Entidade;N"} ,
                "INNER JOIN Ea01 ON ea01id = ea101pedido " +
                "INNER JOIN Ab80 ON ab80id = ea01ent " +
                "INNER JOIN Aa80 ON ab80ent = aa80id " +
                "INNER JOIN Ab15 ON ab15id = ea01tipo ");
        super.setTitle("SRF1501 - Lote de Pedidos");
        
        initComponents();
    }

    /**
     * Same setup as the frame-owned constructor, except that a dialog owns the window and it is
     * shown modal with a fixed size.
     */
    public SRF1501(Dialog dialog) {
        super(dialog ,
                new Ea101() ,
                new String[]{"ea101seq;Sequência" ,
                             "ab15codigo;Tipo" ,
                             "ea01num;Número" ,
                             "ea01dtemis;Emissão" ,
                             "ab80codigo;Entidade" ,
                             "aa80na;Nome Entidade"} ,
                new String[]{"ea101seq;Sequência;C" ,
                             "ab15codigo;Tipo;N" ,
                             "ea01num;Número;N" ,
                             "ea01dtemis;Emissão;N" ,
                             "ab80codigo;Entidade;N" ,
                             "aa80na;Entidade;N"} ,
                "INNER JOIN Ea01 ON ea01id = ea101pedido " +
                "INNER JOIN Ab80 ON ab80id = ea01ent " +
                "INNER JOIN Aa80 ON ab80ent = aa80id " +
                "INNER JOIN Ab15 ON ab15id = ea01tipo ");
        super.setTitle("SRF1501 - Lote de Pedidos");
        
        initComponents();
        
        super.setModal(true);
        super.setResizable(false);
    }
    
    /**
     * Builds the absolute-positioned layout, then obtains the business objects and DAOs and wires
     * the navigation controls. It also defines the columns of the four grids and installs the
     * colour renderer for the batch list. Every other method writes grid cells by column name, so
     * these columns must exist before any of them runs.
     */
    protected void initComponents() {

        scrollPane1 = new ScrollPane();
        lstLotes = new ListComponent() {
            // Ignores the flag it is given: the list is enabled when the situation is 0 or 5 and
            // disabled for any other value, and the base implementation then applies that result.
            public void setHabilitado(boolean habilitado, Integer situicao){
                if(situicao.intValue() != 0 && situicao.intValue() != 5){
                    habilitado = false;
                }else{
                    habilitado = true;
                }
                super.setHabilitado(habilitado, situicao);
            }
            // The limpaComponente overrides on the batch list and the batch header fields leave
            // their contents in place when the form is cleared. Moving between order records
            // therefore keeps the header that atualizaCabecalhoLote filled.
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        btnCapa = new Button();
        pnlIdentificacao = new Panel();
        lblEa10lote = new Label();
        txtEa10lote = new TextFieldString() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        lblEa10data = new Label();
        txtEa10data = new TextFieldData() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        nvgEa10tipo = new TextFieldNavegacao() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        labelDa02tipo = new Label();
        lblAb15nome = new Label();
        pnlControleEa10transp = new Panel();
        lblEa10motorista = new Label();
        txtEa10motorista = new TextFieldString() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        lblEa10cpfmot = new Label();
        txtEa10cpfmot = new TextFieldString() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        nvgEa10transp = new TextFieldNavegacao() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        lblAa80naTransp = new Label() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        label1 = new Label();
        lblEa10modfrete = new Label();
        cmbEa10modfrete = new ComboBox();
        nvgAa85codigo = new TextFieldNavegacao() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        label2 = new Label();
        lblAa85nome = new Label() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        label3 = new Label();
        lblAa85ufplaca = new Label() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        lblAa85placa = new Label() {
            public void limpaComponente() {
                // Não limpa o componente.
            }
        };
        btnImportar = new Button();
        panel4 = new Panel();
        scrollPane2 = new ScrollPane();
        sprValores = new Spread();
        pnlPedido = new Panel();
        lblBa10num = new Label();
        txtEa01num = new TextFieldInteger();
        lblBa10num2 = new Label();
        lblBa10data = new Label();
        txtEa01dtemis = new TextFieldData();
        txtEa01serie = new TextFieldString();
        nvgEa01ent = new TextFieldNavegacao();
        lblAa80na = new Label();
        lblBa10data2 = new Label();
        txtEa101seq = new TextFieldInteger();
        lblBa10num3 = new Label();
        tab = new TabbedPane();
        panel1 = new Panel();
        scrollPane4 = new ScrollPane();
        // Clearing the item grid removes all of its rows through apagarSpread.
        sprEa1011s = new Spread() {
            @Override
            public void limpaComponente() {
                sprEa1011s.apagarSpread();
            }
        };
        panel2 = new Panel();
        scrollPane3 = new ScrollPane();
        sprEa101s = new Spread();
        panel3 = new Panel();
        scrollPane5 = new ScrollPane();
        // Row colours are set by row index, so after a sort moves rows around, the red marking of
        // negative balances is recomputed for the new row order.
        sprEstoque = new Spread(){
            @Override
            public void ordenarSpread(int colunaIndex) {
                super.ordenarSpread(colunaIndex);
                refazCoresLinhas();
            }
        };
        btnReservarEstoque = new Button();
        lblVermelho = new Label();
        lblAzul = new Label();
        lblPreto = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, every component is positioned only through setBounds. The blocks
        // marked compute preferred size then derive each container's size from those bounds.
        contentPane.setLayout(null);

        //---- lstLotes ----
        lstLotes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        scrollPane1.setViewportView(lstLotes);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(2, 3, 143, 527);

        //---- btnCapa ----
        btnCapa.setText("1-Capa do Lote");
        btnCapa.setMnemonic('1');
        btnCapa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCapaActionPerformed(e);
            }
        });
        contentPane.add(btnCapa);
        btnCapa.setBounds(2, 533, 143, 26);

        //======== pnlIdentificacao ========
        {
            pnlIdentificacao.setBorder(new TitledBorder(null, "Capa do Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlIdentificacao.setEnabled(false);
            pnlIdentificacao.setLayout(null);

            //---- lblEa10lote ----
            lblEa10lote.setText("Nome");
            pnlIdentificacao.add(lblEa10lote);
            lblEa10lote.setBounds(7, 23, 27, 14);

            //---- txtEa10lote ----
            txtEa10lote.setMaxLength(20);
            pnlIdentificacao.add(txtEa10lote);
            txtEa10lote.setBounds(36, 16, 148, 21);

            //---- lblEa10data ----
            lblEa10data.setText("Data");
            pnlIdentificacao.add(lblEa10data);
            lblEa10data.setBounds(197, 23, 23, 14);
            pnlIdentificacao.add(txtEa10data);
            txtEa10data.setBounds(222, 16, 100, 21);

            //---- nvgEa10tipo ----
            nvgEa10tipo.setMaxLength(5);
            pnlIdentificacao.add(nvgEa10tipo);
            nvgEa10tipo.setBounds(361, 17, 64, 20);

            //---- labelDa02tipo ----
            labelDa02tipo.setText("Tipo");
            pnlIdentificacao.add(labelDa02tipo);
            labelDa02tipo.setBounds(336, 23, 23, 14);

            //---- lblAb15nome ----
            lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlIdentificacao.add(lblAb15nome);
            lblAb15nome.setBounds(427, 17, 189, 20);

            //======== pnlControleEa10transp ========
            {
                pnlControleEa10transp.setBorder(new TitledBorder(null, "Dados de Transporte", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlControleEa10transp.setLayout(null);

                //---- lblEa10motorista ----
                lblEa10motorista.setText("Nome do motorista");
                pnlControleEa10transp.add(lblEa10motorista);
                lblEa10motorista.setBounds(6, 54, 90, 14);

                //---- txtEa10motorista ----
                txtEa10motorista.setMaxLength(50);
                pnlControleEa10transp.add(txtEa10motorista);
                txtEa10motorista.setBounds(6, 69, 218, 21);

                //---- lblEa10cpfmot ----
                lblEa10cpfmot.setText("CPF do motorista");
                pnlControleEa10transp.add(lblEa10cpfmot);
                lblEa10cpfmot.setBounds(227, 54, 90, 14);

                //---- txtEa10cpfmot ----
                txtEa10cpfmot.setMaxLength(18);
                pnlControleEa10transp.add(txtEa10cpfmot);
                txtEa10cpfmot.setBounds(227, 69, 134, 21);

                //---- nvgEa10transp ----
                nvgEa10transp.setMaxLength(10);
                pnlControleEa10transp.add(nvgEa10transp);
                nvgEa10transp.setBounds(6, 32, 101, 20);

                //---- lblAa80naTransp ----
                lblAa80naTransp.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleEa10transp.add(lblAa80naTransp);
                lblAa80naTransp.setBounds(109, 32, 167, 20);

                //---- label1 ----
                label1.setText("Transportadora");
                pnlControleEa10transp.add(label1);
                label1.setBounds(new Rectangle(new Point(7, 16), label1.getPreferredSize()));

                //---- lblEa10modfrete ----
                lblEa10modfrete.setText("Modalidade do frete");
                pnlControleEa10transp.add(lblEa10modfrete);
                lblEa10modfrete.setBounds(279, 16, 96, 14);
                pnlControleEa10transp.add(cmbEa10modfrete);
                cmbEa10modfrete.setBounds(279, 31, 238, cmbEa10modfrete.getPreferredSize().height);

                //---- nvgAa85codigo ----
                nvgAa85codigo.setMaxLength(10);
                pnlControleEa10transp.add(nvgAa85codigo);
                nvgAa85codigo.setBounds(365, 69, 79, 20);

                //---- label2 ----
                label2.setText("Ve\u00edculo");
                pnlControleEa10transp.add(label2);
                label2.setBounds(366, 53, 75, 14);

                //---- lblAa85nome ----
                lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleEa10transp.add(lblAa85nome);
                lblAa85nome.setBounds(447, 69, 161, 20);

                //---- label3 ----
                label3.setText("Placa");
                pnlControleEa10transp.add(label3);
                label3.setBounds(new Rectangle(new Point(519, 15), label3.getPreferredSize()));

                //---- lblAa85ufplaca ----
                lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleEa10transp.add(lblAa85ufplaca);
                lblAa85ufplaca.setBounds(520, 32, 22, 20);

                //---- lblAa85placa ----
                lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleEa10transp.add(lblAa85placa);
                lblAa85placa.setBounds(546, 32, 61, 20);

                { // compute preferred size
                    // The preferred size is the farthest right edge and farthest bottom edge over
                    // all children, plus the right and bottom insets. The left and top insets are
                    // not added because the children's bounds already start inside them.
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlControleEa10transp.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleEa10transp.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlControleEa10transp.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlControleEa10transp.setMinimumSize(preferredSize);
                    pnlControleEa10transp.setPreferredSize(preferredSize);
                }
            }
            pnlIdentificacao.add(pnlControleEa10transp);
            pnlControleEa10transp.setBounds(4, 42, 615, 96);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlIdentificacao.getComponentCount(); i++) {
                    Rectangle bounds = pnlIdentificacao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlIdentificacao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlIdentificacao.setMinimumSize(preferredSize);
                pnlIdentificacao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlIdentificacao);
        pnlIdentificacao.setBounds(146, 2, 623, 142);

        //---- btnImportar ----
        btnImportar.setText("2-Importar/Digitar Pedidos");
        btnImportar.setMnemonic('2');
        btnImportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnImportarActionPerformed(e);
            }
        });
        contentPane.add(btnImportar);
        btnImportar.setBounds(2, 565, 143, 26);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //======== scrollPane2 ========
            {
                scrollPane2.setViewportView(sprValores);
            }
            panel4.add(scrollPane2);
            scrollPane2.setBounds(6, 13, 233, 574);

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
        panel4.setBounds(768, 2, 245, 592);

        //======== pnlPedido ========
        {
            pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlPedido.setLayout(null);

            //---- lblBa10num ----
            lblBa10num.setText("N\u00famero");
            pnlPedido.add(lblBa10num);
            lblBa10num.setBounds(37, 15, 38, 14);

            //---- txtEa01num ----
            txtEa01num.setWorkLong(false);
            txtEa01num.setMaxValue(999999999L);
            // Leaving the order number field looks up the order, checks it against the batch and,
            // when it is accepted, fills the panel and the item grid.
            txtEa01num.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtEa01numFocusLost(e);
                }
            });
            pnlPedido.add(txtEa01num);
            txtEa01num.setBounds(37, 29, 70, 21);

            //---- lblBa10num2 ----
            lblBa10num2.setText("S\u00e9rie");
            pnlPedido.add(lblBa10num2);
            lblBa10num2.setBounds(110, 15, 26, 14);

            //---- lblBa10data ----
            lblBa10data.setText("Emiss\u00e3o");
            pnlPedido.add(lblBa10data);
            lblBa10data.setBounds(148, 15, 39, 14);

            //---- txtEa01dtemis ----
            txtEa01dtemis.setEnabled(false);
            pnlPedido.add(txtEa01dtemis);
            txtEa01dtemis.setBounds(148, 29, 100, 21);

            //---- txtEa01serie ----
            txtEa01serie.setMaxLength(4);
            txtEa01serie.setEnabled(false);
            pnlPedido.add(txtEa01serie);
            txtEa01serie.setBounds(110, 29, 35, 21);

            //---- nvgEa01ent ----
            nvgEa01ent.setMaxLength(10);
            nvgEa01ent.setEnabled(false);
            pnlPedido.add(nvgEa01ent);
            nvgEa01ent.setBounds(252, 29, 99, 21);

            //---- lblAa80na ----
            lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlPedido.add(lblAa80na);
            lblAa80na.setBounds(353, 29, 263, 21);

            //---- lblBa10data2 ----
            lblBa10data2.setText("Entidade");
            pnlPedido.add(lblBa10data2);
            lblBa10data2.setBounds(252, 15, 43, 14);

            //---- txtEa101seq ----
            txtEa101seq.setWorkLong(false);
            txtEa101seq.setMaxValue(999L);
            pnlPedido.add(txtEa101seq);
            txtEa101seq.setBounds(5, 29, 29, 21);

            //---- lblBa10num3 ----
            lblBa10num3.setText("Seq.");
            pnlPedido.add(lblBa10num3);
            lblBa10num3.setBounds(5, 15, 25, 14);

            { // compute preferred size
                // Worked case for pnlPedido: lblAa80na at x 353 with width 263 gives the largest
                // right edge, 616. The fields at y 29 with height 21 give the largest bottom edge,
                // 50. Both are then widened by the right and bottom insets.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlPedido.getComponentCount(); i++) {
                    Rectangle bounds = pnlPedido.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlPedido.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlPedido.setMinimumSize(preferredSize);
                pnlPedido.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPedido);
        pnlPedido.setBounds(145, 143, 623, 57);

        //======== tab ========
        {
            // Switching tabs reloads the Pedidos or Estoque grid from the database through
            // tabStateChanged.
            tab.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    tabStateChanged(e);
                }
            });

            //======== panel1 ========
            {
                panel1.setLayout(null);

                //======== scrollPane4 ========
                {
                    scrollPane4.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
                    scrollPane4.setViewportView(sprEa1011s);
                }
                panel1.add(scrollPane4);
                scrollPane4.setBounds(0, 0, 614, 365);

                { // compute preferred size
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
            }
            tab.addTab("Itens", panel1);
            tab.setMnemonicAt(0, KeyEvent.VK_I);

            //======== panel2 ========
            {
                panel2.setLayout(null);

                //======== scrollPane3 ========
                {
                    scrollPane3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
                    scrollPane3.setViewportView(sprEa101s);
                }
                panel2.add(scrollPane3);
                scrollPane3.setBounds(0, 0, 614, 366);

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
            tab.addTab("Pedidos", panel2);
            tab.setMnemonicAt(1, KeyEvent.VK_P);

            //======== panel3 ========
            {
                panel3.setLayout(null);

                //======== scrollPane5 ========
                {
                    scrollPane5.setBorder(new TitledBorder(""));
                    scrollPane5.setViewportView(sprEstoque);
                }
                panel3.add(scrollPane5);
                scrollPane5.setBounds(0, 0, 614, 335);

                //---- btnReservarEstoque ----
                btnReservarEstoque.setText("Reservar estoque dos pedidos com flag SCE sem movimentar o estoque");
                btnReservarEstoque.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        btnReservarEstoqueActionPerformed(e);
                    }
                });
                panel3.add(btnReservarEstoque);
                btnReservarEstoque.setBounds(80, 339, 474, 26);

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
            }
            tab.addTab("Estoque", panel3);
            tab.setMnemonicAt(2, KeyEvent.VK_E);
        }
        contentPane.add(tab);
        tab.setBounds(148, 199, 619, 393);

        //---- lblVermelho ----
        lblVermelho.setText("Vermelho: Lote com pedido(s) totalmente faturado(s)");
        contentPane.add(lblVermelho);
        lblVermelho.setBounds(new Rectangle(new Point(5, 596), lblVermelho.getPreferredSize()));

        //---- lblAzul ----
        lblAzul.setText("Azul: Lote com pedido(s) parcialmente faturado(s)");
        contentPane.add(lblAzul);
        lblAzul.setBounds(new Rectangle(new Point(5, 612), lblAzul.getPreferredSize()));

        //---- lblPreto ----
        lblPreto.setText("Preto: Lote com nenhum pedido faturado");
        contentPane.add(lblPreto);
        lblPreto.setBounds(new Rectangle(new Point(5, 628), lblPreto.getPreferredSize()));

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
        // pack applies the preferred content size computed above, and the window is then centred
        // on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Business objects and DAOs are fetched once from the factories. ab01Dao is not assigned
        // here but in isTarefaValida, and windowLoad relies on that assignment.
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        ea01bo = ProcessoMultitec.factory.getEa01BO();
        ea10bo = ProcessoMultitec.factory.getEa10BO();
        consistenciaBo = ProcessoMultitec.factory.getConsistenciaBO();

        aa131Dao = RootDAO.factory.getAa131DAO();
        ab05Dao = RootDAO.factory.getAb05DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ea10Dao = RootDAO.factory.getEa10DAO();
        ea101Dao = RootDAO.factory.getEa101DAO();
        ea1011Dao = RootDAO.factory.getEa1011DAO();
        bc03Dao = RootDAO.factory.getBc03DAO();

        // Each ControleDeNavegacao binds a navigation field and its labels to attributes of one
        // entity, so setting an id fills the code and the descriptive labels together, and a null
        // id clears them.
        controleEa10tipo = new ControleDeNavegacao(Ab15.class);
        controleEa10tipo.adicionaComponente(nvgEa10tipo, "ab15codigo");
        controleEa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

        // The carrier lookup only offers Ab80 rows with ab80trans = 1, combined with the default
        // where clause for Ab80 and this screen's client/server id.
        controleEa10transp = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("ab80trans = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF1501.this.getIdClientServer()));
            }
        };
        controleEa10transp.adicionaComponente(nvgEa10transp, "ab80codigo");
        controleEa10transp.adicionaComponente(lblAa80naTransp, "aa80na");

        controleEa01ent = new ControleDeNavegacao(Ab80.class);
        controleEa01ent.adicionaComponente(nvgEa01ent, "ab80codigo");
        controleEa01ent.adicionaComponente(lblAa80na, "aa80na");

        controleEa10veiculo1 = new ControleDeNavegacao(Aa85.class);
        controleEa10veiculo1.adicionaComponente(nvgAa85codigo, "aa85codigo");
        controleEa10veiculo1.adicionaComponente(lblAa85nome, "aa85nome");
        controleEa10veiculo1.adicionaComponente(lblAa85ufplaca, "aa85ufplaca");
        controleEa10veiculo1.adicionaComponente(lblAa85placa, "aa85placa");

        //Coluna de valores do lote e pedido
        sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false).setLarguraTexto(15));
        sprValores.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Valor").setLarguraTexto(15).setEditavel(false));
        sprValores.adicionaColuna(new ColunaInteger().setNome("linha").setVisivel(false));
        sprValores.setPermiteInclusao(false);
        sprValores.setPermiteExclusao(false);
        sprValores.configuraSpread();

        // When the editor of the quantity column loses focus, the edited row is recalculated and
        // all totals are re-summed.
        SpreadColumnFocusAdapter focoColuna = new SpreadColumnFocusAdapter() {

            public void editorFocusLost() {
                totalizarItem();
            }
        };

        //Itens do lote
        sprEa1011s.adicionaColuna(new ColunaString().setNome("MPS").setLarguraTexto(3).setEditavel(false));
        sprEa1011s.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
        sprEa1011s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
        sprEa1011s.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(6).setEditavel(false));
        sprEa1011s.adicionaColuna(new ColunaData(0).setNome("Entrega").setLarguraTexto(12). setEditavel(false));
        sprEa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Saldo Pedido").setLarguraTexto(15).setEditavel(false));
        sprEa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde a Faturar").setLarguraTexto(15).addFocusListener(focoColuna));
        sprEa1011s.adicionaColuna(new ColunaInstancia().setNome("Ea011"));
        sprEa1011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprEa1011s.setPermiteInclusao(false);
        sprEa1011s.setPermiteExclusao(false);
        sprEa1011s.configuraSpread();

        //Pedidos do lote
        sprEa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setEditavel(false).setLarguraTexto(3));
        sprEa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprEa101s.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
        sprEa101s.adicionaColuna(new ColunaData(0).setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprEa101s.adicionaColuna(new ColunaString(10).setNome("Entidade").setLarguraTexto(9).setEditavel(false));
        sprEa101s.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setLarguraTexto(18).setEditavel(false));
        sprEa101s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoLoteTotal1).setLarguraTexto(13).setEditavel(false));
        sprEa101s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoLoteTotal2).setLarguraTexto(13).setEditavel(false));
        sprEa101s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoLoteTotal3).setLarguraTexto(13).setEditavel(false));
        sprEa101s.adicionaColuna(new ColunaComboBox(new Object[] {}, false, 1).setNome("Atendido").setEditavel(false).setLarguraTexto(20));
        sprEa101s.adicionaColuna(new ColunaComboBox(new Object[] {}, false, 1).setNome("SCE").setEditavel(false).setLarguraTexto(17));
        sprEa101s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Frete").setLarguraTexto(16).setEditavel(false));
        sprEa101s.setPermiteInclusao(false);
        sprEa101s.setPermiteExclusao(false);
        sprEa101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprEa101s.configuraSpread();

        //Estoque dos itens do lote
        sprEstoque.adicionaColuna(new ColunaString().setNome("MPS").setLarguraTexto(3).setEditavel(false));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
        sprEstoque.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde Lote").setLarguraTexto(15).setEditavel(false));
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde SCE Disp.").setLarguraTexto(15).setEditavel(false));
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Saldo").setLarguraTexto(15).setEditavel(false));
        sprEstoque.setPermiteInclusao(false);
        sprEstoque.setPermiteExclusao(false);
        sprEstoque.configuraSpread();

        lstLotes.setFocusable(false);
        // Batch labels arrive from exibeLotes with a <red> or <blue> prefix, and the renderer
        // strips the tag and colours the text. For example, <red>LOTE1 displays as LOTE1 in red.
        // <red> is checked first, so a label containing both tags loses only <red>.
        lstLotes.setCellRenderer(new DefaultListCellRenderer() {

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                String iValue = value.toString();

                boolean azul = false;
                boolean vermelho = iValue.contains("<red>");

                if (vermelho) {
                    iValue = iValue.replace("<red>", "");
                } else {
                    azul = iValue.contains("<blue>");
                    if (azul) {
                        iValue = iValue.replace("<blue>", "");
                    }
                }

                JLabel label = new JLabel(iValue);
                label.setOpaque(true);

                // define cores conforme seleção
                if (isSelected) {
                    label.setBackground(UIManager.getColor("List.selectionBackground"));
                    label.setForeground(UIManager.getColor("List.selectionForeground"));
                } else {
                    label.setBackground(UIManager.getColor("List.background"));
                    label.setForeground(UIManager.getColor("List.foreground"));
                }
                // The tag colour replaces the foreground even on the selected row, while the
                // background still follows the selection.
                if (vermelho) {
                    label.setForeground(Color.red);
                } else if (azul) {
                    label.setForeground(Color.blue);
                }
                return label;
            }
        });

        txtNivel.setVisible(false);

        lblVermelho.setForeground(Color.red);
        lblAzul.setForeground(Color.blue);
        
        // Enables printing and declares Ea01 as a required entity. It also sets the default focus
        // and the focus order: sequence, then order number, then the item grid.
        super.getMenu().setMenuImprimirEnabled(true);
        super.setEntidadesObrigatorias(Ea01.class);
        super.setComponenteFocoDefault(txtEa101seq);
        super.setFocusOrder(txtEa101seq, txtEa01num, sprEa1011s);
        super.setExibeControleThread(true);
    }

    /**
     * For each of the three totals, reads the field number from the SRF parameter LOTETOTALn. It
     * then reads that field's name from the CAS parameter NOMEVALOR followed by the number, fitted
     * to three positions by StringUtils.ajustarCampo. The first missing value reports which
     * parameter is absent and returns false. Validation errors become warnings, and other failures
     * go to TelaErro, both also returning false.
     */
    @Override
    protected boolean isTarefaValida() {
        try{
            //Realiza validacoes
            ab01Dao = RootDAO.factory.getAb01DAO();
            
            loteTotal1 = ab01Dao.findOneDecimalByCcp("LOTETOTAL1", "SRF");
            if(loteTotal1 == null){
                Mensagem.exibirMensagem("Parâmetro LOTETOTAL1 - SRF não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            String parametro = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal1.intValue(), 3);
            campoLoteTotal1 = ab01Dao.findOneStringByCcp(parametro, "CAS");
            if(campoLoteTotal1 == null){
                Mensagem.exibirMensagem("Parâmetro " + parametro +" - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            
            loteTotal2 = ab01Dao.findOneDecimalByCcp("LOTETOTAL2", "SRF");
            if(loteTotal2 == null){
                Mensagem.exibirMensagem("Parâmetro LOTETOTAL2 - SRF não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            parametro = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal2.intValue(), 3);
            campoLoteTotal2 = ab01Dao.findOneStringByCcp(parametro, "CAS");
            if(campoLoteTotal2 == null){
                Mensagem.exibirMensagem("Parâmetro " + parametro +" - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            
            loteTotal3 = ab01Dao.findOneDecimalByCcp("LOTETOTAL3", "SRF");
            if(loteTotal3 == null){
                Mensagem.exibirMensagem("Parâmetro LOTETOTAL3 - SRF não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            parametro = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal3.intValue(), 3);
            campoLoteTotal3 = ab01Dao.findOneStringByCcp(parametro, "CAS");
            if(campoLoteTotal3 == null){
                Mensagem.exibirMensagem("Parâmetro " + parametro +" - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
        }catch(ValidacaoException ve){
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            return false;
        }catch(Exception e){
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
        return true;
    }
    
    /**
     * Fills the combo legends and stops when stock balances still need updating. Otherwise it
     * reads the value field names and the CAMPOQTDEFAT and PEDIDOLOTE parameters, lists the
     * batches, loads the first one and finally sets state 0.
     */
    @Override
    protected void windowLoad(){
        // Legends for the freight mode and for the Atendido, SCE and Frete columns come from
        // Aa131, looked up by field name. They are loaded before the first batch load writes codes
        // into those columns.
        cmbEa10modfrete.addItens(aa131Dao.findLegendaByNome("ea10modfrete"));
        ((ColunaComboBox)sprEa101s.getColuna("Atendido")).addItens(aa131Dao.findLegendaByNome("ea01pedatend"));
        ((ColunaComboBox)sprEa101s.getColuna("SCE")).addItens(aa131Dao.findLegendaByNome("ea01sce"));
        ((ColunaComboBox)sprEa101s.getColuna("Frete")).addItens(aa131Dao.findLegendaByNome("ea012despfrete"));

        // Any value for DATAATULCTOS means stock balances are pending an update, so the screen is
        // closed and the rest of this method is skipped.
        Object regAb01 = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
        if(regAb01 != null){
            Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
            this.dispose();
            return;
        }
        //Obtem a lista de campos cpo de Ea01(cpovlr) ea carrega um map com a chave o cpo e valor o nome.
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

        // Field number for the quantity to invoice. intValue drops any fraction of the stored
        // decimal parameter.
        campoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT" ,"CAS").intValue();
        // Only a value strictly above zero enables placing orders that are already in other
        // batches: a parameter of 1 gives true, and 0 gives false.
        pedidoLote = ab01Dao.findOneDecimalByCcp("PEDIDOLOTE" ,"SRF").compareTo(0.0) > 0;

        // Set before listing, so the tab listener reacts from this point on.
        loadTela = true;
        exibeLotes();
        // The first batch is selected and loaded by a direct call. The selection listener is
        // registered only afterwards, which keeps this first selection from triggering a second
        // load.
        if(lstLotes.getModel().getSize() > 0){
            lstLotes.setSelectedIndex(0);
            lstLotesValueChanged(null);
        }
        lstLotes.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                lstLotesValueChanged(evt);
            }
        });
        super.setEstado(0);
    }

    /**
     * Resets enabling for the current operation. The order details and batch header stay
     * read-only, Capa and Import are turned on, and the value grid is never editable here.
     */
    @Override
    protected void operarTela() {
        try {
            txtEa01serie.setHabilitado(false);
            txtEa01dtemis.setHabilitado(false);
            nvgEa01ent.setHabilitado(false);
            pnlIdentificacao.setHabilitado(false);

            btnCapa.setHabilitado(true);
            btnImportar.setHabilitado(true);
            sprValores.setHabilitado(false);

            // The stock reservation button is tied to operation "c".
            btnReservarEstoque.setHabilitado(super.getOperacao() == "c");

            // For "b", the sequence field is opened and focused. For "i", Capa is locked and the
            // next sequence of the batch is proposed. For "a", the order number is locked, and the
            // edit is abandoned through executeEsc when the batch holds fully invoiced orders.
            if(super.getOperacao().equals("b")){
                txtEa101seq.setHabilitado(true);
                txtEa101seq.requestFocus();
            }else if (super.getOperacao().equals("i")){
                btnCapa.setHabilitado(false);
                // Requires a selected batch, because the proposed sequence is derived from lote's
                // id.
                txtEa101seq.setValor(ea101Dao.findProxSequenciaByLote(lote.getEa10id()));
            } else if (super.getOperacao().equals("a")) {
                txtEa01num.setHabilitado(false);

                List lista = ea101Dao.findPedidosFaturadosByLote(lote.getEa10id());
                if(lista != null && lista.size() > 0){
                    Mensagem.exibirMensagem("Este lote não pode ser alterado por conter pedidos que já foram totalmente faturados.");
                    super.getMenu().executeEsc();
                }
            }

            // With no batches listed, neither a new record nor an import is allowed.
            if(lstLotes.getModel().getSize() == 0){
                super.getMenu().habilitaNovo(false);
                btnImportar.setHabilitado(false);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir configurar tela.");
        }

    }

    /**
     * Shows a stored Ea101. It sets documento to the record's order, fills the order panel and
     * rebuilds the item grid from the record's Ea1011 items. Each row holds the saved quantity and
     * the order item's current balance.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        Ea101 ea101 = (Ea101) objeto;
        documento = ea101.getEa01();
        
        txtEa101seq.setValor(ea101.getEa101seq());
        
        txtEa01num.setValor(ea101.getEa01().getEa01num());
        txtEa01serie.setValor(ea101.getEa01().getEa01serie());
        txtEa01dtemis.setValor(ea101.getEa01().getEa01dtemis());
        // The entity control receives the Ab80 id, or null when the order has no entity, which
        // clears the entity fields.
        controleEa01ent.setObjetoIdTextFieldNavegacao(ea101.getEa01().getAb80ByEa01ent() == null ? null : ea101.getEa01().getAb80ByEa01ent().getAb80id());

        sprEa1011s.apagarSpread();
        int row = 0;
        // Null elements in the item set are skipped, and row advances only for items actually
        // added.
        for(Ea1011 ea1011 : (Set<Ea1011>) (Set) ea101.getEa1011s()){
            if(ea1011 == null) continue;

            sprEa1011s.addRow();

            Ea011 ea011 = ea1011.getEa011();
            Ab50 ab50 = ea011.getAb50();

            // MPS code 0 displays as M, 1 as P, and any other value as S.
            sprEa1011s.setValueAt(ab50.getAb50mps() == 0 ? "M" : ab50.getAb50mps() == 1 ? "P" : "S", row, "MPS");
            sprEa1011s.setValueAt(ab50.getAb50codigo(), row, "Código");
            sprEa1011s.setValueAt(ab50.getAa50().getAa50descr(), row, "Descrição");
            sprEa1011s.setValueAt(ab50.getAb50umv(), row, "UMV");
            sprEa1011s.setValueAt(ea011.getEa011dtentrega(), row , "Entrega");
            sprEa1011s.setValueAt(ea1011.getEa1011qt(), row, "Qtde a Faturar");

            try {
                // The balance comes from Ea01BO for the item id and the quantity field. Any
                // failure aborts the display as a MultitecRuntimeException.
                sprEa1011s.setValueAt(ea01bo.obterSaldoDoItem(ea011.getEa011id(), campoQtdeFat), row, "Saldo Pedido");
            } catch (Exception ex) {
                throw new MultitecRuntimeException("Erro ao exibir quantidade líquida do documento.", ex);
            }
            sprEa1011s.setValueAt(ea011, row, "Ea011");
            sprEa1011s.setValueAt(ea1011, row, "instancia");
            row ++;
        }
    }

    /**
     * Runs the consistency scripts registered in Ab05 for the order's type and task SRF1501. If
     * ConsistenciaAuxiliar rejects the result of any script, the save stops. With no order chosen
     * there is nothing to check, and saving proceeds.
     */
    @Override
    protected boolean preSalvar() {
        if(documento == null) {
            return true;
        }
        try{
            ListResultSet rs = ab05Dao.findByTipoAndTarefa(documento.getAb15ByEa01tipo().getAb15id(), "SRF1501", 0);
            String codigo, descricao;
            if(rs != null && rs.size() > 0){
                for(int row = 0; row < rs.size(); row ++){
                    Long idConsistencia = rs.getLong(row, "ab05id");
                    codigo = rs.getString(row, "ab05codigo");
                    descricao = rs.getString(row, "ab05descr");

                    RetornoConsistencia retorno = new RetornoConsistencia();

                    try{
                        // Scripts receive, in this order: the active company, the logged user, the
                        // order's Ab18, its entity, the order itself, its Ea012 additional data
                        // and a DocVarConsist for SRF1501.
                        consistenciaBo.executarConsistencia(idConsistencia, retorno,
                                new Object[]{getVariaveisDoSistema().getEmpresaAtiva(),
                                             getVariaveisDoSistema().getUsuarioLogado(),
                                             documento.getAb18(),
                                             documento.getAb80ByEa01ent(),
                                             documento,
                                             documento.getDadosAdicionaisEa012(),
                                             new DocVarConsist("SRF1501", 0)});
                    }catch(ValidacaoException ve){
                        throw ve;
                    }catch(Exception ex){
                        throw new Exception("Erro ao executar script de consistência " + codigo + " - " + descricao, ex);
                    }

                    try{
                        if(!new ConsistenciaAuxiliar(retorno).verificarRetornoConsistencia(
                                idConsistencia, codigo, descricao, documento, "SRF1501", 0)){
                            return false;
                        }
                    }catch(ValidacaoException ve){
                        throw ve;
                    }catch(Exception ex){
                        throw new Exception("Erro ao verificar retorno da consistência " + codigo + " - " + descricao, ex);
                    }
                }
            }
        }catch(ValidacaoException ve){
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            return false;
        }catch(Exception ex){
            TelaErro.trataErro(ex, ex.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Saves the current record inside the batch. Totals are re-summed and copied into the batch
     * fields, and the Ea101 is linked to the order and sequence. Its items are then rebuilt from
     * the item grid, and Ea10BO stores the whole batch.
     */
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        totalizarDocumento();

        // Each value row goes back into the batch through its hidden field number. For example, a
        // row with linha 7 and Valor 25 sets field 7 of lote to 25.
        for(int row =0; row < sprValores.getRowCount(); row ++){
            int nLinha = sprValores.getValorInteger(row, "linha");
            lote.setValor(nLinha, sprValores.getValorDecimal(row, "Valor"));
        }
        
        Ea101 ea101;
        // Insert creates a fresh Ea101, while other operations edit the record held by the base
        // class.
        if (getOperacao().equals("i")) {
            ea101 = new Ea101();
        } else {
            ea101 = (Ea101)super.getRegistro();
        }

        ea101.setEa01(documento);
        ea101.setEa101seq(txtEa101seq.getValorInteger());

        lote.addToEa101s(ea101);

        // The item set is emptied and then refilled from every grid row, so the saved items match
        // the rows shown.
        if(ea101.getEa1011s() != null)
            ea101.getEa1011s().clear();
        
        for(int row = 0; row < sprEa1011s.getRowCount(); row ++){
            // Cancelling the thread stops the loop between rows with ThreadCanceladaException.
            if(super.isCancelado()) throw new ThreadCanceladaException();

            Ea1011 ea1011 = (Ea1011)sprEa1011s.getValueAt(row, "Instancia");
            // A row without a stored Ea1011 gets a new one.
            if(ea1011 == null) ea1011 = new Ea1011();
            super.setMensagem("Compondo item: " + sprEa1011s.getValorString(row, "Código"));

            ea1011.setEa011((Ea011)sprEa1011s.getValueAt(row, "Ea011"));
            ea1011.setEa1011qt(sprEa1011s.getValorDecimal(row, "Qtde a Faturar"));
            
            ea101.addToEa1011s(ea1011);
        }
        try{
            ea10bo.gravaLotePedidos(lote, pedidoLote, campoQtdeFat, true,
                                    loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue(),
                                    "SRF1501");
        }catch(ValidacaoCadastroException vce){
            throw vce;
        } catch (Exception ex) {
            throw ex;
        }finally{
            // The batch is reloaded whether or not the store succeeds. A failed save therefore
            // discards the values and the Ea101 that were added to the in-memory lote above.
            lote = ea10Dao.findById((Long)lstLotes.getSelectedId());
        }
        return ea101;
    }

    /**
     * After the base cancel, the selected batch is reloaded so that the grids, totals and mapItens
     * drop anything typed during the edit.
     */
    @Override
    protected void executaCancelar() {
        super.executaCancelar();
        lstLotesValueChanged(null);
    }

    /**
     * Ea10BO removes the record from the batch using the quantity field and the three total field
     * numbers. The header and value grid are then refreshed from the stored batch, and the base
     * delete runs last.
     */
    @Override
    protected void executaExcluir() throws Exception {
        ea10bo.excluirPedidoDoLote((Ea101)super.getRegistro(), campoQtdeFat, loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue());
        atualizaCabecalhoLote();
        super.executaExcluir();
    }

    @Override
    protected void executaImprimir(){
        // Printing opens SRF1502, owned by this screen.
        new SRF1502(this).setVisible(true);
    }

    /**
     * Looks up the order by the batch's type and the typed number. It refuses the order when it is
     * fully attended, unapproved, cancelled, tied to another document, not unblocked, or already
     * in a batch. It then checks that the batch and order pair is unique and fills the panel. Each
     * refusal shows a message and leaves documento null.
     */
    private void txtEa01numFocusLost(FocusEvent e) {
        try{
            documento = ea01Dao.findPedidoVenda(lote.getAb15().getAb15id(), txtEa01num.getValorInteger());
            if(documento != null){
                // The checks run in sequence, and the first failure wins. An ea01pedatend of 2 is
                // the fully attended case named in its message.
                if(documento.getEa01pedatend().equals(2)){
                    Mensagem.exibirMensagem("Este Pedido de Venda já foi totalmente atendido.");
                    documento = null;
                    return;
                }else if(documento.getEa01aprovdata() == null){
                    Mensagem.exibirMensagem("Este Pedido de Venda não foi aprovado.");
                    documento = null;
                    return;
                }else if(documento.getEa01cancdata() != null){
                    Mensagem.exibirMensagem("Este Pedido de Venda foi cancelado.");
                    documento = null;
                    return;
                }else if(documento.getEa01atreldata() != null){
                    Mensagem.exibirMensagem("Este Pedido de Venda está atrelado a outro documento.");
                    documento = null;
                    return;
                }else if(documento.getEa01dtdesbloq() == null){
                    Mensagem.exibirMensagem("Este Pedido de Venda ainda não foi desbloqueado.");
                    documento = null;
                    return ;
                }
                
                Ea101 regEa101 = ea101Dao.findPedidoEmAlgumLote(documento.getEa01id());
                if(regEa101 != null){
                    // Example: the order is already in batch A while batch B is open. It is
                    // refused when pedidoLote is false and accepted when true. If B itself already
                    // holds it, it is refused in both cases.
                    if(!pedidoLote){
                        Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + regEa101.getEa10().getEa10lote() + ".");
                        documento = null;
                        return;
                    }else if(lote.equals(regEa101.getEa10())){
                        Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + regEa101.getEa10().getEa10lote() + ".");
                        documento = null;
                        return;
                    }
                }
            }

            // The uniqueness check is done here with the batch id and the order id, or with null
            // when no order was found. The no-argument override below is empty, so this is where
            // the check happens.
            super.validaUniqueKey(ParametrosWhere.createWhere("ea101lote = :idLote AND ea101pedido = :idPedido", new String[]{"idLote", "idPedido"}, new Object[]{lote.getEa10id(), (documento == null ? null : documento.getEa01id())}));
            // With a null documento, this clears the order panel and both grids and refocuses the
            // sequence field.
            exibirDadosDocumento(documento);
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao exibir dados do documento.");
        }
    }

    /**
     * Empty, so the base class's no-argument uniqueness check has no effect on this screen.
     */
    @Override
    protected void validaUniqueKey() {
    }

    /**
     * Opens the capa dialog for the current batch and then relists the batches. It either selects
     * and shows the batch the dialog returns, or clears lote and returns focus to the button.
     */
    private void btnCapaActionPerformed(ActionEvent e) {

        try {
            SRF1501C1 sRF1501C1 = new SRF1501C1(this, lote);
            sRF1501C1.setVisible(true);

            exibeLotes();
            if(sRF1501C1.getRegistro() != null){
                lstLotes.setSelectedId(sRF1501C1.getRegistro().getValorId());
                // Records, record display and enabling are refreshed first, and the header last,
                // because atualizaCabecalhoLote reloads lote from the new selection.
                executaAtualizar();
                exibirRegistro();
                operarTela();
                atualizaCabecalhoLote();
            }else{
                lote = null;
                btnCapa.requestFocus();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Capa do Lote.");
        }
    }

    /**
     * Opens the import dialog with the batch, the pedidoLote flag and the quantity field. It then
     * reloads the batch and refreshes the records, header and enabling so that imported orders
     * appear.
     */
    private void btnImportarActionPerformed(ActionEvent e) {
        try {
            new SRF1501P1(this, lote, pedidoLote, campoQtdeFat).setVisible(true);
            lote = ea10Dao.findById((Long)lstLotes.getSelectedId());

            executaAtualizar();
            atualizaCabecalhoLote();
            operarTela();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Capa do Lote.");
        }
    }

    /**
     * Limits record navigation and search to the Ea101 rows of the batch selected in the list.
     */
    @Override
    public ParametrosWhere getWhereNavegacao() {
        return ParametrosWhere.createWhere("ea101lote = :lote","lote" , lstLotes.getSelectedId());
    }

    /**
     * Loads the selected batch and rebuilds the screen: value grid, mapItens from all its items,
     * order and stock grids, record list, enabling and header. A null event comes from direct
     * calls and always runs, while listener events run only once the selection has stopped
     * adjusting.
     */
    private void lstLotesValueChanged(ListSelectionEvent evt) {
        try{
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if(evt == null || !evt.getValueIsAdjusting()){
                // With an empty list, lote keeps its previous value.
                if(lstLotes.getModel().getSize() > 0) {
                    lote = ea10Dao.findById((Long)lstLotes.getSelectedId());
                }
                if(lote != null){
                    // A fresh map with keys vlr0 to vlr129 replaces the old one, dropping the
                    // items of the previous batch.
                    mapItens = new MultiKeyMap("vlr0, vlr1, vlr2, vlr3, vlr4, vlr5, vlr6, vlr7, vlr8, vlr9, vlr10, vlr11, vlr12, vlr13, vlr14, vlr15, vlr16, vlr17, vlr18, vlr19, vlr20, vlr21, vlr22, vlr23, vlr24, vlr25, vlr26, vlr27, vlr28, vlr29, vlr30, vlr31, vlr32, vlr33, vlr34, vlr35, vlr36, vlr37, vlr38, vlr39, vlr40, vlr41, vlr42, vlr43, vlr44, vlr45, vlr46, vlr47, vlr48, vlr49, vlr50, vlr51, vlr52, vlr53, vlr54, vlr55, vlr56, vlr57, vlr58, vlr59, vlr60, vlr61, vlr62, vlr63, vlr64, vlr65, vlr66, vlr67, vlr68, vlr69, vlr70, vlr71, vlr72, vlr73, vlr74, vlr75, vlr76, vlr77, vlr78, vlr79, vlr80, vlr81, vlr82, vlr83, vlr84, vlr85, vlr86, vlr87, vlr88, vlr89, vlr90, vlr91, vlr92, vlr93, vlr94, vlr95, vlr96, vlr97, vlr98, vlr99, vlr100, vlr101, vlr102, vlr103, vlr104, vlr105, vlr106, vlr107, vlr108, vlr109, vlr110, vlr111, vlr112, vlr113, vlr114, vlr115, vlr116, vlr117, vlr118, vlr119, vlr120, vlr121, vlr122, vlr123, vlr124, vlr125, vlr126, vlr127, vlr128, vlr129");
                    sprValores.apagarSpread();
                    int row = 0;
                    for(Integer nCpo : mapNomeByCpo.keySet()){
                        String nome = mapNomeByCpo.get(nCpo);
                        if(nome == null || nome.length() == 0) continue;
                        
                        // Only named fields whose stored batch value is above zero get a row.
                        if(lote.getValor(nCpo).compareTo(0.0) > 0){
                            sprValores.addRow();
                            sprValores.setValueAt(nome, row, "Nome");
                            sprValores.setValueAt(lote.getValor(nCpo), row, "Valor");
                            sprValores.setValueAt(nCpo, row ,"linha");
                            row ++;
                        }
                    }

                    for(Iterator iterator = lote.getEa101s().iterator(); iterator.hasNext();){
                        Ea101 ea101 = (Ea101)iterator.next();
                        for(Ea1011 ea1011 : (Set<Ea1011>) (Set) ea101.getEa1011s()){
                            if(ea1011 == null) continue;

                            Ea011 ea011 = ea1011.getEa011();
                            // The item's quantity field is overwritten with the quantity the batch
                            // holds for it before the values are copied. For example, with
                            // campoQtdeFat 3 and Ea1011qt 10, vlr3 of that item becomes 10, while
                            // the other fields keep the item's stored values.
                            ea011.setValor(campoQtdeFat, ea1011.getEa1011qt());
                            for(int n = 0; n < 130; n ++){
                                mapItens.put(ea011.getEa011id(), "vlr" + n, ea011.getValor(n));
                            }
                        }
                    }

                    exibePedidosLote();
                    exibeEstoqueLote();
                }
                executaAtualizar();
                operarTela();
                atualizaCabecalhoLote();
                // A user without access to the batch can still view it, but change, new, delete
                // and search are disabled.
                if(!RootDAO.userPossuiAcessoAoRegistro(lote)){
                    Mensagem.exibirMensagem("Usuário logado não possui acesso a este lote.", TipoMensagem.INFORMATION);

                    super.getMenu().habilitaAlterar(false);
                    super.getMenu().habilitaNovo(false);
                    super.getMenu().habilitaExcluir(false);
                    super.getMenu().habilitaBusca(false);
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao carregar lote.");
            return;
        }finally{
            // The default cursor is restored even when loading fails.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Refills the batch list grouped by invoicing state. Batches with no invoiced order come
     * first, then partly invoiced ones tagged <blue>, then fully invoiced ones tagged <red>, each
     * group in query order. For example, X with none, Y fully and Z partly invoiced list as X, Z,
     * Y. Any failure becomes a MultitecRuntimeException.
     */
    public void exibeLotes() {
        try{
            lstLotes.removeAll();
            ListResultSet rs = ea10Dao.findByEmpresa();

            MultiMap mapPreto = new MultiMap("id, lote");
            MultiMap mapAzul = new MultiMap("id, lote");
            MultiMap mapVermelho = new MultiMap("id, lote");

            if(rs != null && rs.size() > 0){
                for(int row = 0; row < rs.size(); row ++){
                    Long id = rs.getLong(row, "ea10id");
                    String nomeLote = rs.getString(row, "ea10lote");
                    super.setMensagem("Verificando lote: " + nomeLote);
                    int grupo = 0;
                    // This local lote shadows the field and holds only the tagged label text.
                    String lote = nomeLote;
                    // The check with 2 runs first, so a batch holding both kinds of invoiced
                    // orders is shown red.
                    if(ea101Dao.jaExistePedidoFaturado(id, 2)){
                        lote = "<red>" + nomeLote;
                        grupo = 2;
                    }else if(ea101Dao.jaExistePedidoFaturado(id, 1)){
                        lote = "<blue>" + nomeLote;
                        grupo = 1;
                    }
                    if(grupo == 0){
                        comporMapLote(mapPreto, id, lote);
                    }else{
                        if(grupo == 1){
                            comporMapLote(mapAzul, id, lote);
                        }else{
                            comporMapLote(mapVermelho, id, lote);
                        }
                    }
                }
            }
            listarMapLote(mapPreto);
            listarMapLote(mapAzul);
            listarMapLote(mapVermelho);
        }catch(Exception ex){
            throw new MultitecRuntimeException("Erro ao carregar lista de lotes.", ex);
        }
    }

    /**
     * Adds each row of one group to the list, using the label with its colour tag as the text and
     * the batch id as the item id.
     */
    private void listarMapLote(MultiMap map){
        for(int row = 0; row < map.size(); row ++){
            Long id = map.getValorLong(row, "id");
            String lote = map.getValorString(row, "lote");
            super.setMensagem("Exibindo lote: " + lote);
            lstLotes.addItem(lote, id);
        }
    }

    /**
     * Appends a row whose index is the size before addRow, so a map with 2 rows writes to row 2.
     */
    private void comporMapLote(MultiMap map, Long id, String lote) {
        int row = map.size();
        map.addRow();
        map.setValueAt(id, row, "id");
        map.setValueAt(lote, row, "lote");
    }

    /**
     * Reloads lote from the selected id and fills the header fields and the value grid from it.
     * When no batch is found or the list is empty, the header fields are cleared. The value grid
     * is emptied first, so it stays empty in those cases.
     */
    public void atualizaCabecalhoLote() {

        try{
            
            sprValores.apagarSpread();
            if(lstLotes.getModel().getSize() > 0){
                lote = ea10Dao.findById((Long)lstLotes.getSelectedId());

                if(lote != null && lote.getEa10id() != null){
                    txtEa10lote.setValor(lote.getEa10lote());
                    txtEa10data.setValor(lote.getEa10data());
                    controleEa10tipo.setObjetoIdTextFieldNavegacao(lote.getAb15() == null ? null : lote.getAb15().getAb15id());
                    controleEa10transp.setObjetoIdTextFieldNavegacao(lote.getAb80ByEa10transp() == null ? null : lote.getAb80ByEa10transp().getAb80id());
                    controleEa10veiculo1.setObjetoIdTextFieldNavegacao(lote.getAa85ByEa10veiculo1() == null ? null : lote.getAa85ByEa10veiculo1().getAa85id());
                    cmbEa10modfrete.setSelectedByStartText(lote.getEa10modfrete(), 1);
                    txtEa10motorista.setValor(lote.getEa10motorista());
                    txtEa10cpfmot.setValor(lote.getEa10cpfmot());

                    // Same listing rule as on batch selection: named fields whose stored value is
                    // above zero.
                    int row = 0;
                    for(Integer nCpo : mapNomeByCpo.keySet()){
                        String nome = mapNomeByCpo.get(nCpo);
                        if(nome == null || nome.length() == 0) continue;

                        if(lote.getValor(nCpo).compareTo(0.0) > 0){
                            sprValores.addRow();
                            sprValores.setValueAt(nome, row, "Nome");
                            sprValores.setValueAt(lote.getValor(nCpo), row, "Valor");
                            sprValores.setValueAt(nCpo, row ,"linha");
                            row ++;
                        }
                    }
                }else{
                    txtEa10lote.setValor(null);
                    txtEa10data.setValor(null);
                    controleEa10tipo.setObjetoIdTextFieldNavegacao(null);
                    controleEa10transp.setObjetoIdTextFieldNavegacao(null);
                    controleEa10veiculo1.setObjetoIdTextFieldNavegacao(null);
                    txtEa10motorista.setValor(null);
                    txtEa10cpfmot.setValor(null);
                }
            }else{
                txtEa10lote.setValor(null);
                txtEa10data.setValor(null);
                controleEa10tipo.setObjetoIdTextFieldNavegacao(null);
                controleEa10transp.setObjetoIdTextFieldNavegacao(null);
                controleEa10veiculo1.setObjetoIdTextFieldNavegacao(null);
                txtEa10motorista.setValor(null);
                txtEa10cpfmot.setValor(null);
            }
        }catch(Exception ex){
            throw new MultitecRuntimeException("Erro ao atualizar cabeçalho do lote.", ex);
        }
    }

    /**
     * Fills the order panel for an accepted order with its série, emission date, entity and one
     * item row per Ea011. Each row starts with the item's full remaining balance as the quantity
     * to invoice. A null order clears the panel and both grids and refocuses the sequence field.
     * Errors become MultitecRuntimeException.
     */
    private void exibirDadosDocumento(Ea01 regEa01) {

        try{
            if(regEa01 != null){
                if(regEa01.getEa01pedatend() == 2){
                    Mensagem.exibirMensagem("O pedido informado já está totalmente atendido.", TipoMensagem.INFORMATION);
                    txtEa101seq.requestFocus();
                    return;
                }

                // The batch duplicate rule from the order-number lookup is applied again before
                // anything is filled.
                Ea101 regEa101 = ea101Dao.findPedidoEmAlgumLote(regEa01.getEa01id());
                if(regEa101 != null){
                    if(!pedidoLote){
                        Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + regEa101.getEa10().getEa10lote() + ".");
                        txtEa101seq.requestFocus();
                        return;
                    }else if(lote.equals(regEa101.getEa10())){
                        Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + regEa101.getEa10().getEa10lote() + ".");
                        return;
                    }
                }

                txtEa01serie.setValor(regEa01.getEa01serie());
                txtEa01dtemis.setValor(regEa01.getEa01dtemis());
                controleEa01ent.setObjetoIdTextFieldNavegacao(regEa01.getAb80ByEa01ent() == null ? null : regEa01.getAb80ByEa01ent().getAb80id());

                sprEa1011s.apagarSpread();
                int row = 0;
                if(regEa01.getEa011s() != null && regEa01.getEa011s().size() > 0){
                    for(Ea011 ea011 : (Set<Ea011>) (Set) regEa01.getEa011s()){
                        if(ea011 == null) continue;
                        sprEa1011s.addRow();
                        Ab50 ab50 = ea011.getAb50();
                        sprEa1011s.setValueAt(ab50.getAb50mps() == 0 ? "M" : ab50.getAb50mps() == 1 ? "P" : "S", row, "MPS");
                        sprEa1011s.setValueAt(ab50.getAb50codigo(), row, "Código");
                        sprEa1011s.setValueAt(ab50.getAa50().getAa50descr(), row, "Descrição");
                        sprEa1011s.setValueAt(ab50.getAb50umv(), row, "UMV");
                        sprEa1011s.setValueAt(ea011.getEa011dtentrega(), row , "Entrega");

                        // The balance comes from Ea01BO and is written to both columns, proposing
                        // to invoice the whole remainder. For example, a balance of 40 fills both
                        // Qtde a Faturar and Saldo Pedido with 40.
                        Decimal saldoAtual = ea01bo.obterSaldoDoItem(ea011.getEa011id(), campoQtdeFat);

                        sprEa1011s.setValueAt(saldoAtual, row, "Qtde a Faturar");
                        sprEa1011s.setValueAt(saldoAtual, row, "Saldo Pedido");
                        sprEa1011s.setValueAt(ea011, row, "Ea011");

                        // The item's stored values enter mapItens, so the totals include this
                        // order alongside the batch items. They are recalculated only when the
                        // quantity editor loses focus.
                        for (int n = 0; n < 130; n++) {
                            mapItens.put(ea011.getEa011id(), "vlr" + n, ea011.getValor(n));
                        }
                        row ++;
                    }
                    // Editing starts on the first quantity cell.
                    if(sprEa1011s.getRowCount() > 0){
                        sprEa1011s.editarCelula(0, "Qtde a Faturar");
                    }
                    totalizarDocumento();
                }else{
                    Mensagem.exibirMensagem("O pedido informado não possui itens.", TipoMensagem.INFORMATION);
                    txtEa101seq.requestFocus();
                    return;
                }
            }else{
                txtEa01serie.setValor(null);
                txtEa01dtemis.setValor(null);
                controleEa01ent.setObjetoIdTextFieldNavegacao(null);
                sprEa1011s.apagarSpread();
                sprValores.apagarSpread();
                txtEa101seq.requestFocus();
            }
        }catch(Exception ex){
            throw new MultitecRuntimeException("Erro ao exibir dados do documento.", ex);
        }
    }

    /**
     * Recalculates the selected item after its quantity changes. The quantity is written into the
     * item's quantity field, and Ea01BO.calcularItens recomputes the item using its order and
     * Ea012 data. The 130 results then replace the item's entry in mapItens before the totals are
     * re-summed.
     */
    private void totalizarItem() {
        try {
            // Does nothing when no row is selected.
            if(sprEa1011s.getSelectedRow() < 0) return;

            Ea011 ea011 = (Ea011)sprEa1011s.getValueAt(sprEa1011s.getSelectedRow(), "Ea011");

            if (ea011 != null) {
                ea011.setValor(campoQtdeFat, sprEa1011s.getValorDecimal(sprEa1011s.getSelectedRow(), "Qtde a Faturar"));

                Ea01 regEa01 = ea011.getEa01ByEa011doc();
                Ea012 ea012 = regEa01.getDadosAdicionaisEa012();
                ea01bo.calcularItens(ea011, regEa01, ea012, "SRF1501");

                for (int n = 0; n < 130; n++) {
                    Decimal valor = ea011.getValor(n);
                    // Any value at or below -1 is stored as 0. For example, -1 and -3.5 become 0,
                    // while -0.5 is kept.
                    if(valor.compareTo(-1.0) <= 0){
                        valor = new Decimal(0);
                    }
                    mapItens.put(ea011.getEa011id(), "vlr" + n, valor);
                }
            }
            totalizarDocumento();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao recalcular documento.");
        }
    }

    /**
     * Sums each named field over all items in mapItens and shows the fields whose sum is above
     * zero. For example, two items with vlr7 of 10 and 15 give a row with Valor 25 and linha 7. A
     * field totalling zero or less gets no row, so executaSalvar leaves that batch field
     * unchanged.
     */
    private void totalizarDocumento(){
        try{
            sprValores.apagarSpread();
            int row = 0;
            for(Integer nCpo : mapNomeByCpo.keySet()){
                String nome = mapNomeByCpo.get(nCpo);
                if(nome == null || nome.length() == 0) continue;

                Decimal valor = new Decimal(0);
                for(Iterator iterator = mapItens.keySet().iterator(); iterator.hasNext();){
                    valor = valor.sum(mapItens.getValorDecimal(iterator.next(), "vlr" + nCpo));
                }
                if(valor.compareTo(0.0) > 0){
                    sprValores.addRow();
                    sprValores.setValueAt(nome, row, "Nome");
                    sprValores.setValueAt(valor, row, "Valor");
                    sprValores.setValueAt(nCpo, row ,"linha");
                    row ++;
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao recalcular documento.");
        }
    }
    
    /**
     * Lists the batch's orders from Ea101DAO along with the three chosen total fields. Each total
     * is read from the column ea01vlr plus its field number; for example, a loteTotal1 of 12 reads
     * ea01vlr12 into the campoLoteTotal1 column.
     */
    private void exibePedidosLote(){
        try {
            sprEa101s.apagarSpread();

            if (lote != null) {
                
                ListResultSet rs = ea101Dao.findPedidosByLote(lote.getEa10id(),
                                                              loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue());
                if (rs != null && rs.size() > 0) {
                    for(int row = 0; row < rs.size(); row ++){
                        sprEa101s.addRow();

                        sprEa101s.setValueAt(rs.getInteger(row, "ea101seq"), row, "Seq");
                        sprEa101s.setValueAt(rs.getInteger(row, "ea01num"), row, "Número");
                        sprEa101s.setValueAt(rs.getString(row, "ea01serie"), row, "Série");
                        sprEa101s.setValueAt(rs.getDate(row, "ea01dtemis"), row, "Emissão");
                        sprEa101s.setValueAt(rs.getString(row, "ab80codigo"), row, "Entidade");
                        sprEa101s.setValueAt(rs.getString(row, "aa80na"), row, "Nome Entidade");
                        sprEa101s.setValueAt(rs.getDecimal(row, "ea01vlr" + loteTotal1.intValue()), row, campoLoteTotal1);
                        sprEa101s.setValueAt(rs.getDecimal(row, "ea01vlr" + loteTotal2.intValue()), row, campoLoteTotal2);
                        sprEa101s.setValueAt(rs.getDecimal(row, "ea01vlr" + loteTotal3.intValue()), row, campoLoteTotal3);
                        sprEa101s.setValueAt(rs.getInteger(row, "ea01pedatend"), row, "Atendido");
                        sprEa101s.setValueAt(rs.getInteger(row, "ea01sce"), row, "SCE");
                        sprEa101s.setValueAt(rs.getInteger(row, "ea012despfrete"), row, "Frete");
                    }
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao mostrar Pedidos contidos no Lote.");
        }
    }

    /**
     * For each item in the batch, compares the quantity the batch needs with the item's summed
     * current stock balance from Bc03DAO and marks shortages in red. For example, 45 needed and 30
     * available give a Saldo of -15, shown in red.
     */
    private void exibeEstoqueLote() {
        try {
            sprEstoque.apagarSpread();

            if (lote != null) {
                ListResultSet rs = ea1011Dao.findSomaQtdeItensByLote(lote.getEa10id());

                if (rs != null && rs.size() > 0) {
                    for(int row = 0; row < rs.size(); row ++){
                        sprEstoque.addRow();

                        sprEstoque.setValueAt(rs.getInteger(row, "ab50mps") == 0 ? "M"
                            : rs.getInteger(row, "ab50mps") == 1 ? "P" : "S", row, "MPS");
                        sprEstoque.setValueAt(rs.getString(row, "ab50codigo"), row, "Código");
                        sprEstoque.setValueAt(rs.getString(row, "aa50na"), row, "Descrição");

                        Decimal qtdeNecessPedido = rs.getDecimal(row, "quantidade");

                        Decimal qtdeSce = bc03Dao.findSomaSaldoAtualByItem(rs.getLong(row, "ab50id"), null);

                        Decimal saldo = qtdeSce.subtract(qtdeNecessPedido);

                        sprEstoque.setValueAt(qtdeNecessPedido, row, "Qtde Lote");
                        sprEstoque.setValueAt(qtdeSce, row, "Qtde SCE Disp.");
                        sprEstoque.setValueAt(saldo, row, "Saldo");

                        if (saldo.compareTo(0.0d) < 0){
                            sprEstoque.setRowColor(row, null, Color.RED);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar estoque dos itens do Lote.");
        }
    }

    /**
     * Recolours every stock row after a sort: rows with a negative Saldo turn red, and all others
     * are reset to the default colour.
     */
    private void refazCoresLinhas(){
        try{
            if(sprEstoque.getRowCount() > 0){
                for(int row = 0; row < sprEstoque.getRowCount(); row ++){
                    if(sprEstoque.getValorDecimal(row, "Saldo").compareTo(0.0) < 0){
                        sprEstoque.setRowColor(row, null, Color.RED);
                    }else{
                        sprEstoque.setRowColor(row, null, null);
                    }
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao refazer cores das linhas.");
        }
    }

    /**
     * Asks for confirmation and then runs SRF1501BO.reservarEstoque for the batch and quantity
     * field on a MultitecSwingThread that can be cancelled. On success it reports, reloads the
     * batch and returns to the Itens tab. Validation errors appear as warnings, and other errors
     * go to TelaErro.
     */
    private void btnReservarEstoqueActionPerformed(ActionEvent e) {

        try{
            // Without a selected batch, the process stops before asking for confirmation.
            if(lote == null){
                throw new ValidacaoCadastroException("Não há lote selecionado.");
            }

            if(Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
            
            if(new MultitecSwingThread("Aguarde... Reservando Estoque", true){
                public boolean execucao() throws Exception, ThreadCanceladaException{
                    SRF1501BO srf1501BO = ProcessoMultitec.factory.getSRF1501BO();
                    // The BO receives this thread's control object before the reservation starts.
                    srf1501BO.setControleThread(getControleThread());
                    srf1501BO.reservarEstoque(SRF1501.this.lote, SRF1501.this.campoQtdeFat);
                    return true;
                }
            }.iniciaExecucao()){
                Mensagem.exibirMensagem("Processo concluído com sucesso!");
                lstLotesValueChanged(null);

                tab.setSelectedIndex(0);
            }
        }catch(ValidacaoException ve){
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao reservar estoque dos pedidos que ainda não foram faturados nem movimentados o estoque.");
        }
    }

    /**
     * Only the Pedidos (1) and Estoque (2) tabs are reloaded on selection. The Itens tab is filled
     * by record display and order entry, and nothing reloads before windowLoad sets loadTela.
     */
    private void tabStateChanged(ChangeEvent e) {
        if(loadTela){
            if(tab.getSelectedIndex() == 1){//Pedidos
                exibePedidosLote();
            }else if(tab.getSelectedIndex() == 2){//Estoque
                exibeEstoqueLote();
            }
        }
    }

    /**
     * Null until isTarefaValida has run.
     */
    public Ab01DAO getAb01Dao(){
        return this.ab01Dao;
    }

    public Button getBtnCapa() {
        return btnCapa;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    /**
     * Null until windowLoad reads CAMPOQTDEFAT.
     */
    public Integer getCampoQtdeFat(){
        return this.campoQtdeFat;
    }

    public ScrollPane getScrollPane4(){
        return this.scrollPane4;
    }

    public Spread getSprEa1011s() {
        return sprEa1011s;
    }

    public ControleDeNavegacao getControleEa01ent() {
        return controleEa01ent;
    }

    public ControleDeNavegacao getControleEa10tipo() {
        return controleEa10tipo;
    }

    /**
     * Null while no order is chosen or after the lookup refuses one.
     */
    public Ea01 getDocumento(){
        return this.documento;
    }

    public Ea01DAO getEa01Dao(){
        return this.ea01Dao;
    }

    public Ea101DAO getEa101Dao(){
        return this.ea101Dao;
    }

    public Ea10DAO getEa10Dao(){
        return this.ea10Dao;
    }
    
    public Label getLabelDa02tipo(){
        return this.labelDa02tipo;
    }
    
    public Label getLblAa80na(){
        return this.lblAa80na;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public Label getLblBa10data() {
        return lblBa10data;
    }

    public Label getLblBa10data2() {
        return lblBa10data2;
    }

    public Label getLblBa10num() {
        return lblBa10num;
    }

    public Label getLblBa10num2() {
        return lblBa10num2;
    }

    public Label getLblBa10num3() {
        return lblBa10num3;
    }

    public Label getLblEa10data() {
        return lblEa10data;
    }

    public Label getLblEa10lote() {
        return lblEa10lote;
    }

    /**
     * May be null after the capa dialog returns no record.
     */
    public Ea10 getLote(){
        return this.lote;
    }
    
    public ListComponent getLstLotes() {
        return lstLotes;
    }

    public TextFieldNavegacao getNvgEa01ent() {
        return nvgEa01ent;
    }

    public TextFieldNavegacao getNvgEa10tipo() {
        return nvgEa10tipo;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPnlIdentificacao() {
        return pnlIdentificacao;
    }

    public Panel getPnlPedido() {
        return pnlPedido;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprValores() {
        return sprValores;
    }

    public TextFieldData getTxtEa01dtemis() {
        return txtEa01dtemis;
    }

    public TextFieldInteger getTxtEa01num() {
        return txtEa01num;
    }

    public TextFieldString getTxtEa01serie() {
        return txtEa01serie;
    }

    public TextFieldData getTxtEa10data() {
        return txtEa10data;
    }

    public TextFieldString getTxtEa10lote() {
        return txtEa10lote;
    }

    public TextFieldInteger getTxtEa101seq() {
        return txtEa101seq;
    }

    public Ab01BO getAb01bo() {
        return ab01bo;
    }

    public Ea10BO getEa10bo() {
        return ea10bo;
    }

    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    public ComboBox getCmbEa10modfrete() {
        return cmbEa10modfrete;
    }

    public ControleDeNavegacao getControleEa10transp() {
        return controleEa10transp;
    }

    public Ea01BO getEa01bo() {
        return ea01bo;
    }

    public Ea1011DAO getEa1011Dao() {
        return ea1011Dao;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLblEa10cpfmot() {
        return lblEa10cpfmot;
    }

    public Label getLblAa80naTransp() {
        return lblAa80naTransp;
    }

    public Label getLblEa10modfrete() {
        return lblEa10modfrete;
    }

    public Label getLblEa10motorista() {
        return lblEa10motorista;
    }

    /**
     * Null until the first batch is loaded.
     */
    public MultiKeyMap getMapItens() {
        return mapItens;
    }

    public Map<Integer, String> getMapNomeByCpo() {
        return mapNomeByCpo;
    }

    public TextFieldNavegacao getNvgEa10transp() {
        return nvgEa10transp;
    }

    /**
     * Set from PEDIDOLOTE in windowLoad, and false before that.
     */
    public boolean isPedidoLote() {
        return pedidoLote;
    }

    public Panel getPnlControleEa10transp() {
        return pnlControleEa10transp;
    }

    public TextFieldString getTxtEa10cpfmot() {
        return txtEa10cpfmot;
    }

    public TextFieldString getTxtEa10motorista() {
        return txtEa10motorista;
    }

    public TabbedPane getTab() {
        return tab;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public Spread getSprEa101s() {
        return sprEa101s;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public ScrollPane getScrollPane5() {
        return scrollPane5;
    }

    public Spread getSprEstoque() {
        return sprEstoque;
    }

    public Label getLblVermelho() {
        return lblVermelho;
    }

    public Label getLblAzul() {
        return lblAzul;
    }

    public Label getLblPreto() {
        return lblPreto;
    }

    /**
     * The three total field numbers stay null until isTarefaValida succeeds.
     */
    public Decimal getLoteTotal1() {
        return loteTotal1;
    }

    public Decimal getLoteTotal2() {
        return loteTotal2;
    }
    
    public Decimal getLoteTotal3() {
        return loteTotal3;
    }

    public String getCampoLoteTotal1() {
        return campoLoteTotal1;
    }

    public String getCampoLoteTotal2() {
        return campoLoteTotal2;
    }

    public String getCampoLoteTotal3() {
        return campoLoteTotal3;
    }

    /**
     * True once windowLoad has started listing batches.
     */
    public boolean isLoadTela() {
        return loadTela;
    }

    public TextFieldNavegacao getNvgAa85codigo() {
        return nvgAa85codigo;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblAa85nome() {
        return lblAa85nome;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLblAa85ufplaca() {
        return lblAa85ufplaca;
    }

    public Label getLblAa85placa() {
        return lblAa85placa;
    }

    public Button getBtnReservarEstoque() {
        return btnReservarEstoque;
    }

    public ControleDeNavegacao getControleEa10veiculo1() {
        return controleEa10veiculo1;
    }

    public Ab05DAO getAb05Dao() {
        return ab05Dao;
    }

    public Bc03DAO getBc03Dao() {
        return bc03Dao;
    }

    public ConsistenciaBO getConsistenciaBo() {
        return consistenciaBo;
    }
}
