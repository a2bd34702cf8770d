/*
 * Builds a screen that imports sales orders matching a filter, groups them by vehicle, carrier and
 * delivery region, and lets the user move orders to other vehicles. It then totals each vehicle's
 * load against its capacity and writes the chosen groups as named lots through
 * SRF1504BO.gravaLotePedidoCarga. isTarefaValida reads three parameter numbers and their captions
 * into loteTotal1..3, campoLoteTotal1..3 and mapValores, and every later query, grid column and
 * total uses them. Importar clears all seven grids and refills six of them. A single click on a
 * region row lists its orders in the detail grid. Fixar regroups those orders with the vehicles
 * typed there and rebuilds the region and cargo grids through exibirMapRegioesTransp and
 * montarCargas. Orders move between grids as instances of the inner Pedido class, held in hidden
 * ColunaObject columns.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.srf.SRF1504BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa85DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga102DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

/**
 * A TelaProcesso screen that owns every widget, the navigation controls that feed the filters, the
 * DAOs and business objects it calls directly, and the parameter values read at validation time.
 * No other state is kept between button presses.
 */
public class SRF1504 extends TelaProcesso {

    /**
     * Outer tabs. Index 0 is the Pedidos filter page and index 1 is the Processo page. The import
     * handler and both generate handlers switch between them by these indexes, so adding a tab in
     * front would send them to the wrong page.
     */
    private TabbedPane tabPrincipal;
    private Panel panel8;
    private Panel panel2;
    private Panel panel4;
    private Label label4;
    private Label label5;
    /**
     * Start of the order number range passed to findPedVdaByFiltro. It starts at 0, and its
     * partner txtNumDocFin starts at 999999999, which is also the maximum both fields accept.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    /**
     * Initial entity code of the range. controleAb80I fills it, and btlAb80 turns the pair into a
     * where fragment.
     */
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    /**
     * Turns the initial/final entity pair into the where fragment that the import passes as a
     * filter on ab80.ab80codigo and ea01ent.
     */
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel pnlControleAa81;
    private Label labelAa80codigoIni2;
    /**
     * Initial state code, at most 2 characters, bound to controleAa60Ini on aa60uf.
     */
    private TextFieldNavegacao nvgAa60I;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAa60F;
    /**
     * Builds the state range fragment passed to the order query. It is configured with the Aa60
     * controls, even though the panel around it is named pnlControleAa81.
     */
    private ButtonList btlAa601;
    private Panel pnlControleAa82;
    private Label labelAa80codigoIni3;
    /**
     * Initial region name, at most 25 characters, bound to controleAa64Ini on aa64nome.
     */
    private TextFieldNavegacao nvgAa64I;
    private Label labelAa80codigoFin3;
    private TextFieldNavegacao nvgAa64F;
    private ButtonList btlAa64;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission date range. Both ends of this range are passed straight to both order queries.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Button btnImportarPedidos;
    private Panel pnlDatas3;
    private Label lblDa02DtVctoIni3;
    private Label lblDa02DtVctoFim3;
    /**
     * Start of the delivery date range. It gets neither a default text nor setExibeDefault, unlike
     * the other date fields. Its value goes through srfBo.getWhereDataEntregaDocumento together
     * with txtDtEntregaFim.
     */
    private TextFieldData txtDtEntregaIni;
    private TextFieldData txtDtEntregaFim;
    private Panel pnlDatas4;
    private Label lblDa02DtVctoIni4;
    private Label lblDa02DtVctoFim4;
    /**
     * Inclusion date range, combined with the inclusion hour range txtHoraIncIni/txtHoraIncFim in
     * both order queries.
     */
    private TextFieldData txtDtIncIni;
    private TextFieldData txtDtIncFim;
    private Panel panel1;
    private Label lblDa02DtVctoIni5;
    private Label lblDa02DtVctoFim5;
    private TextFieldHora txtHoraIncIni;
    private TextFieldHora txtHoraIncFim;
    private Panel panel7;
    /**
     * Document type code. The import refuses to run until controleAb15 holds an object for it.
     */
    private TextFieldNavegacao nvgAb15codigo;
    private Label lblAb15nome;
    private Panel panel9;
    private TabbedPane tabProcesso;
    private Panel panel10;
    private Panel panel3;
    private ScrollPane scrollPane1;
    /**
     * One row per vehicle|carrier|region group. The hidden pedidos column holds the group's Set of
     * Pedido, and montarCargas, Fixar and Gerar Lotes all read from that column.
     */
    private Spread sprRegioesTransp;
    private Label label2;
    private Panel panel5;
    private ScrollPane scrollPane2;
    /**
     * Orders of the region row last clicked. Only the vehicle column can be edited here, and Fixar
     * reads the vehicle chosen on each row back into its Pedido.
     */
    private Spread sprPedidosRegiaoTransp;
    private Button btnFixarPedidosRegiao;
    private TextFieldNavegacao nvgAa85codigo;
    private Label lblAa85nome;
    private Button btnSetarTranspParaTodosPedidos;
    private Label lblAb80codigoTransp;
    private Label lblAa80naTransp;
    private Panel panel6;
    private ScrollPane scrollPane3;
    /**
     * One row per distinct vehicle id found in the region grid, plus a trailing *TOTAL* row. The
     * Lote, Motorista, CPF Motorista and Obs cells here are what Gerar Lotes writes.
     */
    private Spread sprCargas;
    private Label label1;
    /**
     * Date handed to gravaLotePedidoCarga for every lot written by Gerar Lotes.
     */
    private TextFieldData txtDataLotes;
    private Button btnGerarLotes;
    private Panel panel11;
    private Panel panel12;
    private ScrollPane scrollPane4;
    /**
     * Orders from the second query, the one run with the boolean flag set to false. Gerar builds a
     * single lot from every row still in this grid.
     */
    private Spread sprPedidosNaoCIF;
    private Label label3;
    private Panel panel13;
    private Label label6;
    /**
     * Name of the single lot built from sprPedidosNaoCIF. It is checked against
     * ea10Dao.findByUniqueKey before anything is written.
     */
    private TextFieldString txtNomeLoteNaoCIF;
    private Label label7;
    private TextFieldData txtDataLoteNaoCIF;
    private Button btnGerarLoteNaoCIF;
    private Panel panel14;
    private ScrollPane scrollPane5;
    /**
     * Read-only listing filled by ga102Dao.findDocsNaoEntreguesByAgrup during import. It is not
     * cleared after a lot is generated.
     */
    private Spread sprDocsNaoEntregues;
    private Panel panel15;
    private ScrollPane scrollPane6;
    /**
     * Read-only listing filled from aa85Dao using the aa90id loaded in windowLoad.
     */
    private Spread sprVeiculosDisponiveis;
    private Panel panel16;
    private ScrollPane scrollPane7;
    /**
     * Per-region sums of the three parameter values, filled by
     * ea01Dao.findSomaPedidosCIFOutrasEmpresas during import.
     */
    private Spread sprPedCIFOutrasEmpresas;
    /**
     * Initial and final entity controls. They share one where clause, so both ends choose from the
     * same set of entities.
     */
    private ControleDeNavegacao controleAb80I;
    private ControleDeNavegacao controleAb80F;
    private ControleDeNavegacao controleAa64Ini;
    private ControleDeNavegacao controleAa64Fin;
    private ControleDeNavegacao controleAa60Ini;
    private ControleDeNavegacao controleAa60Fin;
    private ControleDeNavegacao controleAb15;
    /**
     * Vehicle control bound to columns of sprPedidosRegiaoTransp. Setting its id on a row fills
     * that row's vehicle, carrier and hidden ab80id cells.
     */
    private ControleDeNavegacao controleAa85veiculoPedidoRegiao;
    private ControleDeNavegacao controleAa85veiculo;
    /**
     * Assigned only inside isTarefaValida, so getAb01Dao returns null until that method has run.
     */
    private Ab01DAO ab01Dao;
    private Aa85DAO aa85Dao;
    private Ab80DAO ab80Dao;
    private Ea01DAO ea01Dao;
    /**
     * Used to reject lot names that already exist and to add a vehicle's existing lot value into
     * Carga Total.
     */
    private Ea10DAO ea10Dao;
    private Ga102DAO ga102Dao;
    private SRFBO srfBo;
    private Ea01BO ea01Bo;
    /**
     * Parameter number read from LOTETOTAL1. Its string form completes the ea01vlr column names
     * read from query results, and its intValue is passed to the DAO queries.
     */
    private Decimal loteTotal1;
    private Decimal loteTotal2;
    private Decimal loteTotal3;
    /**
     * Caption read from the NOMEVALOR parameter that matches loteTotal1. It is the name of a
     * decimal column in six of the seven grids, so every setValueAt and getValorDecimal on that
     * column depends on this string.
     */
    private String campoLoteTotal1;
    private String campoLoteTotal2;
    private String campoLoteTotal3;

    /**
     * Maps each of the three captions to its parameter number. montarCargas uses it to turn
     * campoLoteTotal1 back into the number passed to ea10Dao.
     */
    private Map<String, Integer> mapValores;

    /**
     * Grouping id for GA, loaded in windowLoad and used only to list available vehicles.
     */
    private Long aa90id;

    /**
     * Builds the whole widget tree in the constructor. Parameter checks and data loading happen
     * later, in isTarefaValida and windowLoad.
     */
    public SRF1504(Frame owner) {
        super(owner);
        setTitle("SRF1504 - Montagem de Lotes de Pedidos/Cargas");
        initComponents();
    }

    /**
     * Lays out every panel with absolute bounds and wires the buttons and the region grid's mouse
     * listener. It then obtains the DAOs and business objects, sets default filter values, creates
     * the navigation controls, and defines the columns of all seven grids, in that order.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code"
    protected void initComponents() {
        // Every component is created before any is configured, because the blocks below add
        // components to containers created further down this list.
        tabPrincipal = new TabbedPane();
        panel8 = new Panel();
        panel2 = new Panel();
        panel4 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        pnlControleAa81 = new Panel();
        labelAa80codigoIni2 = new Label();
        nvgAa60I = new TextFieldNavegacao();
        labelAa80codigoFin2 = new Label();
        nvgAa60F = new TextFieldNavegacao();
        btlAa601 = new ButtonList();
        pnlControleAa82 = new Panel();
        labelAa80codigoIni3 = new Label();
        nvgAa64I = new TextFieldNavegacao();
        labelAa80codigoFin3 = new Label();
        nvgAa64F = new TextFieldNavegacao();
        btlAa64 = new ButtonList();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        btnImportarPedidos = new Button();
        pnlDatas3 = new Panel();
        lblDa02DtVctoIni3 = new Label();
        lblDa02DtVctoFim3 = new Label();
        txtDtEntregaIni = new TextFieldData();
        txtDtEntregaFim = new TextFieldData();
        pnlDatas4 = new Panel();
        lblDa02DtVctoIni4 = new Label();
        lblDa02DtVctoFim4 = new Label();
        txtDtIncIni = new TextFieldData();
        txtDtIncFim = new TextFieldData();
        panel1 = new Panel();
        lblDa02DtVctoIni5 = new Label();
        lblDa02DtVctoFim5 = new Label();
        txtHoraIncIni = new TextFieldHora();
        txtHoraIncFim = new TextFieldHora();
        panel7 = new Panel();
        nvgAb15codigo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        panel9 = new Panel();
        tabProcesso = new TabbedPane();
        panel10 = new Panel();
        panel3 = new Panel();
        scrollPane1 = new ScrollPane();
        sprRegioesTransp = new Spread();
        label2 = new Label();
        panel5 = new Panel();
        scrollPane2 = new ScrollPane();
        sprPedidosRegiaoTransp = new Spread();
        btnFixarPedidosRegiao = new Button();
        nvgAa85codigo = new TextFieldNavegacao();
        lblAa85nome = new Label();
        btnSetarTranspParaTodosPedidos = new Button();
        lblAb80codigoTransp = new Label();
        lblAa80naTransp = new Label();
        panel6 = new Panel();
        scrollPane3 = new ScrollPane();
        sprCargas = new Spread();
        label1 = new Label();
        txtDataLotes = new TextFieldData();
        btnGerarLotes = new Button();
        panel11 = new Panel();
        panel12 = new Panel();
        scrollPane4 = new ScrollPane();
        sprPedidosNaoCIF = new Spread();
        label3 = new Label();
        panel13 = new Panel();
        label6 = new Label();
        txtNomeLoteNaoCIF = new TextFieldString();
        label7 = new Label();
        txtDataLoteNaoCIF = new TextFieldData();
        btnGerarLoteNaoCIF = new Button();
        panel14 = new Panel();
        scrollPane5 = new ScrollPane();
        sprDocsNaoEntregues = new Spread();
        panel15 = new Panel();
        scrollPane6 = new ScrollPane();
        sprVeiculosDisponiveis = new Spread();
        panel16 = new Panel();
        scrollPane7 = new ScrollPane();
        sprPedCIFOutrasEmpresas = new Spread();

        // With a null layout, each component's position and size come only from its setBounds
        // call. Moving a widget means editing those numbers.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // ======== panel8 ========
        {
            // Filter page. It holds panel2, which groups every filter field and the Importar
            // button.
            panel8.setLayout(null);

            // ======== panel2 ========
            {
                // Titled border in bold Tahoma 11. The same border pattern is repeated on each
                // group box below.
                panel2.setBorder(new TitledBorder(null, "Importar Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                // ======== panel4 ========
                {
                    // Number range box. The label sits at x 8 and the field at x 37, so both lines
                    // share one column.
                    panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel4.setLayout(null);

                    // ---- label4 ----
                    label4.setText("Final");
                    panel4.add(label4);
                    label4.setBounds(8, 48, 22, 14);

                    // ---- label5 ----
                    label5.setText("Inicial");
                    panel4.add(label5);
                    label5.setBounds(8, 22, 27, 14);

                    // ---- txtNumDocIni ----
                    txtNumDocIni.setMaxValue(999999999L);
                    // The defaults cover the widest range the fields accept. The end-of-method
                    // setValor calls write the same numbers again.
                    txtNumDocIni.setText("0");
                    panel4.add(txtNumDocIni);
                    txtNumDocIni.setBounds(new Rectangle(new Point(37, 15), txtNumDocIni.getPreferredSize()));

                    // ---- txtNumDocFin ----
                    txtNumDocFin.setMaxValue(999999999L);
                    // Upper bound set to the field's own maximum, 999999999, so by default no
                    // order is excluded by number.
                    txtNumDocFin.setText("999999999");
                    panel4.add(txtNumDocFin);
                    txtNumDocFin.setBounds(new Rectangle(new Point(37, 41), txtNumDocFin.getPreferredSize()));

                    { // compute preferred size
                        // Panel size from child bounds: the right and bottom edges of all children
                        // are taken as a maximum. For example, label4 at (8,48,22,14) alone would
                        // give width 8+22=30 and height 48+14=62, before the insets are added.
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel4.getComponentCount(); i++) {
                            Rectangle bounds = panel4.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        // Only the right and bottom insets are added, because child coordinates
                        // already sit inside the left and top insets.
                        Insets insets = panel4.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        // Minimum and preferred size are both set to the same computed value. The
                        // same bounding rule is repeated for every panel that follows.
                        panel4.setMinimumSize(preferredSize);
                        panel4.setPreferredSize(preferredSize);
                    }
                }
                panel2.add(panel4);
                // Box placed in panel2 coordinates. Its fixed 112x67 size is what is drawn,
                // whatever preferred size was computed above.
                panel4.setBounds(9, 13, 112, 67);

                // ======== pnlControleAa80 ========
                {
                    // Entity range box. It holds the two code fields, a read-only name label
                    // beside each, and the ButtonList to their right.
                    pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlControleAa80.setLayout(null);

                    // ---- labelAa80codigoIni ----
                    labelAa80codigoIni.setText("Inicial");
                    pnlControleAa80.add(labelAa80codigoIni);
                    labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAa80codigoIni.getPreferredSize()));

                    // ---- nvgAb80I ----
                    nvgAb80I.setMaxLength(10);
                    // Code field limited to 10 characters. controleAb80I fills it together with
                    // lblAa80naI.
                    pnlControleAa80.add(nvgAb80I);
                    nvgAb80I.setBounds(38, 15, 99, nvgAb80I.getPreferredSize().height);

                    // ---- labelAa80codigoFin ----
                    labelAa80codigoFin.setText("Final");
                    pnlControleAa80.add(labelAa80codigoFin);
                    // Final code row sits 25 pixels below the initial row, and the same spacing is
                    // used in every range box.
                    labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 46), labelAa80codigoFin.getPreferredSize()));

                    // ---- nvgAb80F ----
                    nvgAb80F.setMaxLength(10);
                    pnlControleAa80.add(nvgAb80F);
                    nvgAb80F.setBounds(38, 40, 99, nvgAb80F.getPreferredSize().height);
                    // List button at x 437, just past the name labels, which end at 140+292=432.
                    pnlControleAa80.add(btlAb80);
                    btlAb80.setBounds(437, 23, 40, 31);

                    // ---- lblAa80naI ----
                    lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    // Lowered bevel marks this as display only. The navigation control writes
                    // aa80na here.
                    pnlControleAa80.add(lblAa80naI);
                    lblAa80naI.setBounds(140, 15, 292, 20);

                    // ---- lblAa80naF ----
                    lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    pnlControleAa80.add(lblAa80naF);
                    lblAa80naF.setBounds(140, 40, 292, 20);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
                            Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlControleAa80.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlControleAa80.setMinimumSize(preferredSize);
                        pnlControleAa80.setPreferredSize(preferredSize);
                    }
                }
                panel2.add(pnlControleAa80);
                pnlControleAa80.setBounds(122, 13, 487, 67);

                // ======== pnlControleAa81 ========
                {
                    // Box holding the state range, with two 2-character fields bound to aa60uf.
                    pnlControleAa81.setBorder(new TitledBorder(null, "Estados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlControleAa81.setLayout(null);

                    // ---- labelAa80codigoIni2 ----
                    labelAa80codigoIni2.setText("Inicial");
                    pnlControleAa81.add(labelAa80codigoIni2);
                    labelAa80codigoIni2.setBounds(new Rectangle(new Point(7, 22), labelAa80codigoIni2.getPreferredSize()));

                    // ---- nvgAa60I ----
                    nvgAa60I.setMaxLength(2);
                    pnlControleAa81.add(nvgAa60I);
                    // State code field, 52 pixels wide for a 2-character value.
                    nvgAa60I.setBounds(38, 16, 52, nvgAa60I.getPreferredSize().height);

                    // ---- labelAa80codigoFin2 ----
                    labelAa80codigoFin2.setText("Final");
                    pnlControleAa81.add(labelAa80codigoFin2);
                    labelAa80codigoFin2.setBounds(new Rectangle(new Point(7, 47), labelAa80codigoFin2.getPreferredSize()));

                    // ---- nvgAa60F ----
                    nvgAa60F.setMaxLength(2);
                    pnlControleAa81.add(nvgAa60F);
                    nvgAa60F.setBounds(38, 41, 52, nvgAa60F.getPreferredSize().height);
                    pnlControleAa81.add(btlAa601);
                    // List button sits immediately right of the state fields, which end at x 90.
                    btlAa601.setBounds(94, 23, 40, 31);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
                            Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlControleAa81.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlControleAa81.setMinimumSize(preferredSize);
                        pnlControleAa81.setPreferredSize(preferredSize);
                    }
                }
                panel2.add(pnlControleAa81);
                pnlControleAa81.setBounds(9, 79, 140, 67);

                // ======== pnlControleAa82 ========
                {
                    // Region range box. Its fields hold region names of up to 25 characters.
                    pnlControleAa82.setBorder(new TitledBorder(null, "Regi\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlControleAa82.setLayout(null);

                    // ---- labelAa80codigoIni3 ----
                    labelAa80codigoIni3.setText("Inicial");
                    pnlControleAa82.add(labelAa80codigoIni3);
                    labelAa80codigoIni3.setBounds(new Rectangle(new Point(8, 22), labelAa80codigoIni3.getPreferredSize()));

                    // ---- nvgAa64I ----
                    nvgAa64I.setMaxLength(25);
                    pnlControleAa82.add(nvgAa64I);
                    // Wider field, 208 pixels, because it holds names rather than codes.
                    nvgAa64I.setBounds(38, 16, 208, nvgAa64I.getPreferredSize().height);

                    // ---- labelAa80codigoFin3 ----
                    labelAa80codigoFin3.setText("Final");
                    pnlControleAa82.add(labelAa80codigoFin3);
                    labelAa80codigoFin3.setBounds(new Rectangle(new Point(8, 46), labelAa80codigoFin3.getPreferredSize()));

                    // ---- nvgAa64F ----
                    nvgAa64F.setMaxLength(25);
                    pnlControleAa82.add(nvgAa64F);
                    nvgAa64F.setBounds(38, 40, 208, nvgAa64F.getPreferredSize().height);
                    pnlControleAa82.add(btlAa64);
                    btlAa64.setBounds(249, 21, 40, 31);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
                            Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlControleAa82.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlControleAa82.setMinimumSize(preferredSize);
                        pnlControleAa82.setPreferredSize(preferredSize);
                    }
                }
                panel2.add(pnlControleAa82);
                pnlControleAa82.setBounds(150, 79, 295, 67);

                // ======== pnlDatas2 ========
                {
                    // Emission range box. Both fields start with a wide default range, so the
                    // filter is open unless edited.
                    pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlDatas2.setLayout(null);

                    // ---- lblDa02DtVctoIni2 ----
                    lblDa02DtVctoIni2.setText("Inicial");
                    pnlDatas2.add(lblDa02DtVctoIni2);
                    lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 21), lblDa02DtVctoIni2.getPreferredSize()));

                    // ---- lblDa02DtVctoFim2 ----
                    lblDa02DtVctoFim2.setText("Final");
                    pnlDatas2.add(lblDa02DtVctoFim2);
                    lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 47), lblDa02DtVctoFim2.getPreferredSize()));

                    // ---- txtDtEmisIni ----
                    txtDtEmisIni.setText("01/01/1900");
                    pnlDatas2.add(txtDtEmisIni);
                    txtDtEmisIni.setBounds(39, 15, 100, 20);

                    // ---- txtDtEmisFim ----
                    txtDtEmisFim.setText("31/12/2099");
                    pnlDatas2.add(txtDtEmisFim);
                    txtDtEmisFim.setBounds(39, 41, 100, 20);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
                }
                panel2.add(pnlDatas2);
                pnlDatas2.setBounds(610, 13, 146, 67);

                // ---- btnImportarPedidos ----
                btnImportarPedidos.setText("Importar");
                btnImportarPedidos.setMnemonic('I');
                // Importar runs the whole import synchronously on the event thread, showing the
                // wait cursor while it works.
                btnImportarPedidos.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnImportarPedidosActionPerformed(e);
                    }
                });
                panel2.add(btnImportarPedidos);
                // Importar sits in the bottom-right of panel2, below the document type box.
                btnImportarPedidos.setBounds(722, 121, 179, 24);

                // ======== pnlDatas3 ========
                {
                    // Delivery date box. Only its final field receives a default text.
                    pnlDatas3.setBorder(new TitledBorder(null, "Dt. Entrega Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlDatas3.setLayout(null);

                    // ---- lblDa02DtVctoIni3 ----
                    lblDa02DtVctoIni3.setText("Inicial");
                    pnlDatas3.add(lblDa02DtVctoIni3);
                    lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(8, 21), lblDa02DtVctoIni3.getPreferredSize()));

                    // ---- lblDa02DtVctoFim3 ----
                    lblDa02DtVctoFim3.setText("Final");
                    pnlDatas3.add(lblDa02DtVctoFim3);
                    lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(8, 47), lblDa02DtVctoFim3.getPreferredSize()));
                    // Initial delivery date is added with no default text, so its value starts
                    // empty.
                    pnlDatas3.add(txtDtEntregaIni);
                    txtDtEntregaIni.setBounds(39, 15, 100, 20);

                    // ---- txtDtEntregaFim ----
                    txtDtEntregaFim.setText("31/12/2099");
                    pnlDatas3.add(txtDtEntregaFim);
                    txtDtEntregaFim.setBounds(39, 41, 100, 20);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < pnlDatas3.getComponentCount(); i++) {
                            Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlDatas3.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlDatas3.setMinimumSize(preferredSize);
                        pnlDatas3.setPreferredSize(preferredSize);
                    }
                }
                panel2.add(pnlDatas3);
                pnlDatas3.setBounds(757, 13, 146, 67);

                // ======== pnlDatas4 ========
                {
                    // Inclusion date box, paired in the query with the inclusion hour box beside
                    // it.
                    pnlDatas4.setBorder(new TitledBorder(null, "Dt. Inclus\u00e3o Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlDatas4.setLayout(null);

                    // ---- lblDa02DtVctoIni4 ----
                    lblDa02DtVctoIni4.setText("Inicial");
                    pnlDatas4.add(lblDa02DtVctoIni4);
                    lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni4.getPreferredSize()));

                    // ---- lblDa02DtVctoFim4 ----
                    lblDa02DtVctoFim4.setText("Final");
                    pnlDatas4.add(lblDa02DtVctoFim4);
                    lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim4.getPreferredSize()));

                    // ---- txtDtIncIni ----
                    txtDtIncIni.setText("01/01/1900");
                    pnlDatas4.add(txtDtIncIni);
                    txtDtIncIni.setBounds(39, 16, 100, 20);

                    // ---- txtDtIncFim ----
                    txtDtIncFim.setText("31/12/2099");
                    pnlDatas4.add(txtDtIncFim);
                    txtDtIncFim.setBounds(39, 42, 100, 20);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < pnlDatas4.getComponentCount(); i++) {
                            Rectangle bounds = pnlDatas4.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlDatas4.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlDatas4.setMinimumSize(preferredSize);
                        pnlDatas4.setPreferredSize(preferredSize);
                    }
                }
                panel2.add(pnlDatas4);
                pnlDatas4.setBounds(446, 79, 146, 67);

                // ======== panel1 ========
                {
                    // Hour range box. The default hours span a whole day, so by default it keeps
                    // every inclusion time.
                    panel1.setBorder(new TitledBorder(null, "Hr. Inclus\u00e3o Pedido", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    panel1.setLayout(null);

                    // ---- lblDa02DtVctoIni5 ----
                    lblDa02DtVctoIni5.setText("Inicial");
                    panel1.add(lblDa02DtVctoIni5);
                    lblDa02DtVctoIni5.setBounds(12, 22, 27, 14);

                    // ---- lblDa02DtVctoFim5 ----
                    lblDa02DtVctoFim5.setText("Final");
                    panel1.add(lblDa02DtVctoFim5);
                    lblDa02DtVctoFim5.setBounds(12, 48, 22, 14);

                    // ---- txtHoraIncIni ----
                    txtHoraIncIni.setText("00:00");
                    // Initial hour field. Its text is set again after setExibeDefault further
                    // down.
                    panel1.add(txtHoraIncIni);
                    txtHoraIncIni.setBounds(49, 15, 45, txtHoraIncIni.getPreferredSize().height);

                    // ---- txtHoraIncFim ----
                    txtHoraIncFim.setText("23:59");
                    panel1.add(txtHoraIncFim);
                    // Final hour field, with a fixed height of 21 instead of its preferred height.
                    txtHoraIncFim.setBounds(49, 41, 45, 21);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel1.getComponentCount(); i++) {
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
                panel2.add(panel1);
                panel1.setBounds(593, 79, 126, 67);

                // ======== panel7 ========
                {
                    // Document type box, holding a 5-character code field and a read-only name
                    // label.
                    panel7.setBorder(new TitledBorder(null, "Tipo de Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    panel7.setLayout(null);

                    // ---- nvgAb15codigo ----
                    nvgAb15codigo.setMaxLength(5);
                    // controleAb15 fills this field and lblAb15nome. The import checks the
                    // control's object, not the field text.
                    panel7.add(nvgAb15codigo);
                    nvgAb15codigo.setBounds(7, 15, 65, nvgAb15codigo.getPreferredSize().height);

                    // ---- lblAb15nome ----
                    lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    panel7.add(lblAb15nome);
                    lblAb15nome.setBounds(74, 15, 103, 20);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel7.getComponentCount(); i++) {
                            Rectangle bounds = panel7.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel7.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel7.setMinimumSize(preferredSize);
                        panel7.setPreferredSize(preferredSize);
                    }
                }
                panel2.add(panel7);
                // The document type box sits above Importar in the right column.
                panel7.setBounds(719, 80, 184, 40);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel2.getComponentCount(); i++) {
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
            panel8.add(panel2);
            // panel2 fills the whole filter tab, which is sized from it.
            panel2.setBounds(1, 2, 911, 154);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        // First tab of tabPrincipal, index 0, which the generate handlers select again after
        // success.
        tabPrincipal.addTab("Pedidos", panel8);

        // ======== panel9 ========
        {
            // Processo page. Its only child is the inner tab set, tabProcesso.
            panel9.setLayout(null);

            // ======== tabProcesso ========
            {

                // ======== panel10 ========
                {
                    panel10.setLayout(null);

                    // ======== panel3 ========
                    {
                        // Top box on the Pedidos CIF tab, holding the grouped region/carrier grid.
                        panel3.setBorder(new TitledBorder(null, "Transportadoras/Regi\u00f5es/Pedidos em Aberto", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                        panel3.setLayout(null);

                        // ======== scrollPane1 ========
                        {

                            // ---- sprRegioesTransp ----
                            sprRegioesTransp.addMouseListener(new MouseAdapter() {

                                @Override
                                public void mouseClicked(MouseEvent e) {
                                    // A click on a region row lists that row's orders below. The
                                    // handler acts only on single clicks.
                                    sprRegioesTranspMouseClicked(e);
                                }
                            });
                            // The grid is shown through a scroll pane, so grids with many rows
                            // scroll inside their fixed bounds.
                            scrollPane1.setViewportView(sprRegioesTransp);
                        }
                        panel3.add(scrollPane1);
                        scrollPane1.setBounds(6, 15, 889, 138);

                        // ---- label2 ----
                        label2.setText("Clique na linha para visualizar os pedidos da transportadora/regi\u00e3o");
                        // Instruction label placed just under the grid, at y 154, inside the same
                        // box.
                        panel3.add(label2);
                        label2.setBounds(new Rectangle(new Point(6, 154), label2.getPreferredSize()));

                        { // compute preferred size
                            Dimension preferredSize = new Dimension();
                            for (int i = 0; i < panel3.getComponentCount(); i++) {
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
                    panel10.add(panel3);
                    panel3.setBounds(0, 2, 902, 172);

                    // ======== panel5 ========
                    {
                        panel5.setBorder(new TitledBorder(null, "Pedidos da Transportadora/Regi\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                        panel5.setLayout(null);

                        // ======== scrollPane2 ========
                        {
                            scrollPane2.setViewportView(sprPedidosRegiaoTransp);
                        }
                        panel5.add(scrollPane2);
                        scrollPane2.setBounds(6, 15, 889, 156);

                        // ---- btnFixarPedidosRegiao ----
                        btnFixarPedidosRegiao.setText("Fixar");
                        btnFixarPedidosRegiao.setMnemonic('X');
                        // Fixar regroups the detail rows by the vehicle now set on each row, then
                        // rebuilds the region and cargo grids.
                        btnFixarPedidosRegiao.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                btnFixarPedidosRegiaoActionPerformed(e);
                            }
                        });
                        panel5.add(btnFixarPedidosRegiao);
                        btnFixarPedidosRegiao.setBounds(750, 174, 144, btnFixarPedidosRegiao.getPreferredSize().height);

                        // ---- nvgAa85codigo ----
                        nvgAa85codigo.setMaxLength(7);
                        // The vehicle code field is limited to 7 characters, the same as the
                        // editable vehicle column of the detail grid.
                        panel5.add(nvgAa85codigo);
                        nvgAa85codigo.setBounds(7, 174, 79, nvgAa85codigo.getPreferredSize().height);

                        // ---- lblAa85nome ----
                        lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel5.add(lblAa85nome);
                        lblAa85nome.setBounds(88, 174, 149, 20);

                        // ---- btnSetarTranspParaTodosPedidos ----
                        btnSetarTranspParaTodosPedidos.setText("Setar p/ todos os pedidos");
                        btnSetarTranspParaTodosPedidos.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                btnSetarTranspParaTodosPedidosActionPerformed(e);
                            }
                        });
                        panel5.add(btnSetarTranspParaTodosPedidos);
                        btnSetarTranspParaTodosPedidos.setBounds(new Rectangle(new Point(482, 174), btnSetarTranspParaTodosPedidos.getPreferredSize()));

                        // ---- lblAb80codigoTransp ----
                        lblAb80codigoTransp.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        // Read-only carrier code of the chosen vehicle, written by
                        // controleAa85veiculo from ab80codigo.
                        panel5.add(lblAb80codigoTransp);
                        lblAb80codigoTransp.setBounds(239, 174, 86, 20);

                        // ---- lblAa80naTransp ----
                        lblAa80naTransp.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel5.add(lblAa80naTransp);
                        lblAa80naTransp.setBounds(327, 174, 149, 20);

                        { // compute preferred size
                            Dimension preferredSize = new Dimension();
                            for (int i = 0; i < panel5.getComponentCount(); i++) {
                                Rectangle bounds = panel5.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = panel5.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            panel5.setMinimumSize(preferredSize);
                            panel5.setPreferredSize(preferredSize);
                        }
                    }
                    panel10.add(panel5);
                    panel5.setBounds(0, 173, 901, 199);

                    // ======== panel6 ========
                    {
                        // Bottom box, holding the cargo grid that montarCargas rebuilds.
                        panel6.setBorder(new TitledBorder(null, "Cargas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                        panel6.setLayout(null);

                        // ======== scrollPane3 ========
                        {
                            scrollPane3.setViewportView(sprCargas);
                        }
                        panel6.add(scrollPane3);
                        scrollPane3.setBounds(6, 14, 888, 143);

                        { // compute preferred size
                            Dimension preferredSize = new Dimension();
                            for (int i = 0; i < panel6.getComponentCount(); i++) {
                                Rectangle bounds = panel6.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = panel6.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            panel6.setMinimumSize(preferredSize);
                            panel6.setPreferredSize(preferredSize);
                        }
                    }
                    panel10.add(panel6);
                    panel6.setBounds(0, 371, 901, 162);

                    // ---- label1 ----
                    label1.setText("Data dos Lotes");
                    // Date label and field for Gerar Lotes, placed under the three boxes.
                    panel10.add(label1);
                    label1.setBounds(551, 536, 80, 20);
                    panel10.add(txtDataLotes);
                    txtDataLotes.setBounds(634, 535, 100, 21);

                    // ---- btnGerarLotes ----
                    btnGerarLotes.setText("Gerar Lotes");
                    btnGerarLotes.setMnemonic('G');
                    // Gerar Lotes checks the lot names in sprCargas, then writes the lots on a
                    // MultitecSwingThread.
                    btnGerarLotes.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGerarLotesActionPerformed(e);
                        }
                    });
                    panel10.add(btnGerarLotes);
                    btnGerarLotes.setBounds(744, 534, 153, 23);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel10.getComponentCount(); i++) {
                            Rectangle bounds = panel10.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel10.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel10.setMinimumSize(preferredSize);
                        panel10.setPreferredSize(preferredSize);
                    }
                }
                // First inner tab, index 0, which the import selects when it finishes.
                tabProcesso.addTab("Pedidos CIF", panel10);

                // ======== panel11 ========
                {
                    panel11.setLayout(null);

                    // ======== panel12 ========
                    {
                        // Non-CIF orders box, filled by the second order query.
                        panel12.setBorder(new TitledBorder(null, "Pedidos n\u00e3o CIF", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                        panel12.setLayout(null);

                        // ======== scrollPane4 ========
                        {
                            scrollPane4.setViewportView(sprPedidosNaoCIF);
                        }
                        panel12.add(scrollPane4);
                        scrollPane4.setBounds(8, 18, 879, 476);

                        // ---- label3 ----
                        label3.setText("F7 para retirar pedidos que n\u00e3o deseja considerar no lote a ser gerado.");
                        // The grid only switches off insertion, leaving row deletion at the Spread
                        // default. Gerar reads only the rows still present, so removing a row
                        // keeps that order out of the lot.
                        panel12.add(label3);
                        label3.setBounds(new Rectangle(new Point(8, 494), label3.getPreferredSize()));

                        { // compute preferred size
                            Dimension preferredSize = new Dimension();
                            for (int i = 0; i < panel12.getComponentCount(); i++) {
                                Rectangle bounds = panel12.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = panel12.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            panel12.setMinimumSize(preferredSize);
                            panel12.setPreferredSize(preferredSize);
                        }
                    }
                    panel11.add(panel12);
                    panel12.setBounds(4, 2, 895, 513);

                    // ======== panel13 ========
                    {
                        panel13.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                        panel13.setLayout(null);

                        // ---- label6 ----
                        label6.setText("Nome");
                        panel13.add(label6);
                        label6.setBounds(new Rectangle(new Point(9, 20), label6.getPreferredSize()));

                        // ---- txtNomeLoteNaoCIF ----
                        txtNomeLoteNaoCIF.setMaxLength(20);
                        // Lot name field limited to 20 characters with pattern 'U', the same
                        // settings as the Lote column of sprCargas.
                        txtNomeLoteNaoCIF.setPattern('U');
                        panel13.add(txtNomeLoteNaoCIF);
                        txtNomeLoteNaoCIF.setBounds(41, 13, 147, txtNomeLoteNaoCIF.getPreferredSize().height);

                        // ---- label7 ----
                        label7.setText("Data");
                        panel13.add(label7);
                        label7.setBounds(new Rectangle(new Point(210, 20), label7.getPreferredSize()));
                        panel13.add(txtDataLoteNaoCIF);
                        txtDataLoteNaoCIF.setBounds(236, 13, 100, txtDataLoteNaoCIF.getPreferredSize().height);

                        // ---- btnGerarLoteNaoCIF ----
                        btnGerarLoteNaoCIF.setText("Gerar");
                        // Gerar writes one lot holding every order left in sprPedidosNaoCIF.
                        btnGerarLoteNaoCIF.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                btnGerarLoteNaoCIFActionPerformed(e);
                            }
                        });
                        panel13.add(btnGerarLoteNaoCIF);
                        btnGerarLoteNaoCIF.setBounds(357, 10, 124, 26);

                        { // compute preferred size
                            Dimension preferredSize = new Dimension();
                            for (int i = 0; i < panel13.getComponentCount(); i++) {
                                Rectangle bounds = panel13.getComponent(i).getBounds();
                                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                            }
                            Insets insets = panel13.getInsets();
                            preferredSize.width += insets.right;
                            preferredSize.height += insets.bottom;
                            panel13.setMinimumSize(preferredSize);
                            panel13.setPreferredSize(preferredSize);
                        }
                    }
                    panel11.add(panel13);
                    panel13.setBounds(411, 515, 488, 41);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel11.getComponentCount(); i++) {
                            Rectangle bounds = panel11.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel11.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel11.setMinimumSize(preferredSize);
                        panel11.setPreferredSize(preferredSize);
                    }
                }
                // Second inner tab, index 1.
                tabProcesso.addTab("Pedidos n\u00e3o CIF", panel11);

                // ======== panel14 ========
                {
                    panel14.setLayout(null);

                    // ======== scrollPane5 ========
                    {
                        // Third inner tab, which only lists undelivered documents.
                        scrollPane5.setBorder(new TitledBorder("Documentos n\u00e3o Entregues"));
                        scrollPane5.setViewportView(sprDocsNaoEntregues);
                    }
                    panel14.add(scrollPane5);
                    scrollPane5.setBounds(5, 4, 890, 548);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel14.getComponentCount(); i++) {
                            Rectangle bounds = panel14.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel14.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel14.setMinimumSize(preferredSize);
                        panel14.setPreferredSize(preferredSize);
                    }
                }
                tabProcesso.addTab("Documentos n\u00e3o Entregues", panel14);

                // ======== panel15 ========
                {
                    panel15.setLayout(null);

                    // ======== scrollPane6 ========
                    {
                        // Fourth inner tab, which only lists vehicles.
                        scrollPane6.setBorder(new TitledBorder("Ve\u00edculos Dispon\u00edveis"));
                        scrollPane6.setViewportView(sprVeiculosDisponiveis);
                    }
                    panel15.add(scrollPane6);
                    scrollPane6.setBounds(5, 2, 892, 550);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel15.getComponentCount(); i++) {
                            Rectangle bounds = panel15.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel15.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel15.setMinimumSize(preferredSize);
                        panel15.setPreferredSize(preferredSize);
                    }
                }
                tabProcesso.addTab("Ve\u00edculos Dispon\u00edveis", panel15);

                // ======== panel16 ========
                {
                    panel16.setLayout(null);

                    // ======== scrollPane7 ========
                    {
                        // Fifth inner tab, which only lists regional sums.
                        scrollPane7.setBorder(new TitledBorder("Pedidos CIF Outras Empresas"));
                        scrollPane7.setViewportView(sprPedCIFOutrasEmpresas);
                    }
                    panel16.add(scrollPane7);
                    scrollPane7.setBounds(5, 2, 891, 549);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel16.getComponentCount(); i++) {
                            Rectangle bounds = panel16.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel16.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel16.setMinimumSize(preferredSize);
                        panel16.setPreferredSize(preferredSize);
                    }
                }
                tabProcesso.addTab("Pedidos CIF Outras Empresas", panel16);
            }
            panel9.add(tabProcesso);
            // The inner tab set fills the Processo page.
            tabProcesso.setBounds(4, 4, 906, 585);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel9.getComponentCount(); i++) {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        // Second outer tab, index 1, which the import selects when it finishes.
        tabPrincipal.addTab("Processo", panel9);
        contentPane.add(tabPrincipal);
        // Sets the outer tab size, and with it the window size. Worked through the bounding rule
        // below, tabPrincipal at (3,0,918,621) gives a content pane of 921 by 621 plus the right
        // and bottom insets.
        tabPrincipal.setBounds(3, 0, 918, 621);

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
        // pack reads the preferred size computed above, then the dialog is centred over its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Obtained from the factories once per screen and kept in fields. ab01Dao is the exception
        // and is fetched in isTarefaValida.
        srfBo = ProcessoMultitec.factory.getSRFBO();
        ea01Bo = ProcessoMultitec.factory.getEa01BO();
        aa85Dao = RootDAO.factory.getAa85DAO();
        ab80Dao = RootDAO.factory.getAb80DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ea10Dao = RootDAO.factory.getEa10DAO();
        ga102Dao = RootDAO.factory.getGa102DAO();

        // Writes the range defaults again as values, after the setText calls made during layout.
        txtNumDocIni.setValor(0);
        txtNumDocFin.setValor(999999999);

        // setExibeDefault is applied to every date and hour filter except txtDtEntregaIni.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtEntregaFim.setExibeDefault(true);
        txtDtIncIni.setExibeDefault(true);
        txtDtIncFim.setExibeDefault(true);
        txtHoraIncIni.setExibeDefault(true);
        // The hour texts are set again after setExibeDefault.
        txtHoraIncIni.setText("00:00");
        txtHoraIncFim.setExibeDefault(true);
        txtHoraIncFim.setText("23:59");

        // The two lot date fields get the same setExibeDefault treatment as the filter dates.
        txtDataLotes.setExibeDefault(true);
        txtDataLoteNaoCIF.setExibeDefault(true);

        // Limits the entity list to rows with ab80cli = 1, plus the standard where for this client
        // server. The idx argument is not used.
        controleAb80I = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idx) {
                return ParametrosWhere.createWhere("ab80cli = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF1504.this.getIdClientServer()));
            }
        };
        // Binds the code field to ab80codigo and the label to aa80na, so choosing a code also
        // shows its short name.
        controleAb80I.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80I.adicionaComponente(lblAa80naI, "aa80na");

        // Same filter as the initial control, so both ends of the range come from the same
        // entities.
        controleAb80F = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idx) {
                return ParametrosWhere.createWhere("ab80cli = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF1504.this.getIdClientServer()));
            }
        };
        controleAb80F.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80F.adicionaComponente(lblAa80naF, "aa80na");

        // Each entry reads field;caption, giving the list window a code column and a short name
        // column, and links it to both range ends.
        btlAb80.configurarButtonList(this, "Entidades", new String[]{
            "ab80codigo;C\u00f3digo",
            "aa80na;Nome Abreviado"},
                controleAb80I, controleAb80F);

        // Region controls have no custom where, so they list every Aa64 the control returns by
        // default.
        controleAa64Ini = new ControleDeNavegacao(Aa64.class);
        controleAa64Ini.adicionaComponente(nvgAa64I, "aa64nome");

        controleAa64Fin = new ControleDeNavegacao(Aa64.class);
        controleAa64Fin.adicionaComponente(nvgAa64F, "aa64nome");

        // ButtonList for regions, with a single name column.
        btlAa64.configurarButtonList(this, "Regi\u00e3o", new String[]{
            "aa64nome;Nome"}, controleAa64Ini, controleAa64Fin);

        // State controls bound to aa60uf, again with no custom where.
        controleAa60Ini = new ControleDeNavegacao(Aa60.class);
        controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");

        controleAa60Fin = new ControleDeNavegacao(Aa60.class);
        controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");

        // ButtonList for states, with a single UF column.
        btlAa601.configurarButtonList(this, "Estados", new String[]{
            "aa60uf;UF"}, controleAa60Ini, controleAa60Fin);

        // Document type control. Its object must be set before import, and its getValorId is the
        // first query argument.
        controleAb15 = new ControleDeNavegacao(Ab15.class);
        controleAb15.adicionaComponente(nvgAb15codigo, "ab15codigo");
        controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

        // ======================================================================
        // regiões e suas transportadoras
        sprRegioesTransp.adicionaColuna(new ColunaString().setNome("Ve\u00edculo").setLarguraTexto(9).setEditavel(false));
        // Zero-based column order is Veículo 0, Veículo Nome 1, Transp 2, Transp Nome 3, Região 4.
        // exibirMapRegioesTransp passes 4 as its sort column.
        sprRegioesTransp.adicionaColuna(new ColunaString().setNome("Ve\u00edculo Nome").setLarguraTexto(15).setEditavel(false));
        sprRegioesTransp.adicionaColuna(new ColunaString().setNome("Transp").setLarguraTexto(10).setEditavel(false));
        sprRegioesTransp.adicionaColuna(new ColunaString().setNome("Transp Nome").setLarguraTexto(15).setEditavel(false));
        sprRegioesTransp.adicionaColuna(new ColunaString().setNome("Regi\u00e3o").setLarguraTexto(40).setEditavel(false));
        // The maximum is 99999999999999 / 1E6, that is 99,999,999.999999. The column name is
        // campoLoteTotal1 as it stands when this runs, and every later setValueAt targets the
        // column by that same string.
        sprRegioesTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal1).setLarguraTexto(15).setEditavel(false));
        sprRegioesTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal2).setLarguraTexto(15).setEditavel(false));
        sprRegioesTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal3).setLarguraTexto(15).setEditavel(false));
        // Hidden ids that montarCargas, Fixar and Gerar Lotes read back by name. They never reach
        // the screen.
        sprRegioesTransp.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
        sprRegioesTransp.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
        sprRegioesTransp.adicionaColuna(new ColunaInteger(true).setNome("aa64id").setVisivel(false));
        // Hidden object column holding the group's Set of Pedido. Totals and lot contents are
        // derived from it, not from the visible cells.
        sprRegioesTransp.adicionaColuna(new ColunaObject().setNome("pedidos").setVisivel(false)); // Set<Pedido>
        // Neither insertion nor deletion is allowed, so rows change only through
        // exibirMapRegioesTransp.
        sprRegioesTransp.setPermiteInclusao(false);
        sprRegioesTransp.setPermiteExclusao(false);
        // Called after all columns are added, because the grid is configured from the column list
        // at this point.
        sprRegioesTransp.configuraSpread();

        // ======================================================================
        // pedidos da regiao/transportadora
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("Ve\u00edculo").setLarguraTexto(9));
        // Column 0 is an editable vehicle navigation field. Columns 1 to 3 and the hidden ab80id
        // are filled from the chosen vehicle by controleAa85veiculoPedidoRegiao, and column 5,
        // Município Entrega, is the sort column after a click.
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Ve\u00edculo Nome").setLarguraTexto(15).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Transp").setLarguraTexto(10).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Transp Nome").setLarguraTexto(15).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Regi\u00e3o").setLarguraTexto(30).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Munic\u00edpio Entrega").setLarguraTexto(20).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal1).setLarguraTexto(15).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal2).setLarguraTexto(15).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal3).setLarguraTexto(15).setEditavel(false));
        // Order number column with bounds 0 to 999999999, matching the number filter.
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00fam Ped").setLarguraTexto(9).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(9).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Endere\u00e7o Entrega").setLarguraTexto(30).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Bairro").setLarguraTexto(15).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaInteger().setNome("Nro").setLarguraTexto(6).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("Complemento").setLarguraTexto(20).setEditavel(false));
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(2).setEditavel(false));
        // Carrier id of the vehicle chosen on the row. Fixar copies it into Pedido.ab80idTransp.
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
        // The Pedido shown on the row. Fixar reads it back and rewrites its vehicle fields.
        sprPedidosRegiaoTransp.adicionaColuna(new ColunaObject().setNome("pedido").setVisivel(false));
        // Only insertion is blocked here. Fixar regroups whatever rows are present.
        sprPedidosRegiaoTransp.setPermiteInclusao(false);
        // Automatic resizing is off, so columns keep their widths and the grid scrolls sideways
        // inside the scroll pane.
        sprPedidosRegiaoTransp.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprPedidosRegiaoTransp.configuraSpread();

        // Vehicle list joined through Ab804 to its Ab80 and Aa80 rows. A vehicle linked to several
        // entities can therefore show up once per link.
        controleAa85veiculoPedidoRegiao = new ControleDeNavegacao(Aa85.class, "INNER JOIN Ab804 ON ab804veiculo = aa85id INNER JOIN Ab80 ON ab804ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idSpread) {
                // Keeps rows whose ab80di and aa85di are null or later than the moment the list is
                // built, and whose ab80trans equals 1. new Date() is evaluated on every call, so
                // the cutoff moves with the clock.
                return ParametrosWhere.createWhere(
                        "(:data < ab80di OR ab80di IS NULL) AND "
                        + "(:data < aa85di OR aa85di IS NULL) AND "
                        + "ab80trans = :trans " + RootDAO.getWherePadrao("And", Ab80.class, SRF1504.this.getIdClientServer()),
                        new String[]{"trans", "data"}, new Object[]{1, new Date()});
            }
        };
        // Binds the vehicle code to the Veículo column. The other four bindings copy fields of the
        // same joined row into their columns.
        controleAa85veiculoPedidoRegiao.adicionaComponente(sprPedidosRegiaoTransp, "aa85codigo", "Ve\u00edculo", true);
        controleAa85veiculoPedidoRegiao.adicionaComponente(sprPedidosRegiaoTransp, "aa85nome", "Ve\u00edculo Nome");
        controleAa85veiculoPedidoRegiao.adicionaComponente(sprPedidosRegiaoTransp, "ab80codigo", "Transp");
        controleAa85veiculoPedidoRegiao.adicionaComponente(sprPedidosRegiaoTransp, "aa80na", "Transp Nome");
        // Copies the joined ab80id into the hidden column, so the carrier Fixar records is the one
        // linked to the chosen vehicle.
        controleAa85veiculoPedidoRegiao.adicionaComponente(sprPedidosRegiaoTransp, "ab80id", "ab80id");

        // Same join and where as the detail-grid control, but bound to the standalone picker and
        // its labels.
        controleAa85veiculo = new ControleDeNavegacao(Aa85.class, "INNER JOIN Ab804 ON ab804veiculo = aa85id INNER JOIN Ab80 ON ab804ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idSpread) {
                return ParametrosWhere.createWhere(
                        "(:data < ab80di OR ab80di IS NULL) AND "
                        + "(:data < aa85di OR aa85di IS NULL) AND "
                        + "ab80trans = :trans " + RootDAO.getWherePadrao("And", Ab80.class, SRF1504.this.getIdClientServer()),
                        new String[]{"trans", "data"}, new Object[]{1, new Date()});
            }
        };
        // Code field and three labels. Only the code field is typed in; the labels display the
        // joined vehicle and carrier data.
        controleAa85veiculo.adicionaComponente(nvgAa85codigo, "aa85codigo");
        controleAa85veiculo.adicionaComponente(lblAa85nome, "aa85nome");
        controleAa85veiculo.adicionaComponente(lblAb80codigoTransp, "ab80codigo");
        controleAa85veiculo.adicionaComponente(lblAa80naTransp, "aa80na");

        // ======================================================================
        // cargas/lotes
        sprCargas.adicionaColuna(new ColunaString().setNome("Ve\u00edculo").setLarguraTexto(7).setEditavel(false));
        // Column 0, Veículo, is the sort column in montarCargas, and it is where the *TOTAL*
        // marker is written.
        sprCargas.adicionaColuna(new ColunaString().setNome("Ve\u00edculo Nome").setLarguraTexto(15).setEditavel(false));
        sprCargas.adicionaColuna(new ColunaString().setNome("Transp").setLarguraTexto(10).setEditavel(false));
        sprCargas.adicionaColuna(new ColunaString().setNome("Transp Nome").setLarguraTexto(15).setEditavel(false));
        sprCargas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal1).setLarguraTexto(15).setEditavel(false));
        sprCargas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal2).setLarguraTexto(15).setEditavel(false));
        sprCargas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal3).setLarguraTexto(15).setEditavel(false));
        // Carga Total is the vehicle's first-slot value plus what ea10Dao already counts for that
        // vehicle. It is compared with Capacidade.
        sprCargas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome("Carga Total").setLarguraTexto(15).setEditavel(false));
        sprCargas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome("Capacidade").setLarguraTexto(15).setEditavel(false));
        // This column alone allows negatives, down to -99,999,999.999999, because it holds
        // Capacidade minus Carga Total.
        sprCargas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999999999L / 1E6), new Decimal(99999999999999L / 1E6)).setNome("Diferen\u00e7a").setLarguraTexto(15).setEditavel(false));
        sprCargas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome("Frete").setLarguraTexto(15).setEditavel(false));
        // The editable lot name. montarCargas pre-fills it with the upper-cased vehicle name, and
        // Gerar Lotes checks it for being set and unique.
        sprCargas.adicionaColuna(new ColunaString(20, 'U').setNome("Lote").setLarguraTexto(20));
        // Editable driver fields, pre-filled from Aa85 and sent as motorista, cpfmot and obs.
        sprCargas.adicionaColuna(new ColunaString(50).setNome("Motorista").setLarguraTexto(20));
        sprCargas.adicionaColuna(new ColunaString(18).setNome("CPF Motorista").setLarguraTexto(18));
        sprCargas.adicionaColuna(new ColunaString().setNome("Obs").setLarguraTexto(100));
        // Hidden ids. Gerar Lotes writes a row only when both are non-null, and matches aa85id
        // against the region grid to collect orders.
        sprCargas.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
        sprCargas.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
        // No insertion or deletion. The *TOTAL* row is added by code only.
        sprCargas.setPermiteInclusao(false);
        sprCargas.setPermiteExclusao(false);
        sprCargas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprCargas.configuraSpread();

        // ======================================================================
        // pedidos não cif
        sprPedidosNaoCIF.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00fam Ped").setLarguraTexto(9).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(9).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal1).setLarguraTexto(15).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal2).setLarguraTexto(15).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal3).setLarguraTexto(15).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaString().setNome("Regi\u00e3o").setLarguraTexto(25).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaString().setNome("Munic\u00edpio Entrega").setLarguraTexto(25).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaString().setNome("Endere\u00e7o Entrega").setLarguraTexto(30).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaString().setNome("Bairro").setLarguraTexto(15).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaInteger().setNome("Nro").setLarguraTexto(6).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaString().setNome("Complemento").setLarguraTexto(20).setEditavel(false));
        sprPedidosNaoCIF.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(2).setEditavel(false));
        // Hidden order id, the only cell Gerar reads when building the non-CIF lot.
        sprPedidosNaoCIF.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
        // Only insertion is blocked, as in the detail grid.
        sprPedidosNaoCIF.setPermiteInclusao(false);
        sprPedidosNaoCIF.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprPedidosNaoCIF.configuraSpread();

        // ======================================================================
        // documentos não entregues agrupados
        sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Carga").setLarguraTexto(9).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Ve\u00edculo").setLarguraTexto(6).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Descr").setLarguraTexto(10).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Emp").setLarguraTexto(3).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(8).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(9).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal1).setLarguraTexto(15).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal2).setLarguraTexto(15).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal3).setLarguraTexto(15).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Regi\u00e3o Entrega").setLarguraTexto(30).setEditavel(false));
        sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Munic\u00edpio Entrega").setLarguraTexto(20).setEditavel(false));
        // Hidden order id kept on each row. Nothing in this screen reads it back.
        sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
        sprDocsNaoEntregues.setPermiteInclusao(false);
        sprDocsNaoEntregues.setPermiteExclusao(false);
        sprDocsNaoEntregues.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprDocsNaoEntregues.configuraSpread();

        // ======================================================================
        // veículos disponíveis
        sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("Ve\u00edculo").setLarguraTexto(7).setEditavel(false));
        // Vehicle name column, paired with the code column before it.
        sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("Ve\u00edculo Nome").setLarguraTexto(20).setEditavel(false));
        // Capacity allows one more integer digit than the other decimal columns: 999999999999999 /
        // 1E6 = 999,999,999.999999.
        sprVeiculosDisponiveis.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999999999L / 1E6)).setNome("Capacidade").setLarguraTexto(13).setEditavel(false));
        sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("UF Placa").setLarguraTexto(8).setEditavel(false));
        sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("Placa").setLarguraTexto(7).setEditavel(false));
        // Hidden vehicle id, filled from aa85id.
        sprVeiculosDisponiveis.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
        sprVeiculosDisponiveis.setPermiteInclusao(false);
        sprVeiculosDisponiveis.setPermiteExclusao(false);
        sprVeiculosDisponiveis.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprVeiculosDisponiveis.configuraSpread();

        // ======================================================================
        // pedidos cif outras empresas
        sprPedCIFOutrasEmpresas.adicionaColuna(new ColunaString().setNome("Regi\u00e3o").setLarguraTexto(40).setEditavel(false));
        // Three per-region sums, named by the same captions as the other grids.
        sprPedCIFOutrasEmpresas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal1).setLarguraTexto(15).setEditavel(false));
        sprPedCIFOutrasEmpresas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal2).setLarguraTexto(15).setEditavel(false));
        sprPedCIFOutrasEmpresas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999999999L / 1E6)).setNome(campoLoteTotal3).setLarguraTexto(15).setEditavel(false));
        // Hidden region id, filled from aa64id.
        sprPedCIFOutrasEmpresas.adicionaColuna(new ColunaInteger(true).setNome("aa64id").setVisivel(false));
        sprPedCIFOutrasEmpresas.setPermiteInclusao(false);
        sprPedCIFOutrasEmpresas.setPermiteExclusao(false);
        sprPedCIFOutrasEmpresas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprPedCIFOutrasEmpresas.configuraSpread();

        // Focus starts on the first number field. The tab order runs through the filters and ends
        // at Importar.
        super.setComponenteFocoInicial(txtNumDocIni);
        super.setFocusOrder(txtNumDocIni, txtNumDocFin, nvgAb80I, nvgAb80F, txtDtEmisIni, txtDtEmisFim, txtDtEntregaIni, txtDtEntregaFim, nvgAa60I, nvgAa60F, nvgAa64I, nvgAa64F, txtDtIncIni, txtDtIncFim, txtHoraIncIni, txtHoraIncFim, nvgAb15codigo, btnImportarPedidos);

    }
// </editor-fold>

    @Override
    protected boolean isTarefaValida() {
        // Loads the three lot parameters and their captions and builds mapValores. On the first
        // missing parameter it shows a message naming it and returns false, without calling the
        // parent check.
        ab01Dao = RootDAO.factory.getAb01DAO();
        // A null result means the LOTETOTAL1 parameter is absent for SRF, and the screen stops
        // here.
        loteTotal1 = ab01Dao.findOneDecimalByCcp("LOTETOTAL1", "SRF");
        if (loteTotal1 == null) {
            Mensagem.exibirMensagem("Par\u00e2metro LOTETOTAL1 - SRF n\u00e3o encontrado.", TipoMensagem.INFORMATION);
            return false;
        } else {
            // The caption key is NOMEVALOR followed by the parameter number, formatted to width 3
            // by StringUtils.ajustarCampo and read from CAS.
            String ccp = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(loteTotal1.intValue()), 3);
            campoLoteTotal1 = ab01Dao.findOneStringByCcp(ccp, "CAS");
            if (campoLoteTotal1 == null) {
                Mensagem.exibirMensagem("Par\u00e2metro " + ccp + " - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
        }
        // Same two-step lookup for the second slot.
        loteTotal2 = ab01Dao.findOneDecimalByCcp("LOTETOTAL2", "SRF");
        if (loteTotal2 == null) {
            Mensagem.exibirMensagem("Par\u00e2metro LOTETOTAL2 - SRF n\u00e3o encontrado.", TipoMensagem.INFORMATION);
            return false;
        } else {
            String ccp = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(loteTotal2.intValue()), 3);
            campoLoteTotal2 = ab01Dao.findOneStringByCcp(ccp, "CAS");
            if (campoLoteTotal2 == null) {
                Mensagem.exibirMensagem("Par\u00e2metro " + ccp + " - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
        }
        // Same two-step lookup for the third slot.
        loteTotal3 = ab01Dao.findOneDecimalByCcp("LOTETOTAL3", "SRF");
        if (loteTotal3 == null) {
            Mensagem.exibirMensagem("Par\u00e2metro LOTETOTAL3 - SRF n\u00e3o encontrado.", TipoMensagem.INFORMATION);
            return false;
        } else {
            String ccp = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(loteTotal3.intValue()), 3);
            campoLoteTotal3 = ab01Dao.findOneStringByCcp(ccp, "CAS");
            if (campoLoteTotal3 == null) {
                Mensagem.exibirMensagem("Par\u00e2metro " + ccp + " - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
        }
        // Rebuilt on each call. If two captions are equal, the later put wins, and the earlier
        // slot's number can no longer be found by caption.
        mapValores = new HashMap<String, Integer>();
        mapValores.put(campoLoteTotal1, loteTotal1.intValue());
        mapValores.put(campoLoteTotal2, loteTotal2.intValue());
        mapValores.put(campoLoteTotal3, loteTotal3.intValue());
        // The parent check runs only after all three parameters resolved.
        return super.isTarefaValida();
    }

    /**
     * Prepares the navigation controls and the grouping id once the window opens, before any
     * button can be pressed.
     */
    @Override
    protected void windowLoad() {
        // Links each initial control to its final partner, so the pair works as one range.
        ControleDeNavegacao.inicialFinal(controleAb80I, controleAb80F);
        ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
        ControleDeNavegacao.inicialFinal(controleAa64Ini, controleAa64Fin);
        // Both initial region and state controls are given a null id after linking.
        controleAa64Ini.setObjetoIdTextFieldNavegacao(null);
        controleAa60Ini.setObjetoIdTextFieldNavegacao(null);
        // Cached for the available-vehicle query. The undelivered-documents query fetches the same
        // grouping id again itself.
        aa90id = RootDAO.getIdAgrupamento("GA");
    }

    /**
     * Empties every grid and checks the document type. It runs the order query twice, with the
     * boolean flag true for the grouped grids and false for the non-CIF grid, then fills the three
     * listing tabs and opens the Processo page. A ValidacaoException becomes a warning, and any
     * other exception goes to TelaErro.
     */
    @SuppressWarnings("unchecked")
    private void btnImportarPedidosActionPerformed(ActionEvent evt) {
        try {
            // The finally block restores the cursor on every exit, including the early return for
            // a missing document type.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Clearing first means a refused or failed import leaves empty grids, not the results
            // of an earlier run.
            sprRegioesTransp.apagarSpread();
            sprPedidosRegiaoTransp.apagarSpread();
            sprCargas.apagarSpread();
            sprPedidosNaoCIF.apagarSpread();
            sprDocsNaoEntregues.apagarSpread();
            sprVeiculosDisponiveis.apagarSpread();
            sprPedCIFOutrasEmpresas.apagarSpread();

            // The document type id is the query's first argument, so there is nothing to query
            // without it. The grids stay empty.
            if (controleAb15.getObjeto() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o tipo de documento.");
                nvgAb15codigo.requestFocus();
                return;
            }

            // Argument order: document type, number range, emission range, the three ButtonList
            // where fragments, the delivery where, inclusion dates, inclusion hours, the boolean
            // flag, then the three slot numbers.
            ListResultSet pedidos = ea01Dao.findPedVdaByFiltro(controleAb15.getObjeto().getValorId(),
                    txtNumDocIni.getValorInteger(),
                    txtNumDocFin.getValorInteger(),
                    txtDtEmisIni.getValorDate(),
                    txtDtEmisFim.getValorDate(),
                    btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ea01ent"),
                    btlAa601.getWhereInicialFinal(),
                    btlAa64.getWhereInicialFinal(),
                    srfBo.getWhereDataEntregaDocumento(txtDtEntregaIni.getValorDate(), txtDtEntregaFim.getValorDate()),
                    txtDtIncIni.getValorDate(),
                    txtDtIncFim.getValorDate(),
                    txtHoraIncIni.getValorTime(),
                    txtHoraIncFim.getValorTime(),
                    true, loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue());

            // Column list for the groups. The key is built by montarMapRegioesTransp.
            MultiKeyMap mapRegioesTransp = new MultiKeyMap("aa85id, aa85codigo, aa85nome, ab80idTransp, ab80codigoTransp, aa80naTransp, aa64id, aa64nome, pedidos");

            // A null or empty result skips the loop, leaving an empty map. The grids then show no
            // rows.
            if (pedidos != null && pedidos.size() > 0) {
                Pedido pedido;
                for (int i = 0; i < pedidos.size(); i++) {
                    // One fresh Pedido per result row. The vehicle fields aa85id, aa85codigo and
                    // aa85nome are not read here, so every group key starts with null until Fixar
                    // assigns vehicles.
                    pedido = new Pedido();
                    pedido.ea01id = pedidos.getLong(i, "ea01id");
                    pedido.ea01num = pedidos.getInteger(i, "ea01num");
                    pedido.ea01dtemis = pedidos.getDate(i, "ea01dtemis");
                    pedido.ab80codigo = pedidos.getString(i, "codigoEntidade");
                    pedido.aa80na = pedidos.getString(i, "naEntidade");
                    pedido.aa64id = pedidos.getLong(i, "aa64id");
                    pedido.aa64nome = pedidos.getString(i, "aa64nome");
                    pedido.aa601id = pedidos.getLong(i, "aa601id");
                    pedido.aa601nome = pedidos.getString(i, "aa601nome");
                    pedido.aa60id = pedidos.getLong(i, "aa60id");
                    pedido.aa60uf = pedidos.getString(i, "aa60uf");
                    pedido.ea012eendereco = pedidos.getString(i, "ea012eendereco");
                    pedido.ea012ebairro = pedidos.getString(i, "ea012ebairro");
                    pedido.ea012enumero = pedidos.getInteger(i, "ea012enumero");
                    pedido.ea012ecomplem = pedidos.getString(i, "ea012ecomplem");
                    // The carrier id comes from the ea012despacho column, alongside the carrier
                    // code and short name.
                    pedido.ab80idTransp = pedidos.getLong(i, "ea012despacho");
                    pedido.ab80codigoTransp = pedidos.getString(i, "codigoTransp");
                    pedido.aa80naTransp = pedidos.getString(i, "naTransp");
                    // Reads the column named ea01vlr followed by the string form of the slot's
                    // Decimal. The query must return a column with exactly that name.
                    pedido.valor1 = pedidos.getDecimal(i, "ea01vlr" + loteTotal1);
                    pedido.valor2 = pedidos.getDecimal(i, "ea01vlr" + loteTotal2);
                    pedido.valor3 = pedidos.getDecimal(i, "ea01vlr" + loteTotal3);
                    // Adds the order to the Set for its vehicle|carrier|region key.
                    montarMapRegioesTransp(mapRegioesTransp, pedido);
                }
            }
            // Shows the groups sorted by column 4. montarCargas must run afterwards because it
            // reads the region grid.
            exibirMapRegioesTransp(mapRegioesTransp, 4);
            montarCargas();

            // Same filter with the flag false. Its rows go straight into sprPedidosNaoCIF without
            // grouping.
            ListResultSet pedidosNaoCIF = ea01Dao.findPedVdaByFiltro(controleAb15.getObjeto().getValorId(),
                    txtNumDocIni.getValorInteger(),
                    txtNumDocFin.getValorInteger(),
                    txtDtEmisIni.getValorDate(),
                    txtDtEmisFim.getValorDate(),
                    btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ea01ent"),
                    btlAa601.getWhereInicialFinal(),
                    btlAa64.getWhereInicialFinal(),
                    srfBo.getWhereDataEntregaDocumento(txtDtEntregaIni.getValorDate(), txtDtEntregaFim.getValorDate()),
                    txtDtIncIni.getValorDate(),
                    txtDtIncFim.getValorDate(),
                    txtHoraIncIni.getValorTime(),
                    txtHoraIncFim.getValorTime(),
                    false, loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue());

            // The loop index is also the grid row, which is right only because the grid was
            // emptied above.
            if (pedidosNaoCIF != null && pedidosNaoCIF.size() > 0) {
                for (int i = 0; i < pedidosNaoCIF.size(); i++) {
                    sprPedidosNaoCIF.addRow();
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getLong(i, "ea01id"), i, "ea01id");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getInteger(i, "ea01num"), i, "N\u00fam Ped");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getDate(i, "ea01dtemis"), i, "Emiss\u00e3o");
                    // Entity cell shows code and short name joined by a hyphen.
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getString(i, "codigoEntidade") + "-" + pedidosNaoCIF.getString(i, "naEntidade"), i, "Entidade");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getString(i, "aa64nome"), i, "Regi\u00e3o");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getString(i, "aa601nome"), i, "Munic\u00edpio Entrega");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getString(i, "aa60uf"), i, "UF");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getString(i, "ea012eendereco"), i, "Endere\u00e7o Entrega");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getString(i, "ea012ebairro"), i, "Bairro");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getInteger(i, "ea012enumero"), i, "Nro");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getString(i, "ea012ecomplem"), i, "Complemento");
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getDecimal(i, "ea01vlr" + loteTotal1), i, campoLoteTotal1);
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getDecimal(i, "ea01vlr" + loteTotal2), i, campoLoteTotal2);
                    sprPedidosNaoCIF.setValueAt(pedidosNaoCIF.getDecimal(i, "ea01vlr" + loteTotal3), i, campoLoteTotal3);
                }
            }

            // Undelivered documents for the GA grouping and the three slot numbers. The final
            // argument is 0.
            ListResultSet docsNaoEntreguesAgrup = ga102Dao.findDocsNaoEntreguesByAgrup(RootDAO.getIdAgrupamento("GA"), loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue(), 0);
            if (docsNaoEntreguesAgrup != null && docsNaoEntreguesAgrup.size() > 0) {
                for (int i = 0; i < docsNaoEntreguesAgrup.size(); i++) {
                    sprDocsNaoEntregues.addRow();
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getInteger(i, "ga10num"), i, "Carga");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "aa85codigo"), i, "Ve\u00edculo");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "aa85nome"), i, "Descr");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "aa65codigo"), i, "Emp");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "ab15codigo"), i, "Tipo");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getInteger(i, "ea01num"), i, "N\u00famero");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getDate(i, "ea01dtemis"), i, "Emiss\u00e3o");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "codigoEntidade"), i, "Entidade");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "naEntidade"), i, "Nome");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "aa64nome"), i, "Regi\u00e3o Entrega");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getString(i, "aa601nome"), i, "Munic\u00edpio Entrega");
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getDecimal(i, "ea01vlr" + loteTotal1), i, campoLoteTotal1);
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getDecimal(i, "ea01vlr" + loteTotal2), i, campoLoteTotal2);
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getDecimal(i, "ea01vlr" + loteTotal3), i, campoLoteTotal3);
                    sprDocsNaoEntregues.setValueAt(docsNaoEntreguesAgrup.getLong(i, "ea01id"), i, "ea01id");
                }
            }

            // Uses the grouping id cached by windowLoad.
            ListResultSet veiculosDisponiveis = aa85Dao.findVeiculosDisponiveisByAgrupamento(aa90id);
            if (veiculosDisponiveis != null && veiculosDisponiveis.size() > 0) {
                for (int i = 0; i < veiculosDisponiveis.size(); i++) {
                    sprVeiculosDisponiveis.addRow();
                    sprVeiculosDisponiveis.setValueAt(veiculosDisponiveis.getString(i, "aa85codigo"), i, "Ve\u00edculo");
                    sprVeiculosDisponiveis.setValueAt(veiculosDisponiveis.getString(i, "aa85nome"), i, "Ve\u00edculo Nome");
                    sprVeiculosDisponiveis.setValueAt(veiculosDisponiveis.getDecimal(i, "aa85capac"), i, "Capacidade");
                    sprVeiculosDisponiveis.setValueAt(veiculosDisponiveis.getString(i, "aa85ufplaca"), i, "UF Placa");
                    sprVeiculosDisponiveis.setValueAt(veiculosDisponiveis.getString(i, "aa85placa"), i, "Placa");
                    sprVeiculosDisponiveis.setValueAt(veiculosDisponiveis.getLong(i, "aa85id"), i, "aa85id");
                }
            }

            // The sums come back as valor1..valor3 and are written under the three captions in
            // slot order.
            ListResultSet pedCIFOutrasEmpresas = ea01Dao.findSomaPedidosCIFOutrasEmpresas(loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue());
            if (pedCIFOutrasEmpresas != null && pedCIFOutrasEmpresas.size() > 0) {
                for (int i = 0; i < pedCIFOutrasEmpresas.size(); i++) {
                    sprPedCIFOutrasEmpresas.addRow();
                    sprPedCIFOutrasEmpresas.setValueAt(pedCIFOutrasEmpresas.getString(i, "aa64nome"), i, "Regi\u00e3o");
                    sprPedCIFOutrasEmpresas.setValueAt(pedCIFOutrasEmpresas.getDecimal(i, "valor1"), i, campoLoteTotal1);
                    sprPedCIFOutrasEmpresas.setValueAt(pedCIFOutrasEmpresas.getDecimal(i, "valor2"), i, campoLoteTotal2);
                    sprPedCIFOutrasEmpresas.setValueAt(pedCIFOutrasEmpresas.getDecimal(i, "valor3"), i, campoLoteTotal3);
                    sprPedCIFOutrasEmpresas.setValueAt(pedCIFOutrasEmpresas.getLong(i, "aa64id"), i, "aa64id");
                }
            }

            // ir para aba do processo
            tabPrincipal.setSelectedIndex(1);
            // Shows the grouped orders first.
            tabProcesso.setSelectedIndex(0);
        } catch (ValidacaoException e) {
            // Validation failures show as a warning. Anything else goes to the error screen with
            // the import message.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao importar pedidos.");
        } finally {
            // Restores the cursor whichever way the try block ended.
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Adds one order to the group for its vehicle, carrier and region, and copies the order's
     * descriptors onto the group.
     */
    @SuppressWarnings("unchecked")
    private void montarMapRegioesTransp(MultiKeyMap mapRegioesTransp, Pedido pedido) {
        // The key joins the three ids with bars. An order with no vehicle, carrier 7 and region 3
        // gets the key null|7|3.
        String key = pedido.aa85id + "|" + pedido.ab80idTransp + "|" + pedido.aa64id;
        // A new Set is used when the key is new or its stored Set is null. Otherwise the stored
        // Set is extended.
        Set<Pedido> lstPedidos = new HashSet<Pedido>();
        if (mapRegioesTransp.containsKey(key)) {
            lstPedidos = (Set<Pedido>) mapRegioesTransp.getValueAt(key, "pedidos");
            if (lstPedidos == null) {
                lstPedidos = new HashSet<Pedido>();
            }
        }
        // Pedido equality is by ea01id, so adding an order already in the Set leaves the Set
        // unchanged.
        lstPedidos.add(pedido);
        // Descriptors are overwritten on every call. For one key the ids are the same, and the
        // names come from the last order added.
        mapRegioesTransp.put(key, "aa85id", pedido.aa85id);
        mapRegioesTransp.put(key, "aa85codigo", pedido.aa85codigo);
        mapRegioesTransp.put(key, "aa85nome", pedido.aa85nome);
        mapRegioesTransp.put(key, "ab80idTransp", pedido.ab80idTransp);
        mapRegioesTransp.put(key, "ab80codigoTransp", pedido.ab80codigoTransp);
        mapRegioesTransp.put(key, "aa80naTransp", pedido.aa80naTransp);
        mapRegioesTransp.put(key, "aa64id", pedido.aa64id);
        mapRegioesTransp.put(key, "aa64nome", pedido.aa64nome);
        // Stores the Set again, which also covers the case where a new Set was created above.
        mapRegioesTransp.put(key, "pedidos", lstPedidos);
    }

    /**
     * Writes one row per map key and sums the three slot values over each key's Set. It finally
     * sorts by onCol.
     */
    @SuppressWarnings("unchecked")
    private void exibirMapRegioesTransp(MultiKeyMap mapRegioesTransp, int onCol) {
        // With a null or empty map no rows are added, but the sort below still runs.
        if (mapRegioesTransp != null && mapRegioesTransp.size() > 0) {
            // The row counter starts at 0 because every caller clears the region grid first.
            int row = 0;
            for (Object key : mapRegioesTransp.keySet()) {
                sprRegioesTransp.addRow();
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorLong(key, "aa85id"), row, "aa85id");
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorString(key, "aa85codigo"), row, "Ve\u00edculo");
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorString(key, "aa85nome"), row, "Ve\u00edculo Nome");
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorLong(key, "ab80idTransp"), row, "ab80id");
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorString(key, "ab80codigoTransp"), row, "Transp");
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorString(key, "aa80naTransp"), row, "Transp Nome");
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorLong(key, "aa64id"), row, "aa64id");
                sprRegioesTransp.setValueAt(mapRegioesTransp.getValorString(key, "aa64nome"), row, "Regi\u00e3o");
                // Totals are recomputed from the orders. For two orders worth 100 and 250 in slot
                // 1, the row shows 350.
                Decimal totalValor1 = new Decimal(0);
                Decimal totalValor2 = new Decimal(0);
                Decimal totalValor3 = new Decimal(0);
                Set<Pedido> pedidos = (Set<Pedido>) mapRegioesTransp.getValueAt(key, "pedidos");
                if (pedidos != null && pedidos.size() > 0) {
                    for (Pedido pedido : pedidos) {
                        totalValor1 = totalValor1.sum(pedido.valor1);
                        totalValor2 = totalValor2.sum(pedido.valor2);
                        totalValor3 = totalValor3.sum(pedido.valor3);
                    }
                }
                sprRegioesTransp.setValueAt(totalValor1, row, campoLoteTotal1);
                sprRegioesTransp.setValueAt(totalValor2, row, campoLoteTotal2);
                sprRegioesTransp.setValueAt(totalValor3, row, campoLoteTotal3);
                // The Set goes into the hidden column so later clicks, regrouping and lot writing
                // see the group's orders.
                sprRegioesTransp.setValueAt(pedidos, row, "pedidos");
                row++;
            }
        }
        // Sorts after all rows are written, so the row indexes used above are valid while filling.
        sprRegioesTransp.ordenarSpread(onCol);
    }

    /**
     * Lists the orders of the selected region row in the detail grid, each with its current
     * vehicle filled in through the navigation control, sorted by delivery municipality.
     */
    @SuppressWarnings("unchecked")
    private void sprRegioesTranspMouseClicked(MouseEvent evt) {
        // A double click also reports a first event with count 1, so the list loads once and the
        // second event is ignored.
        if (evt.getClickCount() == 1) {
            try {
                // Cleared before any checks, so clicking an empty grid also empties the detail
                // grid.
                sprPedidosRegiaoTransp.apagarSpread();
                if (sprRegioesTransp.getRowCount() == 0) {
                    return;
                }
                // Uses the selection, which the click has just set. A click outside any row gives
                // -1, and nothing is listed.
                int linha = sprRegioesTransp.getSelectedRow();
                if (linha >= 0) {
                    Set<Pedido> lstPedidos = (Set<Pedido>) sprRegioesTransp.getValueAt(linha, "pedidos");
                    if (lstPedidos != null && lstPedidos.size() > 0) {
                        int row = 0;
                        for (Pedido pedido : lstPedidos) {
                            sprPedidosRegiaoTransp.addRow();
                            // Filling the vehicle through the control also fills Veículo Nome,
                            // Transp, Transp Nome and the hidden ab80id from the joined vehicle
                            // row.
                            controleAa85veiculoPedidoRegiao.setObjetoIdSpread(pedido.aa85id, row);
                            sprPedidosRegiaoTransp.setValueAt(pedido.aa64nome, row, "Regi\u00e3o");
                            sprPedidosRegiaoTransp.setValueAt(pedido.aa601nome, row, "Munic\u00edpio Entrega");
                            sprPedidosRegiaoTransp.setValueAt(pedido.valor1, row, campoLoteTotal1);
                            sprPedidosRegiaoTransp.setValueAt(pedido.valor2, row, campoLoteTotal2);
                            sprPedidosRegiaoTransp.setValueAt(pedido.valor3, row, campoLoteTotal3);
                            sprPedidosRegiaoTransp.setValueAt(pedido.ea01num, row, "N\u00fam Ped");
                            sprPedidosRegiaoTransp.setValueAt(pedido.ea01dtemis, row, "Emiss\u00e3o");
                            sprPedidosRegiaoTransp.setValueAt(pedido.ab80codigo + "-" + pedido.aa80na, row, "Entidade");
                            sprPedidosRegiaoTransp.setValueAt(pedido.ea012eendereco, row, "Endere\u00e7o Entrega");
                            sprPedidosRegiaoTransp.setValueAt(pedido.ea012ebairro, row, "Bairro");
                            sprPedidosRegiaoTransp.setValueAt(pedido.ea012enumero, row, "Nro");
                            sprPedidosRegiaoTransp.setValueAt(pedido.ea012ecomplem, row, "Complemento");
                            sprPedidosRegiaoTransp.setValueAt(pedido.aa60uf, row, "UF");
                            // The hidden column keeps the Pedido so Fixar can regroup it.
                            sprPedidosRegiaoTransp.setValueAt(pedido, row, "pedido");
                            row++;
                        }
                    }
                    // Column 5 is Município Entrega in the detail grid's column order.
                    sprPedidosRegiaoTransp.ordenarSpread(5);
                }
            } catch (Exception e) {
                // Errors here go to the error screen and leave the detail grid as far as it got.
                TelaErro.trataErro(e, "Erro ao clicar em transportadora/regi\u00e3o.");
            }
        }
    }

    /**
     * Merges the region rows into one cargo row per vehicle id, summing the slot values and the
     * freight of each carrier's orders. It then compares the load with capacity and appends a
     * *TOTAL* row.
     */
    @SuppressWarnings("unchecked")
    private void montarCargas() throws ValidacaoException, Exception {
        // Ordering is off while rows are written by index, and is switched back on at the end.
        sprCargas.setPermiteOrdenacao(false);
        sprCargas.apagarSpread();
        if (sprRegioesTransp.getRowCount() == 0) {
            return;
        }

        // Keyed by vehicle id. All rows without a vehicle share one key.
        MultiKeyMap mapCargas = new MultiKeyMap("aa85codigo, aa85nome, ab80id, ab80codigo, aa80na, valor1, valor2, valor3, frete");
        for (int row = 0; row < sprRegioesTransp.getRowCount(); row++) {
            Long aa85id = sprRegioesTransp.getValorLong(row, "aa85id");
            Long ab80id = sprRegioesTransp.getValorLong(row, "ab80id");
            Decimal valor1 = new Decimal(0);
            Decimal valor2 = new Decimal(0);
            Decimal valor3 = new Decimal(0);
            Decimal frete = new Decimal(0);
            // A vehicle seen before keeps accumulating. For a first sighting the descriptors come
            // from this row, including its carrier.
            if (mapCargas.containsKey(aa85id)) {
                valor1 = mapCargas.getValorDecimal(aa85id, "valor1");
                valor2 = mapCargas.getValorDecimal(aa85id, "valor2");
                valor3 = mapCargas.getValorDecimal(aa85id, "valor3");
                frete = mapCargas.getValorDecimal(aa85id, "frete");
            } else {
                mapCargas.put(aa85id, "aa85codigo", sprRegioesTransp.getValorString(row, "Ve\u00edculo"));
                mapCargas.put(aa85id, "aa85nome", sprRegioesTransp.getValorString(row, "Ve\u00edculo Nome"));
                mapCargas.put(aa85id, "ab80id", ab80id);
                mapCargas.put(aa85id, "ab80codigo", sprRegioesTransp.getValorString(row, "Transp"));
                mapCargas.put(aa85id, "aa80na", sprRegioesTransp.getValorString(row, "Transp Nome"));
            }
            // Freight is computed only for rows with a carrier, because the carrier is set as
            // despacho before each calculation.
            if (ab80id != null) {
                // One Ab80 load per region row, shared by all of its orders.
                Ab80 ab80 = ab80Dao.get(ab80id);
                Set<Pedido> lstPedidos = (Set<Pedido>) sprRegioesTransp.getValueAt(row, "pedidos");
                if (lstPedidos != null && lstPedidos.size() > 0) {
                    for (Pedido pedido : lstPedidos) {
                        // Each order is loaded, its despacho set to this row's carrier, and
                        // calcularFrete's getVlrdespacho added to the vehicle's freight.
                        Ea01 ea01 = ea01Dao.get(pedido.ea01id);
                        ea01.getDadosAdicionaisEa012().setAb80ByEa012despacho(ab80);
                        // Two orders with despacho values 40 and 60 add 100 to the vehicle's
                        // freight.
                        frete = frete.sum(ea01Bo.calcularFrete(ea01, Integer.valueOf(0), new Decimal(0), new Decimal(0)).getVlrdespacho());
                    }
                }
            }
            // Adds this row's slot totals to the vehicle's running sums. Two region rows with 300
            // and 500 in slot 1 give 800.
            mapCargas.put(aa85id, "valor1", valor1.sum(sprRegioesTransp.getValorDecimal(row, campoLoteTotal1)));
            mapCargas.put(aa85id, "valor2", valor2.sum(sprRegioesTransp.getValorDecimal(row, campoLoteTotal2)));
            mapCargas.put(aa85id, "valor3", valor3.sum(sprRegioesTransp.getValorDecimal(row, campoLoteTotal3)));
            mapCargas.put(aa85id, "frete", frete);
        }

        // Grand totals for the *TOTAL* row. Carga Total is not among them.
        Decimal totalValor1 = new Decimal(0);
        Decimal totalValor2 = new Decimal(0);
        Decimal totalValor3 = new Decimal(0);
        Decimal totalCapacidade = new Decimal(0);
        Decimal totalDiferenca = new Decimal(0);
        Decimal totalFrete = new Decimal(0);

        if (mapCargas != null && mapCargas.size() > 0) {
            int row = 0;
            // Writes one row per vehicle key, with the row counter starting at 0 on the grid
            // cleared above.
            for (Object aa85id : mapCargas.keySet()) {
                sprCargas.addRow();
                sprCargas.setValueAt(aa85id, row, "aa85id");
                sprCargas.setValueAt(mapCargas.getValorString(aa85id, "aa85codigo"), row, "Ve\u00edculo");
                sprCargas.setValueAt(mapCargas.getValorString(aa85id, "aa85nome"), row, "Ve\u00edculo Nome");
                // The carrier stored here is the one from the first region row seen for the
                // vehicle.
                Long ab80id = mapCargas.getValorLong(aa85id, "ab80id");
                sprCargas.setValueAt(ab80id, row, "ab80id");
                sprCargas.setValueAt(mapCargas.getValorString(aa85id, "ab80codigo"), row, "Transp");
                sprCargas.setValueAt(mapCargas.getValorString(aa85id, "aa80na"), row, "Transp Nome");
                Decimal valor1 = mapCargas.getValorDecimal(aa85id, "valor1");
                Decimal valor2 = mapCargas.getValorDecimal(aa85id, "valor2");
                Decimal valor3 = mapCargas.getValorDecimal(aa85id, "valor3");
                Decimal frete = mapCargas.getValorDecimal(aa85id, "frete");
                sprCargas.setValueAt(valor1, row, campoLoteTotal1);
                sprCargas.setValueAt(valor2, row, campoLoteTotal2);
                sprCargas.setValueAt(valor3, row, campoLoteTotal3);
                sprCargas.setValueAt(frete, row, "Frete");
                // Capacity stays 0 when there is no vehicle id or no Aa85 row.
                Decimal capacidade = new Decimal(0);
                // The lot name defaults to the vehicle name, upper-cased below, so each row starts
                // with a name.
                String lote = mapCargas.getValorString(aa85id, "aa85nome");
                String motorista = null;
                String cpf = null;
                // Total load starts from the vehicle's value in the first slot. It then adds the
                // value already in lots for the vehicle and that same slot, as returned by
                // ea10Dao.
                Decimal cargaTotal = sprCargas.getValorDecimal(row, campoLoteTotal1);
                // Rows without a vehicle skip the capacity lookup and the existing-lot sum.
                if (aa85id != null) {
                    Aa85 aa85 = aa85Dao.get((Long) aa85id);
                    if (aa85 != null) {
                        capacidade = aa85.getAa85capac();
                        motorista = aa85.getAa85motorista();
                        cpf = aa85.getAa85cpf();
                    }
                    cargaTotal = cargaTotal.sum(ea10Dao.findSomaValorByVeiculoANDEmpresasAgrupadas((Long) aa85id, mapValores.get(campoLoteTotal1)));
                }
                sprCargas.setValueAt(cargaTotal, row, "Carga Total");
                // With capacity 10000, a first-slot value of 7000 and 4000 already in lots, Carga
                // Total is 11000 and Diferença is -1000.
                Decimal diferenca = capacidade.subtract(cargaTotal);
                sprCargas.setValueAt(capacidade, row, "Capacidade");
                sprCargas.setValueAt(diferenca, row, "Diferen\u00e7a");
                sprCargas.setValueAt(lote != null ? lote.toUpperCase() : null, row, "Lote");
                sprCargas.setValueAt(motorista, row, "Motorista");
                sprCargas.setValueAt(cpf, row, "CPF Motorista");
                // A negative difference paints the row red, meaning the load exceeds capacity.
                if (diferenca.compareTo(0d) < 0) {
                    sprCargas.setRowColor(row, null, Color.RED);
                }
                // Grand totals add each vehicle's values. totalDiferenca is the sum of the
                // per-vehicle differences.
                totalValor1 = totalValor1.sum(valor1);
                totalValor2 = totalValor2.sum(valor2);
                totalValor3 = totalValor3.sum(valor3);
                totalCapacidade = totalCapacidade.sum(capacidade);
                totalDiferenca = totalDiferenca.sum(diferenca);
                totalFrete = totalFrete.sum(frete);
                row++;
            }
        }
        // Sorts by column 0 before the total row is added, so the total row ends up last.
        sprCargas.ordenarSpread(0);
        if (sprCargas.getRowCount() > 0) {
            int total = sprCargas.getRowCount();
            // The total row's index is the count before addRow. With 3 vehicle rows it lands at
            // index 3.
            sprCargas.addRow();
            sprCargas.setValueAt("*TOTAL*", total, "Ve\u00edculo");
            sprCargas.setValueAt(totalValor1, total, campoLoteTotal1);
            sprCargas.setValueAt(totalValor2, total, campoLoteTotal2);
            sprCargas.setValueAt(totalValor3, total, campoLoteTotal3);
            sprCargas.setValueAt(totalCapacidade, total, "Capacidade");
            sprCargas.setValueAt(totalDiferenca, total, "Diferen\u00e7a");
            sprCargas.setValueAt(totalFrete, total, "Frete");
            // Green marks the total row.
            sprCargas.setRowColor(total, null, new Color(35, 142, 35));
            // The lot, driver and CPF cells are disabled so no lot data is typed on the total row.
            sprCargas.setCellEnabled(false, total, "Lote");
            sprCargas.setCellEnabled(false, total, "Motorista");
            sprCargas.setCellEnabled(false, total, "CPF Motorista");
        }
        // Ordering is switched back on after the total row is in place.
        sprCargas.setPermiteOrdenacao(true);
    }

    /**
     * Empties the selected group and rebuilds all groups from the region rows. The detail rows are
     * then added back under keys built from the vehicle now on each row. Groups left empty are
     * dropped, and the region and cargo grids are redrawn.
     */
    @SuppressWarnings("unchecked")
    private void btnFixarPedidosRegiaoActionPerformed(ActionEvent evt) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Only the selected row is emptied. It must be the row whose orders fill the detail
            // grid, or those orders end up in two groups.
            int linha = sprRegioesTransp.getSelectedRow();
            if (linha < 0) {
                return;
            }
            // The selected group's orders come back only through the detail rows below.
            sprRegioesTransp.setValueAt(null, linha, "pedidos");
            // The map is rebuilt from the region rows, one key per row, as ids joined by bars.
            MultiKeyMap mapRegioesTransp = new MultiKeyMap("aa85id, aa85codigo, aa85nome, ab80idTransp, ab80codigoTransp, aa80naTransp, aa64id, aa64nome, valor1, valor2, valor3, pedidos");
            for (int row = 0; row < sprRegioesTransp.getRowCount(); row++) {
                Long aa85id = sprRegioesTransp.getValorLong(row, "aa85id");
                Long ab80id = sprRegioesTransp.getValorLong(row, "ab80id");
                Long aa64id = sprRegioesTransp.getValorLong(row, "aa64id");
                // Same key scheme as montarMapRegioesTransp, so detail rows land in a matching
                // existing group.
                String key = aa85id + "|" + ab80id + "|" + aa64id;
                mapRegioesTransp.put(key, "aa85id", aa85id);
                mapRegioesTransp.put(key, "aa85codigo", sprRegioesTransp.getValorString(row, "Ve\u00edculo"));
                mapRegioesTransp.put(key, "aa85nome", sprRegioesTransp.getValorString(row, "Ve\u00edculo Nome"));
                mapRegioesTransp.put(key, "ab80idTransp", ab80id);
                mapRegioesTransp.put(key, "ab80codigoTransp", sprRegioesTransp.getValorString(row, "Transp"));
                mapRegioesTransp.put(key, "aa80naTransp", sprRegioesTransp.getValorString(row, "Transp Nome"));
                mapRegioesTransp.put(key, "aa64id", aa64id);
                mapRegioesTransp.put(key, "aa64nome", sprRegioesTransp.getValorString(row, "Regi\u00e3o"));
                // exibirMapRegioesTransp recomputes the totals from each Set, so these valor
                // entries do not reach the screen.
                mapRegioesTransp.put(key, "valor1", sprRegioesTransp.getValorDecimal(row, campoLoteTotal1));
                mapRegioesTransp.put(key, "valor2", sprRegioesTransp.getValorDecimal(row, campoLoteTotal1));
                mapRegioesTransp.put(key, "valor3", sprRegioesTransp.getValorDecimal(row, campoLoteTotal1));
                // Keeps each row's Set, and the selected row's Set is null at this point.
                mapRegioesTransp.put(key, "pedidos", (Set) sprRegioesTransp.getValueAt(row, "pedidos"));
            }
            // Each detail row's Pedido is moved to the group for its current vehicle.
            if (sprPedidosRegiaoTransp.getRowCount() > 0) {
                for (int row = 0; row < sprPedidosRegiaoTransp.getRowCount(); row++) {
                    Pedido pedido = (Pedido) sprPedidosRegiaoTransp.getValueAt(row, "pedido");
                    // Vehicle and carrier are cleared first, so a row with no vehicle chosen falls
                    // into a null|null|region group.
                    pedido.aa85id = null;
                    pedido.aa85codigo = null;
                    pedido.aa85nome = null;
                    pedido.ab80idTransp = null;
                    pedido.ab80codigoTransp = null;
                    pedido.aa80naTransp = null;
                    // With a vehicle chosen, the ids and codes come from the row cells that the
                    // navigation control filled. The carrier is the one linked to that vehicle.
                    if (controleAa85veiculoPedidoRegiao.getObjetoInSpread(row) != null) {
                        pedido.aa85id = controleAa85veiculoPedidoRegiao.getObjetoInSpread(row).getValorId();
                        pedido.aa85codigo = sprPedidosRegiaoTransp.getValorString(row, "Ve\u00edculo");
                        pedido.aa85nome = sprPedidosRegiaoTransp.getValorString(row, "Ve\u00edculo Nome");
                        pedido.ab80idTransp = sprPedidosRegiaoTransp.getValorLong(row, "ab80id");
                        pedido.ab80codigoTransp = sprPedidosRegiaoTransp.getValorString(row, "Transp");
                        pedido.aa80naTransp = sprPedidosRegiaoTransp.getValorString(row, "Transp Nome");
                    }
                    // Adds the order to its new group, creating the group if needed.
                    montarMapRegioesTransp(mapRegioesTransp, pedido);
                }
            }

            // Keys with empty Sets are collected first and removed afterwards, so keySet is not
            // changed while it is being iterated.
            List lst = new ArrayList();
            if (mapRegioesTransp != null && mapRegioesTransp.size() > 0) {
                for (Object key : mapRegioesTransp.keySet()) {
                    Set<Pedido> pedidos = (Set<Pedido>) mapRegioesTransp.getValueAt(key, "pedidos");
                    if (pedidos == null || pedidos.size() == 0) {
                        lst.add(key);
                    }
                }
            }
            if (lst.size() > 0) {
                for (Object key : lst) {
                    mapRegioesTransp.remove(key);
                }
            }

            // Only the three grids derived from the groups are cleared. The listing tabs keep
            // their contents.
            sprRegioesTransp.apagarSpread();
            sprPedidosRegiaoTransp.apagarSpread();
            sprCargas.apagarSpread();

            // Redraws the groups sorted by region, then rebuilds the cargo grid from them.
            exibirMapRegioesTransp(mapRegioesTransp, 4);
            montarCargas();
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao fixar pedidos transportadora/regi\u00e3o.");
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Puts the picker's vehicle on every detail row. With no vehicle picked, each row gets a null
     * id. Groups change only when Fixar runs.
     */
    private void btnSetarTranspParaTodosPedidosActionPerformed(ActionEvent evt) {
        try {
            if (sprPedidosRegiaoTransp.getRowCount() == 0) {
                return;
            }
            // A null picker object gives a null id.
            Long aa85id = (controleAa85veiculo.getObjeto() != null ? controleAa85veiculo.getObjeto().getValorId() : null);
            for (int row = 0; row < sprPedidosRegiaoTransp.getRowCount(); row++) {
                // Each row's carrier cells follow the vehicle through the control bindings.
                controleAa85veiculoPedidoRegiao.setObjetoIdSpread(aa85id, row);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao setar transportadora para pedidos.");
        }
    }

    /**
     * Checks that every cargo row with a vehicle has a lot name that is new, both in ea10 and
     * within the grid, and asks for confirmation. It then writes one lot per vehicle row with a
     * carrier and orders, on a MultitecSwingThread, and clears the grouping grids on success.
     */
    private void btnGerarLotesActionPerformed(ActionEvent evt) {
        try {
            // An empty cargo grid means nothing was imported or grouped.
            if (sprCargas.getRowCount() == 0) {
                Mensagem.exibirMensagem("N\u00e3o h\u00e1 cargas/lotes para serem gravados!");
                return;
            }
            boolean possuiLote = false;
            Long aa85id;
            Long ab80id;
            String lote;
            String veiculo;
            String transp;
            // Names already accepted in this pass, used to reject a second row with the same name.
            Set<String> lstLotes = new HashSet<String>();
            for (int row = 0; row < sprCargas.getRowCount(); row++) {
                aa85id = sprCargas.getValorLong(row, "aa85id");
                ab80id = sprCargas.getValorLong(row, "ab80id");
                veiculo = sprCargas.getValorString(row, "Ve\u00edculo");
                transp = sprCargas.getValorString(row, "Transp");
                // The total row has no ab80id and the *TOTAL* marker, so it is skipped.
                if (ab80id == null && veiculo != null && veiculo.equals("*TOTAL*")) {
                    continue;
                }
                // Rows without a vehicle are not lot candidates and need no name.
                if (aa85id == null) {
                    continue;
                }
                // A missing name stops the whole run at the first such row.
                lote = sprCargas.getValorString(row, "Lote");
                if (lote == null) {
                    Mensagem.exibirMensagem("N\u00e3o foi definido o nome do lote para o ve\u00edculo " + veiculo + " / transportadora " + transp + ".");
                    return;
                } else {
                    // A name already stored as a lot stops the run before anything is written.
                    if (ea10Dao.findByUniqueKey(lote) != null) {
                        Mensagem.exibirMensagem("J\u00e1 existe lote cadastrado com o nome " + lote + ".");
                        return;
                    }
                }
                // Two rows both named BRANCO stop here on the second row.
                if (lstLotes.contains(lote)) {
                    Mensagem.exibirMensagem("Na lista de cargas j\u00e1 existe o lote " + lote + ".");
                    return;
                }
                lstLotes.add(lote);
                possuiLote = true;
            }
            // Reached when every row was skipped, as when the only vehicle key is the one without
            // an id.
            if (!possuiLote) {
                Mensagem.exibirMensagem("N\u00e3o foram definidas cargas para serem gerados lotes.");
                return;
            }
            // Nothing is written unless the user confirms.
            if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // The write runs through MultitecSwingThread. Its iniciaExecucao result decides
            // whether the success steps below run.
            if (new MultitecSwingThread("Aguarde... Gerando Lotes de Pedidos/Cargas", true) {

                @SuppressWarnings("unchecked")
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The business object gets the thread's control handle before writing.
                    SRF1504BO srf1504Bo = ProcessoMultitec.factory.getSRF1504BO();
                    srf1504Bo.setControleThread(getControleThread());
                    // One row per lot: vehicle, carrier, name, driver, CPF, observation and the
                    // order id list.
                    MultiMap mapGravarNovosEa10 = new MultiMap("aa85id, ab80id, lote, motorista, cpfmot, obs, ea01ids");
                    List<Long> lstEa01id;
                    Long aa85id;
                    Long ab80id;
                    int row2 = 0;
                    // row2 counts only the rows actually added, so skipped cargo rows leave no
                    // gaps.
                    for (int row = 0; row < sprCargas.getRowCount(); row++) {
                        aa85id = sprCargas.getValorLong(row, "aa85id");
                        ab80id = sprCargas.getValorLong(row, "ab80id");
                        // Both ids are required here, which also skips the total row and vehicles
                        // whose first region row had no carrier.
                        if (aa85id == null || ab80id == null) {
                            continue;
                        }
                        lstEa01id = new ArrayList<Long>();
                        // Orders are gathered from every region row of the same vehicle, across
                        // carriers and regions.
                        for (int row3 = 0; row3 < sprRegioesTransp.getRowCount(); row3++) {
                            Long aa85id2 = sprRegioesTransp.getValorLong(row3, "aa85id");
                            if (aa85id2 != null && aa85id.equals(aa85id2)) {
                                Set<Pedido> lstPedidos = (Set<Pedido>) sprRegioesTransp.getValueAt(row3, "pedidos");
                                if (lstPedidos != null && lstPedidos.size() != 0) {
                                    for (Pedido pedido : lstPedidos) {
                                        lstEa01id.add(pedido.ea01id);
                                    }
                                }
                            }
                        }
                        // A vehicle with no orders produces no lot.
                        if (lstEa01id != null && lstEa01id.size() != 0) {
                            mapGravarNovosEa10.addRow();
                            mapGravarNovosEa10.setValueAt(aa85id, row2, "aa85id");
                            mapGravarNovosEa10.setValueAt(ab80id, row2, "ab80id");
                            mapGravarNovosEa10.setValueAt(sprCargas.getValorString(row, "Lote"), row2, "lote");
                            mapGravarNovosEa10.setValueAt(sprCargas.getValorString(row, "Motorista"), row2, "motorista");
                            mapGravarNovosEa10.setValueAt(sprCargas.getValorString(row, "CPF Motorista"), row2, "cpfmot");
                            mapGravarNovosEa10.setValueAt(sprCargas.getValorString(row, "Obs"), row2, "obs");
                            mapGravarNovosEa10.setValueAt(lstEa01id, row2, "ea01ids");
                            row2++;
                        }
                    }
                    // No usable lot raises a validation error inside the thread.
                    if (mapGravarNovosEa10 == null || mapGravarNovosEa10.size() == 0) {
                        throw new ValidacaoException("N\u00e3o foram definidas cargas para serem gerados lotes.");
                    }
                    // Writes all lots with the date from txtDataLotes and the flag true.
                    srf1504Bo.gravaLotePedidoCarga(txtDataLotes.getValorDate(), mapGravarNovosEa10, true);
                    return true;
                }
            }.iniciaExecucao()) {
                // On success the grouping and non-CIF grids are cleared and the filter page is
                // shown. The three listing tabs keep their rows.
                Mensagem.exibirMensagem("Gera\u00e7\u00e3o dos Lotes de Pedidos/Cargas realizada com sucesso!");
                controleAa85veiculo.setObjetoIdTextFieldNavegacao(null);
                sprRegioesTransp.apagarSpread();
                sprPedidosRegiaoTransp.apagarSpread();
                sprCargas.apagarSpread();
                sprPedidosNaoCIF.apagarSpread();
                tabProcesso.setSelectedIndex(0);
                tabPrincipal.setSelectedIndex(0);
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gerar lotes de pedidos/cargas.");
        }
    }

    /**
     * Checks for rows, a lot name, its uniqueness and a date, and asks for confirmation. It then
     * writes one lot holding every order id in sprPedidosNaoCIF, with no vehicle or carrier, and
     * clears the grids on success.
     */
    private void btnGerarLoteNaoCIFActionPerformed(ActionEvent evt) {
        try {
            // Nothing imported, or every row removed, means nothing to write.
            if (sprPedidosNaoCIF.getRowCount() == 0) {
                Mensagem.exibirMensagem("N\u00e3o h\u00e1 pedidos para gerar lote.");
                return;
            }
            // A null name stops the run and focuses the name field.
            if (txtNomeLoteNaoCIF.getValorString() == null) {
                Mensagem.exibirMensagem("N\u00e3o foi informado o nome do lote n\u00e3o CIF.");
                txtNomeLoteNaoCIF.requestFocus();
                return;
            }
            // The name must not already exist as a lot.
            if (ea10Dao.findByUniqueKey(txtNomeLoteNaoCIF.getValorString()) != null) {
                Mensagem.exibirMensagem("J\u00e1 existe lote cadastrado com o nome " + txtNomeLoteNaoCIF.getValorString() + ".");
                return;
            }
            // The date is required because it is passed to gravaLotePedidoCarga.
            if (txtDataLoteNaoCIF.getValorDate() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar a data do lote n\u00e3o CIF.");
                txtDataLoteNaoCIF.requestFocus();
                return;
            }
            // Nothing is written unless the user confirms.
            if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // Same threading pattern as Gerar Lotes. The success steps run only when
            // iniciaExecucao reports true.
            if (new MultitecSwingThread("Aguarde... Gerando Lote de Pedido", true) {

                @SuppressWarnings("unchecked")
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SRF1504BO srf1504Bo = ProcessoMultitec.factory.getSRF1504BO();
                    srf1504Bo.setControleThread(getControleThread());

                    // Same column layout as the CIF lots, so both kinds go through the same
                    // gravaLotePedidoCarga.
                    MultiMap mapGravarNovosEa10 = new MultiMap("aa85id, ab80id, lote, motorista, cpfmot, obs, ea01ids");
                    List<Long> lstEa01id = new ArrayList<Long>();
                    Long ea01id;
                    // Rows with a null order id are left out of the list.
                    for (int row = 0; row < sprPedidosNaoCIF.getRowCount(); row++) {
                        ea01id = sprPedidosNaoCIF.getValorLong(row, "ea01id");
                        if (ea01id != null) {
                            lstEa01id.add(ea01id);
                        }
                    }
                    // Returning false skips the success message and leaves the grids as they are.
                    if (lstEa01id == null || lstEa01id.size() == 0) {
                        return false;
                    }
                    // A single lot row with null vehicle, carrier, driver, CPF and observation.
                    int row = 0;
                    mapGravarNovosEa10.addRow();
                    mapGravarNovosEa10.setValueAt(null, row, "aa85id");
                    mapGravarNovosEa10.setValueAt(null, row, "ab80id");
                    mapGravarNovosEa10.setValueAt(txtNomeLoteNaoCIF.getValorString(), row, "lote");
                    mapGravarNovosEa10.setValueAt(null, row, "motorista");
                    mapGravarNovosEa10.setValueAt(null, row, "cpfmot");
                    mapGravarNovosEa10.setValueAt(null, row, "obs");
                    mapGravarNovosEa10.setValueAt(lstEa01id, row, "ea01ids");
                    // The flag is false here, where the CIF lots pass true.
                    srf1504Bo.gravaLotePedidoCarga(txtDataLoteNaoCIF.getValorDate(), mapGravarNovosEa10, false);
                    return true;
                }
            }.iniciaExecucao()) {
                // Same reset as Gerar Lotes: the grouping and non-CIF grids are cleared and the
                // filter page is shown.
                Mensagem.exibirMensagem("Gera\u00e7\u00e3o do Lote de Pedido realizada com sucesso!");
                controleAa85veiculo.setObjetoIdTextFieldNavegacao(null);
                sprRegioesTransp.apagarSpread();
                sprPedidosRegiaoTransp.apagarSpread();
                sprCargas.apagarSpread();
                sprPedidosNaoCIF.apagarSpread();
                tabProcesso.setSelectedIndex(0);
                tabPrincipal.setSelectedIndex(0);
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gerar lote de pedidos n\u00e3o CIF.");
        }
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    public Label getLabelAa80codigoIni2() {
        return labelAa80codigoIni2;
    }

    public TextFieldNavegacao getNvgAa60I() {
        return nvgAa60I;
    }

    public Label getLabelAa80codigoFin2() {
        return labelAa80codigoFin2;
    }

    public TextFieldNavegacao getNvgAa60F() {
        return nvgAa60F;
    }

    public ButtonList getBtlAa601() {
        return btlAa601;
    }

    public Panel getPnlControleAa82() {
        return pnlControleAa82;
    }

    public Label getLabelAa80codigoIni3() {
        return labelAa80codigoIni3;
    }

    public TextFieldNavegacao getNvgAa64I() {
        return nvgAa64I;
    }

    public Label getLabelAa80codigoFin3() {
        return labelAa80codigoFin3;
    }

    public TextFieldNavegacao getNvgAa64F() {
        return nvgAa64F;
    }

    public ButtonList getBtlAa64() {
        return btlAa64;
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

    public Button getBtnImportarPedidos() {
        return btnImportarPedidos;
    }

    public Panel getPnlDatas3() {
        return pnlDatas3;
    }

    public Label getLblDa02DtVctoIni3() {
        return lblDa02DtVctoIni3;
    }

    public Label getLblDa02DtVctoFim3() {
        return lblDa02DtVctoFim3;
    }

    public TextFieldData getTxtDtEntregaIni() {
        return txtDtEntregaIni;
    }

    public TextFieldData getTxtDtEntregaFim() {
        return txtDtEntregaFim;
    }

    public Panel getPnlDatas4() {
        return pnlDatas4;
    }

    public Label getLblDa02DtVctoIni4() {
        return lblDa02DtVctoIni4;
    }

    public Label getLblDa02DtVctoFim4() {
        return lblDa02DtVctoFim4;
    }

    public TextFieldData getTxtDtIncIni() {
        return txtDtIncIni;
    }

    public TextFieldData getTxtDtIncFim() {
        return txtDtIncFim;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblDa02DtVctoIni5() {
        return lblDa02DtVctoIni5;
    }

    public Label getLblDa02DtVctoFim5() {
        return lblDa02DtVctoFim5;
    }

    public TextFieldHora getTxtHoraIncIni() {
        return txtHoraIncIni;
    }

    public TextFieldHora getTxtHoraIncFim() {
        return txtHoraIncFim;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Button getBtnFixarPedidosRegiao() {
        return btnFixarPedidosRegiao;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    /**
     * The grid whose Lote, Motorista, CPF Motorista and Obs cells become the lots.
     */
    public Spread getSprCargas() {
        return sprCargas;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtDataLotes() {
        return txtDataLotes;
    }

    public Button getBtnGerarLotes() {
        return btnGerarLotes;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public TextFieldNavegacao getNvgAb15codigo() {
        return nvgAb15codigo;
    }

    public Spread getSprRegioesTransp() {
        return sprRegioesTransp;
    }

    public Spread getSprPedidosRegiaoTransp() {
        return sprPedidosRegiaoTransp;
    }

    public ControleDeNavegacao getControleAb80I() {
        return controleAb80I;
    }

    public ControleDeNavegacao getControleAb80F() {
        return controleAb80F;
    }

    public ControleDeNavegacao getControleAa64Ini() {
        return controleAa64Ini;
    }

    public ControleDeNavegacao getControleAa64Fin() {
        return controleAa64Fin;
    }

    public ControleDeNavegacao getControleAa60Ini() {
        return controleAa60Ini;
    }

    public ControleDeNavegacao getControleAa60Fin() {
        return controleAa60Fin;
    }

    /**
     * Returns the vehicle control of the detail grid, the same object
     * getControleAa85veiculoPedidoRegiao returns.
     */
    public ControleDeNavegacao getControleAb80transpPedidoRegiao() {
        return controleAa85veiculoPedidoRegiao;
    }

    /**
     * Null until isTarefaValida has run.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public SRFBO getSrfBo() {
        return srfBo;
    }

    /**
     * Null until isTarefaValida finds LOTETOTAL1.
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

    /**
     * The caption that names the first-slot columns, null until isTarefaValida resolves it.
     */
    public String getCampoLoteTotal1() {
        return campoLoteTotal1;
    }

    public String getCampoLoteTotal2() {
        return campoLoteTotal2;
    }

    public String getCampoLoteTotal3() {
        return campoLoteTotal3;
    }

    public TabbedPane getTabPrincipal() {
        return tabPrincipal;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TabbedPane getTabProcesso() {
        return tabProcesso;
    }

    public Panel getPanel10() {
        return panel10;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblAa80naTransp() {
        return lblAa80naTransp;
    }

    public Button getBtnSetarTranspParaTodosPedidos() {
        return btnSetarTranspParaTodosPedidos;
    }

    public Panel getPanel11() {
        return panel11;
    }

    public ControleDeNavegacao getControleAb15() {
        return controleAb15;
    }

    /**
     * Returns the standalone vehicle control, the same object getControleAa85veiculo returns.
     */
    public ControleDeNavegacao getControleAb80transp() {
        return controleAa85veiculo;
    }

    public Ea01DAO getEa01Dao() {
        return ea01Dao;
    }

    public Panel getPanel12() {
        return panel12;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    public Spread getSprPedidosNaoCIF() {
        return sprPedidosNaoCIF;
    }

    public Panel getPanel13() {
        return panel13;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldString getTxtNomeLoteNaoCIF() {
        return txtNomeLoteNaoCIF;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtDataLoteNaoCIF() {
        return txtDataLoteNaoCIF;
    }

    public Button getBtnGerarLoteNaoCIF() {
        return btnGerarLoteNaoCIF;
    }

    public Ab80DAO getAb80Dao() {
        return ab80Dao;
    }

    public Ea10DAO getEa10Dao() {
        return ea10Dao;
    }

    public Ea01BO getEa01Bo() {
        return ea01Bo;
    }

    public TextFieldNavegacao getNvgAa85codigo() {
        return nvgAa85codigo;
    }

    public Label getLblAa85nome() {
        return lblAa85nome;
    }

    public Label getLblAb80codigoTransp() {
        return lblAb80codigoTransp;
    }

    /**
     * Same object as getControleAb80transpPedidoRegiao.
     */
    public ControleDeNavegacao getControleAa85veiculoPedidoRegiao() {
        return controleAa85veiculoPedidoRegiao;
    }

    public ControleDeNavegacao getControleAa85veiculo() {
        return controleAa85veiculo;
    }

    /**
     * Null until isTarefaValida builds it. It maps each caption to its slot number.
     */
    public Map<String, Integer> getMapValores() {
        return mapValores;
    }

    /**
     * One imported order, carrying its ids, descriptive fields, delivery address and three slot
     * values through the grouping steps. Equality and hashing use only ea01id.
     */
    private class Pedido {

        /**
         * Order id. It decides Set membership and is the id sent when lots are written.
         */
        Long ea01id;
        Integer ea01num;
        Date ea01dtemis;
        String ab80codigo;
        String aa80na;
        /**
         * Carrier id. At import it comes from ea012despacho; after Fixar it is the carrier linked
         * to the chosen vehicle.
         */
        Long ab80idTransp;
        String ab80codigoTransp;
        String aa80naTransp;
        /**
         * Vehicle id, null after import. It becomes the first part of the group key once Fixar
         * sets it.
         */
        Long aa85id;
        String aa85codigo;
        String aa85nome;
        Long aa64id;
        String aa64nome;
        Long aa601id;
        String aa601nome;
        Long aa60id;
        String aa60uf;
        String ea012eendereco;
        String ea012ebairro;
        Integer ea012enumero;
        String ea012ecomplem;
        /**
         * Slot values from the ea01vlr columns, summed into group rows and shown per order in the
         * detail grid.
         */
        Decimal valor1;
        Decimal valor2;
        Decimal valor3;

        /**
         * Two Pedido objects are equal when their ea01id values match, or both are null. The other
         * fields do not count.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (null == obj) {
                return false;
            }
            // Exact class comparison, so only Pedido instances can be equal.
            if (getClass() != obj.getClass()) {
                return false;
            }
            Pedido other = (Pedido) obj;
            // Two orders without an id compare equal, so a Set keeps at most one of them.
            if (ea01id == null) {
                if (other.ea01id != null) {
                    return false;
                }
            } else if (!ea01id.equals(other.ea01id)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the string form of ea01id, so equal ids hash alike, as equals requires.
         */
        @Override
        public int hashCode() {
            StringBuffer sb = new StringBuffer("");
            // A null id is hashed through the same path as the empty string, keeping null-id
            // orders consistent with equals.
            sb.append(ea01id == null ? "" : ea01id);
            return sb.toString().hashCode();
        }
    }
}
