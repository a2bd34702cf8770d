/*
 * Builds a report screen for load values and sends its filters to the report's business object.
 * The filters are load number, load date, vehicle range, document number range, grouping, delivery
 * status and check-out approval, plus up to five value columns, each read from the document or
 * from the load. The constructor lays out the form. isTarefaValida then reads the company grouping
 * and the value-name parameters into shared fields. windowLoad uses those fields to fill the
 * column combos. executaImprimir starts a background thread that turns each column choice into a
 * SQL expression through obterCampo and passes everything to SGE1052BO. windowLoad and obterCampo
 * read mapValores and mapValoresNomes, so they depend on isTarefaValida having filled them and
 * returned true.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.SGE1052BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa90DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;

/**
 * Report screen built on TelaRelatorio. It overrides the validation, load and print steps, and
 * public getters expose each component and each piece of loaded state.
 */
public class SGE1052 extends TelaRelatorio {

    private Panel panel5;
    private Label label10;
    private Label label11;
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFin;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtIni;
    private TextFieldData txtDtFim;
    private Panel panel1;
    private Label lblDa02DtVctoIni3;
    private Label lblDa02DtVctoFim3;
    private TextFieldNavegacao nvgAa85codigoInicial;
    private TextFieldNavegacao nvgAa85codigoFinal;
    private Label lblAa85nomeInicial;
    private Label lblAa85nomeFinal;
    private ButtonList btlAa85;
    private Panel panel2;
    private ComboBox cmbCampo1;
    private ComboBox cmbCampo2;
    private ComboBox cmbCampo3;
    private ComboBox cmbCampo4;
    private ComboBox cmbCampo5;
    private Label label2;
    private Label label3;
    private RadioButton rdoValorDoc1;
    private RadioButton rdoValorCarga1;
    private RadioButton rdoValorDoc2;
    private RadioButton rdoValorCarga2;
    private RadioButton rdoValorDoc3;
    private RadioButton rdoValorCarga3;
    private RadioButton rdoValorDoc4;
    private RadioButton rdoValorCarga4;
    private RadioButton rdoValorDoc5;
    private RadioButton rdoValorCarga5;
    private Panel pnlNumero;
    private Label label15;
    private Label label16;
    private TextFieldInteger txtNumDocInicial;
    private TextFieldInteger txtNumDocFinal;
    private Panel pnlAgruparOrdernar;
    private RadioButton rdoAgruparCarga;
    private RadioButton rdoAgruparVeiculo;
    private RadioButton rdoAgruparEntidade;
    private Panel panel3;
    private CheckBox chkEntregaNao;
    private CheckBox chkEntregaSim;
    private CheckBox chkEntregaReEntregar;
    private CheckBox chkEntregaDevolucao;
    private ComboBox cmbAprovacao;
    private Label label1;

    /**
     * Id of the company grouping for the active company, read in isTarefaValida with the code
     * "GA". It is null until that call succeeds, and it is passed to both the title lookup and the
     * report query.
     */
    private Long aa90id;
    private Aa90DAO aa90Dao;
    private Ab01DAO ab01Dao;
    /**
     * Text "code - name" of the grouping, built in windowLoad. It is appended to the window title
     * and sent as the AGRUPAMENTO report parameter.
     */
    private String strAgrupamento;
    /**
     * Each control binds one vehicle code field to its name label; the button list is configured
     * with both controls.
     */
    private ControleDeNavegacao controleAa85codigoInicial;
    private ControleDeNavegacao controleAa85codigoFinal;
    /**
     * Maps a value name to its index (0 to 129), the reverse of mapValores. If two indices share a
     * name, the later index overwrites the earlier one here, so this map can hold fewer entries
     * than mapValores.
     */
    private HashMap<String, Integer> mapValoresNomes;
    /**
     * Maps a value index to its configured name, holding only the indices whose parameter was
     * found.
     */
    private HashMap<Integer, String> mapValores;
    /**
     * Default column indices read from the CAMPOTOTAL1 to CAMPOTOTAL4 parameters. windowLoad uses
     * their intValue as keys into mapValores to preselect combos 1 to 4; no default is set for
     * combo 5.
     */
    private Decimal total1;
    private Decimal total2;
    private Decimal total3;
    private Decimal total4;

    /**
     * Sets the base title first, so windowLoad can later append the grouping text to it.
     */
    public SGE1052(Frame frame) {
        super(frame);
        super.setTitle("SGE1052 - Valores da Carga");
        initComponents();
    }

    /**
     * Builds every component, places it with absolute coordinates, packs the window, and then adds
     * radio groups, navigation wiring, approval items and focus order. The only data source it
     * needs is aa90Dao, so it touches no parameters.
     */
    protected void initComponents() {
        panel5 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtNumIni = new TextFieldInteger();
        txtNumFin = new TextFieldInteger();
        pnlDatas = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtIni = new TextFieldData();
        txtDtFim = new TextFieldData();
        panel1 = new Panel();
        lblDa02DtVctoIni3 = new Label();
        lblDa02DtVctoFim3 = new Label();
        nvgAa85codigoInicial = new TextFieldNavegacao();
        nvgAa85codigoFinal = new TextFieldNavegacao();
        lblAa85nomeInicial = new Label();
        lblAa85nomeFinal = new Label();
        btlAa85 = new ButtonList();
        panel2 = new Panel();
        cmbCampo1 = new ComboBox();
        cmbCampo2 = new ComboBox();
        cmbCampo3 = new ComboBox();
        cmbCampo4 = new ComboBox();
        cmbCampo5 = new ComboBox();
        label2 = new Label();
        label3 = new Label();
        rdoValorDoc1 = new RadioButton();
        rdoValorCarga1 = new RadioButton();
        rdoValorDoc2 = new RadioButton();
        rdoValorCarga2 = new RadioButton();
        rdoValorDoc3 = new RadioButton();
        rdoValorCarga3 = new RadioButton();
        rdoValorDoc4 = new RadioButton();
        rdoValorCarga4 = new RadioButton();
        rdoValorDoc5 = new RadioButton();
        rdoValorCarga5 = new RadioButton();
        pnlNumero = new Panel();
        label15 = new Label();
        label16 = new Label();
        txtNumDocInicial = new TextFieldInteger();
        txtNumDocFinal = new TextFieldInteger();
        pnlAgruparOrdernar = new Panel();
        rdoAgruparCarga = new RadioButton();
        rdoAgruparVeiculo = new RadioButton();
        rdoAgruparEntidade = new RadioButton();
        panel3 = new Panel();
        chkEntregaNao = new CheckBox();
        chkEntregaSim = new CheckBox();
        chkEntregaReEntregar = new CheckBox();
        chkEntregaDevolucao = new CheckBox();
        cmbAprovacao = new ComboBox();
        label1 = new Label();
        Container contentPane = getContentPane();
        // With a null layout nothing is arranged automatically, so every child below gets explicit
        // bounds, and each panel's preferred size is computed by hand from its children.
        contentPane.setLayout(null);

        panel5.setBorder(new TitledBorder(null, "N\u00famero da Carga", TitledBorder.LEADING,
                TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        label10.setText("Final");
        panel5.add(label10);
        label10.setBounds(8, 48, 22, 14);

        label11.setText("Inicial");
        panel5.add(label11);
        label11.setBounds(8, 23, 27, 14);

        // The maximum 999999999 matches the default text of txtNumFin, so by default the load
        // number range runs from 0 to the largest value the field accepts.
        txtNumIni.setMaxValue(999999999L);
        txtNumIni.setText("0");
        panel5.add(txtNumIni);
        txtNumIni.setBounds(new Rectangle(new Point(38, 16), txtNumIni.getPreferredSize()));

        txtNumFin.setMaxValue(999999999L);
        txtNumFin.setText("999999999");
        panel5.add(txtNumFin);
        txtNumFin.setBounds(new Rectangle(new Point(38, 41), txtNumFin.getPreferredSize()));

        // Preferred size is the farthest right and bottom edge of any child, plus the panel's
        // right and bottom insets. For example, label11 at x 8 with width 27 reaches 35, and
        // txtNumFin at x 38 reaches 38 plus its preferred width, whichever is larger wins.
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
        contentPane.add(panel5);
        // The content pane also has a null layout, so these fixed bounds, not the preferred size,
        // decide where the panel sits and how big it is.
        panel5.setBounds(2, 0, 114, 70);

        pnlDatas.setBorder(new TitledBorder(null, "Data da Carga", TitledBorder.LEADING,
                TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDatas.setLayout(null);

        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2
                .setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

        lblDa02DtVctoFim2.setText("Final");
        pnlDatas.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2
                .setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

        // Default dates span 01/01/1900 to 31/12/2099, in day/month/year text, so an untouched
        // date range is very wide.
        txtDtIni.setText("01/01/1900");
        pnlDatas.add(txtDtIni);
        txtDtIni.setBounds(38, 17, 100, 20);

        txtDtFim.setText("31/12/2099");
        pnlDatas.add(txtDtFim);
        txtDtFim.setBounds(38, 42, 100, 20);

        Dimension preferredSize1 = new Dimension();
        for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
            Rectangle bounds = pnlDatas.getComponent(i).getBounds();
            preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
            preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
        }
        Insets insets1 = pnlDatas.getInsets();
        preferredSize1.width += insets1.right;
        preferredSize1.height += insets1.bottom;
        pnlDatas.setMinimumSize(preferredSize1);
        pnlDatas.setPreferredSize(preferredSize1);
        contentPane.add(pnlDatas);
        pnlDatas.setBounds(117, 0, 145, 70);

        panel1.setBorder(new TitledBorder(null, "Ve\u00edculo", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        lblDa02DtVctoIni3.setText("Inicial");
        panel1.add(lblDa02DtVctoIni3);
        lblDa02DtVctoIni3.setBounds(8, 22, 27, 14);

        lblDa02DtVctoFim3.setText("Final");
        panel1.add(lblDa02DtVctoFim3);
        lblDa02DtVctoFim3.setBounds(8, 47, 22, 14);
        // The navigation fields get a fixed width of 79 but keep their preferred height; the
        // lowered-bevel labels beside them show the names the navigation controls bind to
        // "aa85nome".
        panel1.add(nvgAa85codigoInicial);
        nvgAa85codigoInicial.setBounds(40, 16, 79, nvgAa85codigoInicial.getPreferredSize().height);
        panel1.add(nvgAa85codigoFinal);
        nvgAa85codigoFinal.setBounds(40, 41, 79, nvgAa85codigoFinal.getPreferredSize().height);

        lblAa85nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa85nomeInicial);
        lblAa85nomeInicial.setBounds(122, 16, 227, 20);

        lblAa85nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa85nomeFinal);
        lblAa85nomeFinal.setBounds(122, 41, 227, 20);

        // The button list sits to the right of both rows and is wired to the two navigation
        // controls near the end of initComponents.
        panel1.add(btlAa85);
        btlAa85.setBounds(356, 24, 34, 29);

        Dimension preferredSize2 = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
            preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
        }
        Insets insets2 = panel1.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        panel1.setMinimumSize(preferredSize2);
        panel1.setPreferredSize(preferredSize2);
        contentPane.add(panel1);
        panel1.setBounds(263, 0, 400, 70);

        panel2.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);
        panel2.add(cmbCampo1);
        cmbCampo1.setBounds(8, 16, 152, 21);
        panel2.add(cmbCampo2);
        cmbCampo2.setBounds(8, 39, 152, 21);
        panel2.add(cmbCampo3);
        cmbCampo3.setBounds(8, 62, 152, 21);
        panel2.add(cmbCampo4);
        cmbCampo4.setBounds(8, 85, 152, 21);
        panel2.add(cmbCampo5);
        cmbCampo5.setBounds(8, 108, 152, 21);

        // Bold column headers "Doc." and "Carga" sit just above the radio columns at x 172 and
        // 206, so each row of radios reads as a choice between the two sources.
        label2.setText("Doc.");
        label2.setFont(label2.getFont().deriveFont(label2.getFont().getStyle() | Font.BOLD));
        panel2.add(label2);
        label2.setBounds(new Rectangle(new Point(168, 0), label2.getPreferredSize()));

        label3.setText("Carga");
        label3.setFont(label3.getFont().deriveFont(label3.getFont().getStyle() | Font.BOLD));
        panel2.add(label3);
        label3.setBounds(new Rectangle(new Point(200, 0), label3.getPreferredSize()));

        // Each row pairs a Doc radio, selected and marked as the default, with a Carga radio.
        // obterCampo checks only the Doc button, so any state where it is not selected means the
        // load source.
        rdoValorDoc1.setText(" ");
        rdoValorDoc1.setSelected(true);
        rdoValorDoc1.setSelectDefault(true);
        panel2.add(rdoValorDoc1);
        rdoValorDoc1.setBounds(172, 17, 25, rdoValorDoc1.getPreferredSize().height);

        rdoValorCarga1.setText(" ");
        panel2.add(rdoValorCarga1);
        rdoValorCarga1
                .setBounds(new Rectangle(new Point(206, 17), rdoValorCarga1.getPreferredSize()));

        rdoValorDoc2.setText(" ");
        rdoValorDoc2.setSelected(true);
        rdoValorDoc2.setSelectDefault(true);
        panel2.add(rdoValorDoc2);
        rdoValorDoc2.setBounds(new Rectangle(new Point(172, 40), rdoValorDoc2.getPreferredSize()));

        rdoValorCarga2.setText(" ");
        panel2.add(rdoValorCarga2);
        rdoValorCarga2
                .setBounds(new Rectangle(new Point(206, 40), rdoValorCarga2.getPreferredSize()));

        rdoValorDoc3.setText(" ");
        rdoValorDoc3.setSelected(true);
        rdoValorDoc3.setSelectDefault(true);
        panel2.add(rdoValorDoc3);
        rdoValorDoc3.setBounds(new Rectangle(new Point(172, 65), rdoValorDoc3.getPreferredSize()));

        rdoValorCarga3.setText(" ");
        panel2.add(rdoValorCarga3);
        rdoValorCarga3
                .setBounds(new Rectangle(new Point(206, 65), rdoValorCarga3.getPreferredSize()));

        rdoValorDoc4.setText(" ");
        rdoValorDoc4.setSelected(true);
        rdoValorDoc4.setSelectDefault(true);
        panel2.add(rdoValorDoc4);
        rdoValorDoc4.setBounds(new Rectangle(new Point(172, 89), rdoValorDoc4.getPreferredSize()));

        rdoValorCarga4.setText(" ");
        panel2.add(rdoValorCarga4);
        rdoValorCarga4
                .setBounds(new Rectangle(new Point(206, 89), rdoValorCarga4.getPreferredSize()));

        rdoValorDoc5.setText(" ");
        rdoValorDoc5.setSelected(true);
        rdoValorDoc5.setSelectDefault(true);
        panel2.add(rdoValorDoc5);
        rdoValorDoc5.setBounds(new Rectangle(new Point(172, 110), rdoValorDoc5.getPreferredSize()));

        rdoValorCarga5.setText(" ");
        panel2.add(rdoValorCarga5);
        rdoValorCarga5
                .setBounds(new Rectangle(new Point(206, 110), rdoValorCarga5.getPreferredSize()));

        // Same bounds-based sizing pass as above, applied to the values panel with its five combos
        // and ten radios.
        Dimension preferredSize3 = new Dimension();
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            preferredSize3.width = Math.max(bounds.x + bounds.width, preferredSize3.width);
            preferredSize3.height = Math.max(bounds.y + bounds.height, preferredSize3.height);
        }
        Insets insets3 = panel2.getInsets();
        preferredSize3.width += insets3.right;
        preferredSize3.height += insets3.bottom;
        panel2.setMinimumSize(preferredSize3);
        panel2.setPreferredSize(preferredSize3);
        contentPane.add(panel2);
        panel2.setBounds(3, 71, 242, 137);

        pnlNumero.setBorder(new TitledBorder(null, "N\u00famero do Documento",
                TitledBorder.LEADING, TitledBorder.TOP,
                new Font("Tahoma", Font.BOLD, 11)));
        pnlNumero.setLayout(null);

        label15.setText("Inicial");
        pnlNumero.add(label15);
        label15.setBounds(16, 23, 27, 14);

        label16.setText("Final");
        pnlNumero.add(label16);
        label16.setBounds(16, 44, 22, 14);

        // Unlike the other range starts, the initial document number gets no default text; only
        // the final field is preset to 999999999.
        txtNumDocInicial.setMaxValue(999999999L);
        pnlNumero.add(txtNumDocInicial);
        txtNumDocInicial
                .setBounds(new Rectangle(new Point(60, 16), txtNumDocInicial.getPreferredSize()));

        txtNumDocFinal.setMaxValue(999999999L);
        txtNumDocFinal.setText("999999999");
        pnlNumero.add(txtNumDocFinal);
        txtNumDocFinal
                .setBounds(new Rectangle(new Point(60, 37), txtNumDocFinal.getPreferredSize()));

        Dimension preferredSize4 = new Dimension();
        for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
            Rectangle bounds = pnlNumero.getComponent(i).getBounds();
            preferredSize4.width = Math.max(bounds.x + bounds.width, preferredSize4.width);
            preferredSize4.height = Math.max(bounds.y + bounds.height, preferredSize4.height);
        }
        Insets insets4 = pnlNumero.getInsets();
        preferredSize4.width += insets4.right;
        preferredSize4.height += insets4.bottom;
        pnlNumero.setMinimumSize(preferredSize4);
        pnlNumero.setPreferredSize(preferredSize4);
        contentPane.add(pnlNumero);
        pnlNumero.setBounds(249, 71, 149, 62);

        pnlAgruparOrdernar.setBorder(new TitledBorder(null, "Agrupar/Ordenar por",
                TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
        pnlAgruparOrdernar.setLayout(null);

        // Load grouping starts selected. executaImprimir turns the selection into 0 for load, 1
        // for vehicle and 2 otherwise, so entity is the fallback.
        rdoAgruparCarga.setText("Carga");
        rdoAgruparCarga.setSelected(true);
        rdoAgruparCarga.setSelectDefault(true);
        pnlAgruparOrdernar.add(rdoAgruparCarga);
        rdoAgruparCarga
                .setBounds(new Rectangle(new Point(10, 14), rdoAgruparCarga.getPreferredSize()));

        rdoAgruparVeiculo.setText("Ve\u00edculo");
        pnlAgruparOrdernar.add(rdoAgruparVeiculo);
        rdoAgruparVeiculo
                .setBounds(new Rectangle(new Point(9, 33), rdoAgruparVeiculo.getPreferredSize()));

        rdoAgruparEntidade.setText("Entidade");
        pnlAgruparOrdernar.add(rdoAgruparEntidade);
        rdoAgruparEntidade.setBounds(
                new Rectangle(new Point(9, 52), rdoAgruparEntidade.getPreferredSize()));

        Dimension preferredSize5 = new Dimension();
        for (int i = 0; i < pnlAgruparOrdernar.getComponentCount(); i++) {
            Rectangle bounds = pnlAgruparOrdernar.getComponent(i).getBounds();
            preferredSize5.width = Math.max(bounds.x + bounds.width, preferredSize5.width);
            preferredSize5.height = Math.max(bounds.y + bounds.height, preferredSize5.height);
        }
        Insets insets5 = pnlAgruparOrdernar.getInsets();
        preferredSize5.width += insets5.right;
        preferredSize5.height += insets5.bottom;
        pnlAgruparOrdernar.setMinimumSize(preferredSize5);
        pnlAgruparOrdernar.setPreferredSize(preferredSize5);
        contentPane.add(pnlAgruparOrdernar);
        pnlAgruparOrdernar.setBounds(249, 131, 150, 75);

        panel3.setBorder(new TitledBorder(null, "Entrega de Documento",
                TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        // All four delivery states start checked, and each checkbox is sent to the report as its
        // own boolean.
        chkEntregaNao.setText("0-N\u00e3o");
        chkEntregaNao.setSelected(true);
        chkEntregaNao.setSelectDefault(true);
        panel3.add(chkEntregaNao);
        chkEntregaNao
                .setBounds(new Rectangle(new Point(15, 17), chkEntregaNao.getPreferredSize()));

        chkEntregaSim.setText("1-Sim");
        chkEntregaSim.setSelected(true);
        chkEntregaSim.setSelectDefault(true);
        panel3.add(chkEntregaSim);
        chkEntregaSim.setBounds(new Rectangle(new Point(15, 46), chkEntregaSim.getPreferredSize()));

        chkEntregaReEntregar.setText("2-Re-Entregar");
        chkEntregaReEntregar.setSelected(true);
        chkEntregaReEntregar.setSelectDefault(true);
        panel3.add(chkEntregaReEntregar);
        chkEntregaReEntregar.setBounds(
                new Rectangle(new Point(15, 75), chkEntregaReEntregar.getPreferredSize()));

        chkEntregaDevolucao.setText("3-Devolu\u00e7\u00e3o");
        chkEntregaDevolucao.setSelected(true);
        chkEntregaDevolucao.setSelectDefault(true);
        panel3.add(chkEntregaDevolucao);
        chkEntregaDevolucao.setBounds(
                new Rectangle(new Point(15, 104), chkEntregaDevolucao.getPreferredSize()));

        Dimension preferredSize6 = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            preferredSize6.width = Math.max(bounds.x + bounds.width, preferredSize6.width);
            preferredSize6.height = Math.max(bounds.y + bounds.height, preferredSize6.height);
        }
        Insets insets6 = panel3.getInsets();
        preferredSize6.width += insets6.right;
        preferredSize6.height += insets6.bottom;
        panel3.setMinimumSize(preferredSize6);
        panel3.setPreferredSize(preferredSize6);
        contentPane.add(panel3);
        panel3.setBounds(402, 71, 148, 135);
        // The approval combo and its label go straight onto the content pane, outside any titled
        // panel, at fixed coordinates.
        contentPane.add(cmbAprovacao);
        cmbAprovacao.setBounds(554, 87, 105, 21);

        label1.setText("Aprova\u00e7\u00e3o Check-Out");
        contentPane.add(label1);
        label1.setBounds(554, 72, 106, 14);

        // The content pane's preferred size is the union of all children's bounds plus insets.
        // pack then sizes the window to it, and the window is centred on its owner.
        Dimension preferredSize7 = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize7.width = Math.max(bounds.x + bounds.width, preferredSize7.width);
            preferredSize7.height = Math.max(bounds.y + bounds.height, preferredSize7.height);
        }
        Insets insets7 = contentPane.getInsets();
        preferredSize7.width += insets7.right;
        preferredSize7.height += insets7.bottom;
        contentPane.setMinimumSize(preferredSize7);
        contentPane.setPreferredSize(preferredSize7);
        pack();
        setLocationRelativeTo(getOwner());

        // Groups are created after layout and only enforce one selection per row; five two-button
        // groups for the value rows plus one three-button group for grouping.
        ButtonGroup btnGrp1 = new ButtonGroup();
        btnGrp1.add(rdoValorDoc1);
        btnGrp1.add(rdoValorCarga1);
        ButtonGroup btnGrp2 = new ButtonGroup();
        btnGrp2.add(rdoValorDoc2);
        btnGrp2.add(rdoValorCarga2);
        ButtonGroup btnGrp3 = new ButtonGroup();
        btnGrp3.add(rdoValorDoc3);
        btnGrp3.add(rdoValorCarga3);
        ButtonGroup btnGrp4 = new ButtonGroup();
        btnGrp4.add(rdoValorDoc4);
        btnGrp4.add(rdoValorCarga4);
        ButtonGroup btnGrp5 = new ButtonGroup();
        btnGrp5.add(rdoValorDoc5);
        btnGrp5.add(rdoValorCarga5);

        ButtonGroup btnGrpAgrupar = new ButtonGroup();
        btnGrpAgrupar.add(rdoAgruparCarga);
        btnGrpAgrupar.add(rdoAgruparVeiculo);
        btnGrpAgrupar.add(rdoAgruparEntidade);

        // aa90Dao is obtained here because windowLoad needs it; ab01Dao is only obtained later, in
        // isTarefaValida.
        aa90Dao = RootDAO.factory.getAa90DAO();
        controleAa85codigoInicial = new ControleDeNavegacao(Aa85.class);
        controleAa85codigoInicial.adicionaComponente(nvgAa85codigoInicial, "aa85codigo");
        controleAa85codigoInicial.adicionaComponente(lblAa85nomeInicial, "aa85nome");
        controleAa85codigoFinal = new ControleDeNavegacao(Aa85.class);
        controleAa85codigoFinal.adicionaComponente(nvgAa85codigoFinal, "aa85codigo");
        controleAa85codigoFinal.adicionaComponente(lblAa85nomeFinal, "aa85nome");
        ControleDeNavegacao.inicialFinal(controleAa85codigoInicial, controleAa85codigoFinal);
        // The button list gets a title and two columns, code and name, given as "field;caption"
        // pairs. Its getWhereInicialFinal result is what executaImprimir passes as the vehicle
        // filter.
        btlAa85.configurarButtonList(this, "Ve\u00edculos",
                new String[] { "aa85codigo;C\u00f3digo", "aa85nome;Nome" },
                controleAa85codigoInicial, controleAa85codigoFinal);
        // Each approval item starts with its code digit, and executaImprimir reads the selection
        // through getStartNumber(1). The digits 2, 0 and 1 therefore carry the meaning, not the
        // item order.
        cmbAprovacao.addItem("2-Ambos");
        cmbAprovacao.addItem("0-N\u00e3o");
        cmbAprovacao.addItem("1-Sim");
        super.getTxtNomeRelatorio().setText("Valores da Carga");
        // Focus moves only through input components in reading order; labels and the button list
        // are left out.
        super.setFocusOrder(txtNumIni, txtNumFin, txtDtIni, txtDtFim, nvgAa85codigoInicial,
                nvgAa85codigoFinal, cmbCampo1, cmbCampo2, cmbCampo3, cmbCampo4, cmbCampo5,
                txtNumDocInicial, txtNumDocFinal, rdoAgruparCarga, rdoAgruparVeiculo,
                rdoAgruparEntidade, chkEntregaNao, chkEntregaSim, chkEntregaReEntregar,
                chkEntregaDevolucao, cmbAprovacao);
    }

    /**
     * Loads everything the screen needs before it opens and returns false, after showing a
     * message, on the first missing item. The checks run in order: grouping id, at least one value
     * name, then CAMPOTOTAL1 to CAMPOTOTAL4. A MultitecRuntimeException is shown as a warning, and
     * any other exception goes to TelaErro.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            // A null id means no grouping exists for the active company. Throwing here sends
            // control to the catch blocks, which show the message and return false.
            aa90id = RootDAO.getIdAgrupamento("GA");
            if (aa90id == null) {
                throw new ValidacaoException(
                        "Não foi encontrado agrupamento de empresas para a empresa ativa.");
            }
            ab01Dao = RootDAO.factory.getAb01DAO();
            // Builds all 130 keys, indices 0 to 129, so every value name is fetched from module
            // "CAS" in a single call.
            String[] rotulos = new String[130];
            for (int i = 0; i < 130; i++) {
                rotulos[i] = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
            }
            Map<String, String> map = ab01Dao.findStringByCcp(rotulos, "CAS");
            mapValores = new HashMap<Integer, String>();
            mapValoresNomes = new HashMap<String, Integer>();
            for (int i = 0; i < 130; i++) {
                String nomeTemp = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
                // If the result map is null or empty, every lookup yields null, both maps stay
                // empty, and the check below stops the task.
                nomeTemp = (map != null && map.size() > 0 ? map.get(nomeTemp) : null);
                if (nomeTemp != null) {
                    mapValores.put(i, nomeTemp);
                    // Both directions are filled from the same name. Example: if indices 3 and 7
                    // are both named "Frete", mapValores keeps both, but
                    // mapValoresNomes.get("Frete") returns 7 and the combos list "Frete" once.
                    mapValoresNomes.put(nomeTemp, i);
                }
            }
            // mapValores was just created, so the null test never fires here; the size test is
            // what rejects an empty configuration.
            if (mapValores == null || mapValores.size() == 0) {
                Mensagem.exibirMensagem("Nenhum parâmetro de nome de valor definido.",
                        TipoMensagem.INFORMATION);
                return false;
            }
            // Each total is required; the first missing one shows its own message and stops, so
            // later totals are not read.
            total1 = ab01Dao.findOneDecimalByCcp("CAMPOTOTAL1", "SGE");
            if (total1 == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL1 - SGE não encontrado.",
                        TipoMensagem.INFORMATION);
                return false;
            }
            total2 = ab01Dao.findOneDecimalByCcp("CAMPOTOTAL2", "SGE");
            if (total2 == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL2 - SGE não encontrado.",
                        TipoMensagem.INFORMATION);
                return false;
            }
            total3 = ab01Dao.findOneDecimalByCcp("CAMPOTOTAL3", "SGE");
            if (total3 == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL3 - SGE não encontrado.",
                        TipoMensagem.INFORMATION);
                return false;
            }
            total4 = ab01Dao.findOneDecimalByCcp("CAMPOTOTAL4", "SGE");
            if (total4 == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL4 - SGE não encontrado.",
                        TipoMensagem.INFORMATION);
                return false;
            }
            return true;
        } catch (MultitecRuntimeException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    @Override
    protected void windowLoad() {
        // aa90id is non-null here only because isTarefaValida rejected a missing grouping; the
        // grouping record supplies the code and name for the title.
        Aa90 aa = aa90Dao.get(aa90id, false);
        strAgrupamento = aa.getAa90codigo() + " - " + aa.getAa90nome();
        super.setTitle(super.getTitle() + "    " + strAgrupamento);
        // The empty first item in each combo means "no column"; obterCampo turns it into the
        // constant "0.0".
        cmbCampo1.addItem("");
        cmbCampo2.addItem("");
        cmbCampo3.addItem("");
        cmbCampo4.addItem("");
        cmbCampo5.addItem("");
        // Names come from a HashMap key set, so combo order follows hash iteration, not index
        // order, and duplicate names appear once.
        for (String nome : mapValoresNomes.keySet()) {
            cmbCampo1.addItem(nome);
            cmbCampo2.addItem(nome);
            cmbCampo3.addItem(nome);
            cmbCampo4.addItem(nome);
            cmbCampo5.addItem(nome);
        }
        // Example: if CAMPOTOTAL1 holds 12, mapValores.get(12) gives the name of index 12, and
        // cmbCampo1 is selected by that text.
        cmbCampo1.setSelectedByStartText(mapValores.get(total1.intValue()));
        cmbCampo2.setSelectedByStartText(mapValores.get(total2.intValue()));
        cmbCampo3.setSelectedByStartText(mapValores.get(total3.intValue()));
        cmbCampo4.setSelectedByStartText(mapValores.get(total4.intValue()));
    }

    /**
     * Report parameters are added on the calling thread before the worker starts. The data query
     * then runs inside MultitecSwingThread, and its result is stored in the inherited print field.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        super.addParametro("AGRUPAMENTO", strAgrupamento);
        // The selected names become the column titles NOME_CAMPO1 to NOME_CAMPO5; an unused column
        // sends its empty item.
        super.addParametro("NOME_CAMPO1", cmbCampo1.getSelectedItem());
        super.addParametro("NOME_CAMPO2", cmbCampo2.getSelectedItem());
        super.addParametro("NOME_CAMPO3", cmbCampo3.getSelectedItem());
        super.addParametro("NOME_CAMPO4", cmbCampo4.getSelectedItem());
        super.addParametro("NOME_CAMPO5", cmbCampo5.getSelectedItem());
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws java.lang.Exception, ThreadCanceladaException {
                // The business object is created inside the worker and given that thread's control
                // object before any query runs.
                SGE1052BO sge1052BO = ProcessoMultitec.factory.getSGE1052BO();
                sge1052BO.setControleThread(getControleThread());

                // Each VALORPOR string is a SQL expression built by obterCampo from the combo text
                // and the row's Doc radio, so it can be a column name, a subquery or "0.0".
                String VALORPOR1 =
                        obterCampo((String) cmbCampo1.getSelectedItem(), rdoValorDoc1);
                String VALORPOR2 =
                        obterCampo((String) cmbCampo2.getSelectedItem(), rdoValorDoc2);
                String VALORPOR3 =
                        obterCampo((String) cmbCampo3.getSelectedItem(), rdoValorDoc3);
                String VALORPOR4 =
                        obterCampo((String) cmbCampo4.getSelectedItem(), rdoValorDoc4);
                String VALORPOR5 =
                        obterCampo((String) cmbCampo5.getSelectedItem(), rdoValorDoc5);

                // The arguments are, in order: grouping id, load number range, load date range,
                // vehicle filter, the five value expressions, document number range, grouping code
                // 0/1/2, the four delivery flags, approval code and the parameters added above.
                print = sge1052BO.getDadosRelatorio(aa90id, txtNumIni.getValorInteger(),
                        txtNumFin.getValorInteger(), txtDtIni.getValorDate(),
                        txtDtFim.getValorDate(), btlAa85.getWhereInicialFinal(), VALORPOR1,
                        VALORPOR2, VALORPOR3, VALORPOR4, VALORPOR5, txtNumDocInicial.getValorInteger(),
                        txtNumDocFinal.getValorInteger(), (rdoAgruparCarga.isSelected() ? 0
                                : (rdoAgruparVeiculo.isSelected() ? 1 : 2)),
                        chkEntregaNao.isSelected(), chkEntregaSim.isSelected(),
                        chkEntregaReEntregar.isSelected(), chkEntregaDevolucao.isSelected(),
                        cmbAprovacao.getStartNumber(1), parametros);
                return true;
            }
        }.iniciaExecucao();
    }

    // Monta a expressão do valor: coluna do documento ou subconsulta do valor da carga
    private String obterCampo(String strCampo, RadioButton rdo) {
        // Combo text is mapped back to its index through mapValoresNomes. Only names placed in the
        // combos by windowLoad reach this point, besides the empty item.
        String campo;
        // A null or empty selection yields the literal "0.0", so an unused column still gives the
        // query a numeric expression.
        if (strCampo == null || strCampo.length() == 0) {
            campo = "0.0";
        } else {
            Integer numCampo = mapValoresNomes.get(strCampo);
            // With Doc selected, index 12 yields "ea01vlr12". With Carga selected, it yields a
            // subquery reading ga1022valor for field 12 of the row whose ga1022docum equals the
            // outer ga102id.
            if (rdo.isSelected()) {
                campo = "ea01vlr" + numCampo;
            } else {
                campo =
                        "(SELECT ga1022valor FROM Ga1022 WHERE ga1022docum = ga102id AND ga1022campo = "
                                + numCampo + ")";
            }
        }
        return campo;
    }

    /**
     * Getters return the live components and fields, not copies.
     */
    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldInteger getTxtNumIni() {
        return txtNumIni;
    }

    public TextFieldInteger getTxtNumFin() {
        return txtNumFin;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDtIni() {
        return txtDtIni;
    }

    public TextFieldData getTxtDtFim() {
        return txtDtFim;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblDa02DtVctoIni3() {
        return lblDa02DtVctoIni3;
    }

    public Label getLblDa02DtVctoFim3() {
        return lblDa02DtVctoFim3;
    }

    public TextFieldNavegacao getNvgAa85codigoInicial() {
        return nvgAa85codigoInicial;
    }

    public TextFieldNavegacao getNvgAa85codigoFinal() {
        return nvgAa85codigoFinal;
    }

    public Label getLblAa85nomeInicial() {
        return lblAa85nomeInicial;
    }

    public Label getLblAa85nomeFinal() {
        return lblAa85nomeFinal;
    }

    public ButtonList getBtlAa85() {
        return btlAa85;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ComboBox getCmbCampo1() {
        return cmbCampo1;
    }

    public ComboBox getCmbCampo2() {
        return cmbCampo2;
    }

    public ComboBox getCmbCampo3() {
        return cmbCampo3;
    }

    public ComboBox getCmbCampo4() {
        return cmbCampo4;
    }

    public ComboBox getCmbCampo5() {
        return cmbCampo5;
    }

    public Panel getPnlNumero() {
        return pnlNumero;
    }

    public Label getLabel15() {
        return label15;
    }

    public Label getLabel16() {
        return label16;
    }

    public TextFieldInteger getTxtNumDocInicial() {
        return txtNumDocInicial;
    }

    public TextFieldInteger getTxtNumDocFinal() {
        return txtNumDocFinal;
    }

    public Panel getPnlAgruparOrdernar() {
        return pnlAgruparOrdernar;
    }

    public RadioButton getRdoAgruparCarga() {
        return rdoAgruparCarga;
    }

    public RadioButton getRdoAgruparVeiculo() {
        return rdoAgruparVeiculo;
    }

    public RadioButton getRdoAgruparEntidade() {
        return rdoAgruparEntidade;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public CheckBox getChkEntregaNao() {
        return chkEntregaNao;
    }

    public CheckBox getChkEntregaSim() {
        return chkEntregaSim;
    }

    public CheckBox getChkEntregaReEntregar() {
        return chkEntregaReEntregar;
    }

    public CheckBox getChkEntregaDevolucao() {
        return chkEntregaDevolucao;
    }

    /**
     * Null until isTarefaValida has found the grouping.
     */
    public Long getAa90id() {
        return aa90id;
    }

    public Aa90DAO getAa90Dao() {
        return aa90Dao;
    }

    /**
     * Null until isTarefaValida runs, because the DAO is only obtained there.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    /**
     * Null until windowLoad has read the grouping record.
     */
    public String getStrAgrupamento() {
        return strAgrupamento;
    }

    public ControleDeNavegacao getControleAa85codigoInicial() {
        return controleAa85codigoInicial;
    }

    public ControleDeNavegacao getControleAa85codigoFinal() {
        return controleAa85codigoFinal;
    }

    /**
     * Both map getters return null before isTarefaValida and the live maps afterwards, so changing
     * them changes what windowLoad and obterCampo see.
     */
    public HashMap<String, Integer> getMapValoresNomes() {
        return mapValoresNomes;
    }

    public HashMap<Integer, String> getMapValores() {
        return mapValores;
    }

    public ComboBox getCmbAprovacao() {
        return cmbAprovacao;
    }

    public Label getLabel1() {
        return label1;
    }

    /**
     * Totals are null until isTarefaValida has read them, and each stays null after an earlier
     * check fails.
     */
    public Decimal getTotal1() {
        return total1;
    }

    public Decimal getTotal2() {
        return total2;
    }

    public Decimal getTotal3() {
        return total3;
    }

    public Decimal getTotal4() {
        return total4;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    /**
     * Doc and Carga radios come in pairs per row; each pair shares one ButtonGroup, so exactly one
     * of the two is selected.
     */
    public RadioButton getRdoValorDoc1() {
        return rdoValorDoc1;
    }

    public RadioButton getRdoValorCarga1() {
        return rdoValorCarga1;
    }

    public RadioButton getRdoValorDoc2() {
        return rdoValorDoc2;
    }

    public RadioButton getRdoValorCarga2() {
        return rdoValorCarga2;
    }

    public RadioButton getRdoValorDoc3() {
        return rdoValorDoc3;
    }

    public RadioButton getRdoValorCarga3() {
        return rdoValorCarga3;
    }

    public RadioButton getRdoValorDoc4() {
        return rdoValorDoc4;
    }

    public RadioButton getRdoValorCarga4() {
        return rdoValorCarga4;
    }

    public RadioButton getRdoValorDoc5() {
        return rdoValorDoc5;
    }

    public RadioButton getRdoValorCarga5() {
        return rdoValorCarga5;
    }

}
