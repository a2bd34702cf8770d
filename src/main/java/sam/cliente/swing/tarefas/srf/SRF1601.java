/*
 * Provides the Swing maintenance screen for MDFe records (Ea70) on top of the TelaCadastro base
 * screen. The constructors call initComponents, which builds an absolutely positioned layout,
 * connects the state and vehicle lookup fields to navigation controllers, and sets up a read-only
 * grid of linked documents. windowLoad then reads two required CAS parameters and fills the status
 * and unit combos. If a record was passed in, windowLoad shows it. exibirObjeto copies an Ea70 and
 * its Ea701 document links into the fields and the grid, and comporObjeto copies them back, taking
 * a new number from the DAO on insert. exibirObjeto relies on windowLoad having run first, because
 * it reads both parameters.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea012DAO;
import sam.dao.srf.Ea70DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa85;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea70;
import sam.vo.srf.Ea701;

/**
 * @Descrição Manutenção de MDFe (Manifesto Eletrônico de Documentos Fiscais)
 */
public class SRF1601 extends TelaCadastro {
    private TextFieldInteger txtEa70num;
    private Label label1;
    private Label label2;
    private Label label3;
    private TextFieldInteger txtEa70serie;
    private TextFieldData txtEa70dtemis;
    private TextFieldHora txtEa70hremis;
    private Panel panel1;
    private Label label13;
    private Label label14;
    private Label label15;
    private TextFieldNavegacao nvgEa70veiculo1;
    private Label lblAa85nome1;
    private TextFieldNavegacao nvgEa70veiculo2;
    private Label lblAa85nome2;
    private TextFieldNavegacao nvgEa70veiculo3;
    private Label lblAa85nome3;
    private Panel panel2;
    private Label label8;
    private Label label9;
    private TextFieldData txtEa70cancData;
    private ScrollPane scrollPane2;
    private TextArea txtEa70cancMotivo;
    private Panel panel4;
    private Label label16;
    private Label label17;
    private Label label20;
    private TextFieldDecimal txtEa70valor;
    private TextFieldDecimal txtEa70pesobruto;
    private ComboBox cmbEa70unidPb;
    private Panel panel5;
    private ScrollPane scrollPane3;
    private TextArea txtEa70obsFisco;
    private Panel panel3;
    private Label label4;
    private TextFieldString txtEa70chave;
    private Label label5;
    private ComboBox cmbEa70status;
    private Label label6;
    private ScrollPane scrollPane1;
    private TextArea txtEa70descrvalid;
    private Label label7;
    private TextFieldString txtEa70protocolo;
    private TextFieldInteger txtEa70codvalid;
    private TextFieldData txtEa70encdata;
    private Label label10;
    private Label label11;
    private Label label12;
    private TextFieldNavegacao nvgAa60carrega;
    private TextFieldNavegacao nvgEa70ufdescarrega;
    private Panel panel6;
    private Label label18;
    private Label label19;
    private TextFieldString txtEa70motoNome;
    private TextFieldString txtEa70motoCpf;
    private Panel panel7;
    private ScrollPane scrollPane4;
    private TextArea txtEa70obsContrib;
    private Panel panel8;
    private ScrollPane scrollPane5;
    private Spread sprEa701s;
    private Label lblAa60descarrega;
    private Label lblAa60carrega;
    private ControleDeNavegacao controleAa60ufCarrega;
    private ControleDeNavegacao controleAa60ufDescarrega;
    private ControleDeNavegacao controleAa85veiculo1;
    private ControleDeNavegacao controleAa85veiculo2;
    private ControleDeNavegacao controleAa85veiculo3;
    /**
     * Set only in windowLoad, which throws if the parameter is missing. exibirObjeto passes its
     * int value to ea01.getValor to fill each row's Valor column.
     */
    private Decimal campoTotalGeral;
    /**
     * Set only in windowLoad, which throws if the parameter is missing. exibirObjeto passes its
     * int value to ea01.getValor to fill each row's Peso Bruto column.
     */
    private Decimal campoPesoBruto;
    /**
     * DAO for the combo legends. It is obtained from RootDAO.factory at the end of initComponents
     * and used in windowLoad.
     */
    private Aa131DAO aa131Dao;
    /**
     * DAO that reads the CAS parameters in windowLoad.
     */
    private Ab01DAO ab01Dao;
    /**
     * DAO used in exibirObjeto to look up the Ea012 of each listed document by the document's Ea01
     * id.
     */
    private Ea012DAO ea012Dao;
    /**
     * DAO that gives the next MDFe number when comporObjeto runs during an insert.
     */
    private Ea70DAO ea70Dao;
    /**
     * Record given to the Dialog constructor. It stays null with the Frame constructor, and
     * windowLoad shows it only when it is not null.
     */
    private Ea70 mdfe = null;

    /**
     * Construtor da classe
     */
    public SRF1601(Frame pai) {
        // Both constructors hand the base screen a new, empty Ea70 and then build the components,
        // so every field, DAO and controller exists before any base-screen event reaches this
        // class.
        super(pai, new Ea70());
        setTitle("SRF1601 - MDFe - Manifesto Eletrônico de Documentos Fiscais");
        initComponents();
    }

    /**
     * Construtor da classe
     */
    public SRF1601(Dialog pai, Ea70 mdfe) {
        // Same setup as the Frame constructor, except that the record to show is kept afterwards.
        super(pai, new Ea70());
        setTitle("SRF1601 - MDFe - Manifesto Eletrônico de Documentos Fiscais");
        initComponents();
        // Assigned after initComponents. This order is enough because only windowLoad and getMdfe
        // read the field, and both run later.
        this.mdfe = mdfe;
    }

    /**
     * Inicializa os componentes da tela.
     */
    protected void initComponents() {
        // All components are created before any is placed, so the panels below can add children
        // that already exist.
        txtEa70num = new TextFieldInteger();
        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        txtEa70serie = new TextFieldInteger();
        txtEa70dtemis = new TextFieldData();
        txtEa70hremis = new TextFieldHora();
        panel1 = new Panel();
        label13 = new Label();
        label14 = new Label();
        label15 = new Label();
        nvgEa70veiculo1 = new TextFieldNavegacao();
        lblAa85nome1 = new Label();
        nvgEa70veiculo2 = new TextFieldNavegacao();
        lblAa85nome2 = new Label();
        nvgEa70veiculo3 = new TextFieldNavegacao();
        lblAa85nome3 = new Label();
        panel2 = new Panel();
        label8 = new Label();
        label9 = new Label();
        txtEa70cancData = new TextFieldData();
        scrollPane2 = new ScrollPane();
        txtEa70cancMotivo = new TextArea();
        panel4 = new Panel();
        label16 = new Label();
        label17 = new Label();
        label20 = new Label();
        txtEa70valor = new TextFieldDecimal();
        txtEa70pesobruto = new TextFieldDecimal();
        cmbEa70unidPb = new ComboBox();
        panel5 = new Panel();
        scrollPane3 = new ScrollPane();
        txtEa70obsFisco = new TextArea();
        panel3 = new Panel();
        label4 = new Label();
        txtEa70chave = new TextFieldString();
        label5 = new Label();
        cmbEa70status = new ComboBox();
        label6 = new Label();
        scrollPane1 = new ScrollPane();
        txtEa70descrvalid = new TextArea();
        label7 = new Label();
        txtEa70protocolo = new TextFieldString();
        txtEa70codvalid = new TextFieldInteger();
        txtEa70encdata = new TextFieldData();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        nvgAa60carrega = new TextFieldNavegacao();
        nvgEa70ufdescarrega = new TextFieldNavegacao();
        panel6 = new Panel();
        label18 = new Label();
        label19 = new Label();
        txtEa70motoNome = new TextFieldString();
        txtEa70motoCpf = new TextFieldString();
        panel7 = new Panel();
        scrollPane4 = new ScrollPane();
        txtEa70obsContrib = new TextArea();
        panel8 = new Panel();
        scrollPane5 = new ScrollPane();
        sprEa701s = new Spread();
        lblAa60descarrega = new Label();
        lblAa60carrega = new Label();

        // With a null layout nothing is arranged automatically: each component needs its own
        // setBounds, either at fixed pixel values or at a fixed point with its preferred size.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // The number is capped at nine digits and is neither editable nor enabled. On insert,
        // comporObjeto takes the number from the DAO and ignores this field; in other operations
        // it writes back the value that exibirObjeto put here.
        txtEa70num.setMaxValue(999999999L);
        txtEa70num.setEditable(false);
        txtEa70num.setEnabled(false);
        // Losing focus on the number runs a uniqueness check against existing MDFe numbers of the
        // same company.
        txtEa70num.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtEa70numFocusLost(e);
            }
        });

        contentPane.add(txtEa70num);
        // Takes its width and height from the preferred size at a fixed point, so the field's size
        // depends on its own settings, such as the maximum value set above.
        txtEa70num.setBounds(new Rectangle(new Point(44, 5), txtEa70num.getPreferredSize()));

        label1.setText("Número");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(4, 10), label1.getPreferredSize()));

        label2.setText("Série");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(126, 10), label2.getPreferredSize()));

        label3.setText("Emissão");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(194, 10), label3.getPreferredSize()));

        // Limited to three digits, the same cap as the validation code field.
        txtEa70serie.setMaxValue(999L);
        contentPane.add(txtEa70serie);
        txtEa70serie.setBounds(new Rectangle(new Point(153, 5), txtEa70serie.getPreferredSize()));
        contentPane.add(txtEa70dtemis);
        // Fixed width of 99 pixels with the preferred height; the other date fields on this screen
        // use the same pattern.
        txtEa70dtemis.setBounds(236, 3, 99, txtEa70dtemis.getPreferredSize().height);

        // Starts as "00:00" before any record is shown. exibirObjeto later replaces it with the
        // record's time.
        txtEa70hremis.setText("00:00");
        contentPane.add(txtEa70hremis);
        txtEa70hremis.setBounds(338, 3, 42, 21);

        //======== panel1 ========

        panel1.setBorder(new TitledBorder(null, "Veículos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
            new Font("Tahoma", Font.BOLD, 11)));
        // Vehicles panel. Its three code fields sit at y 15, 38 and 61, 23 pixels apart, each with
        // its name label to the right.
        panel1.setLayout(null);

        label13.setText("Tração");
        panel1.add(label13);
        label13.setBounds(new Rectangle(new Point(6, 21), label13.getPreferredSize()));

        label14.setText("Reboque 1");
        panel1.add(label14);
        label14.setBounds(new Rectangle(new Point(6, 44), label14.getPreferredSize()));

        label15.setText("Reboque 2");
        panel1.add(label15);
        label15.setBounds(new Rectangle(new Point(6, 67), label15.getPreferredSize()));

        // Codes are limited to seven characters. This field is tied to aa85codigo of Aa85 by
        // controleAa85veiculo1 further down.
        nvgEa70veiculo1.setMaxLength(7);
        panel1.add(nvgEa70veiculo1);
        nvgEa70veiculo1.setBounds(63, 15, 79, 20);

        // The lowered bevel marks this label as display-only. The navigation controller fills it
        // with aa85nome for the chosen code.
        lblAa85nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa85nome1);
        lblAa85nome1.setBounds(144, 15, 466, 20);

        nvgEa70veiculo2.setMaxLength(7);
        panel1.add(nvgEa70veiculo2);
        nvgEa70veiculo2.setBounds(63, 38, 79, 20);

        lblAa85nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa85nome2);
        lblAa85nome2.setBounds(144, 38, 466, 20);

        nvgEa70veiculo3.setMaxLength(7);
        panel1.add(nvgEa70veiculo3);
        nvgEa70veiculo3.setBounds(63, 61, 79, 20);

        lblAa85nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa85nome3);
        lblAa85nome3.setBounds(144, 61, 466, 20);

        // Computes the rightmost and lowest edge among the panel's absolutely placed children,
        // then adds the right and bottom insets. For example, lblAa85nome1 at x 144 with width 466
        // ends at 610, so the width becomes 610 plus the right border inset. This size becomes the
        // panel's minimum and preferred size, while setBounds still fixes its real bounds.
        Dimension size = new Dimension();
        for (int i = 0, count = panel1.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets = panel1.getInsets();
        size.width += insets.right;
        size.height += insets.bottom;
        panel1.setMinimumSize(size);
        panel1.setPreferredSize(size);
        contentPane.add(panel1);
        // Left column of the window. Every left panel uses x 3 and width 617, and the right-hand
        // panels start at x 624 with width 330.
        panel1.setBounds(3, 30, 617, 88);

        //======== panel2 ========

        panel2.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
            new Font("Tahoma", Font.BOLD, 11)));
        // Cancellation panel. The date and reason fields here are disabled again by operarTela in
        // every operation, so they only show values loaded by exibirObjeto.
        panel2.setLayout(null);

        label8.setText("Data");
        panel2.add(label8);
        label8.setBounds(new Rectangle(new Point(7, 22), label8.getPreferredSize()));

        label9.setText("Motivo");
        panel2.add(label9);
        label9.setBounds(new Rectangle(new Point(7, 41), label9.getPreferredSize()));
        panel2.add(txtEa70cancData);
        txtEa70cancData.setBounds(45, 15, 99, txtEa70cancData.getPreferredSize().height);

        scrollPane2.setViewportView(txtEa70cancMotivo);

        panel2.add(scrollPane2);
        scrollPane2.setBounds(45, 40, 566, 71);

        // Repeats the bounding-size calculation used for panel1, this time for the cancellation
        // panel's children.
        size = new Dimension();
        for (int i = 0, count = panel2.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets1 = panel2.getInsets();
        size.width += insets1.right;
        size.height += insets1.bottom;
        panel2.setMinimumSize(size);
        panel2.setPreferredSize(size);
        contentPane.add(panel2);
        // Bottom panel on the left. It runs from y 502 to 619, directly below the totals panel,
        // which ends at y 459 + 43 = 502.
        panel2.setBounds(3, 502, 617, 117);

        //======== panel4 ========

        panel4.setBorder(new TitledBorder(null, "Total dos Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
            new Font("Tahoma", Font.BOLD, 11)));
        // Totals panel for the manifest's value, gross weight and weight unit. These are the Ea70
        // fields, separate from the per-document columns in the grid.
        panel4.setLayout(null);

        label16.setText("Valor");
        panel4.add(label16);
        label16.setBounds(new Rectangle(new Point(8, 20), label16.getPreferredSize()));

        label17.setText("Peso bruto");
        panel4.add(label17);
        label17.setBounds(new Rectangle(new Point(187, 20), label17.getPreferredSize()));

        label20.setText("Unidade de medida");
        panel4.add(label20);
        label20.setBounds(new Rectangle(new Point(391, 20), label20.getPreferredSize()));
        panel4.add(txtEa70valor);
        txtEa70valor.setBounds(35, 15, 110, txtEa70valor.getPreferredSize().height);
        panel4.add(txtEa70pesobruto);
        txtEa70pesobruto.setBounds(241, 15, 110, 19);

        panel4.add(cmbEa70unidPb);
        // The unit combo is filled in windowLoad from the "ea70unidpb" legend.
        cmbEa70unidPb.setBounds(485, 13, 125, cmbEa70unidPb.getPreferredSize().height);

        // Same bounding-size calculation, applied to the totals panel.
        size = new Dimension();
        for (int i = 0, count = panel4.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets2 = panel4.getInsets();
        size.width += insets2.right;
        size.height += insets2.bottom;
        panel4.setMinimumSize(size);
        panel4.setPreferredSize(size);
        contentPane.add(panel4);
        panel4.setBounds(3, 459, 617, 43);

        //======== panel5 ========

        panel5.setBorder(new TitledBorder(null, "Informações para o Fisco", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
            new Font("Tahoma", Font.BOLD, 11)));
        // Panel holding the remarks for the tax authority, in a scrolling text area capped at 2000
        // characters.
        panel5.setLayout(null);

        txtEa70obsFisco.setMaxLength(2000);
        scrollPane3.setViewportView(txtEa70obsFisco);

        panel5.add(scrollPane3);
        scrollPane3.setBounds(5, 15, 319, 180);

        // Same bounding-size calculation for the single scroll pane. Its 5 + 319 = 324 width plus
        // the right inset fits inside the 330-pixel bounds set below.
        size = new Dimension();
        for (int i = 0, count = panel5.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets3 = panel5.getInsets();
        size.width += insets3.right;
        size.height += insets3.bottom;
        panel5.setMinimumSize(size);
        panel5.setPreferredSize(size);
        contentPane.add(panel5);
        // Right column, second block. It goes from y 214 to 415, and panel7 starts just after it
        // at y 418.
        panel5.setBounds(624, 214, 330, 201);

        //======== panel3 ========

        panel3.setBorder(new TitledBorder(null, "Validação", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
            new Font("Tahoma", Font.BOLD, 11)));
        // Validation panel, holding the access key, protocol, status and validation code and text.
        panel3.setLayout(null);

        label4.setText("Chave de acesso");
        panel3.add(label4);
        label4.setBounds(new Rectangle(new Point(7, 15), label4.getPreferredSize()));

        // The access key is limited to 44 characters.
        txtEa70chave.setMaxLength(44);
        panel3.add(txtEa70chave);
        txtEa70chave.setBounds(7, 29, 316, txtEa70chave.getPreferredSize().height);

        label5.setText("Status");
        panel3.add(label5);
        label5.setBounds(new Rectangle(new Point(163, 50), label5.getPreferredSize()));

        panel3.add(cmbEa70status);
        // The status combo is filled in windowLoad from the "ea70status" legend. exibirObjeto and
        // comporObjeto both match its items by their leading text.
        cmbEa70status.setBounds(163, 64, 160, cmbEa70status.getPreferredSize().height);

        label6.setText("Validação");
        panel3.add(label6);
        label6.setBounds(new Rectangle(new Point(7, 86), label6.getPreferredSize()));

        // The validation description is capped at 255 characters.
        txtEa70descrvalid.setMaxLength(255);
        scrollPane1.setViewportView(txtEa70descrvalid);

        panel3.add(scrollPane1);
        scrollPane1.setBounds(37, 101, 287, 75);

        label7.setText("Protocolo");
        panel3.add(label7);
        label7.setBounds(new Rectangle(new Point(7, 50), label7.getPreferredSize()));

        // The protocol is capped at 15 characters.
        txtEa70protocolo.setMaxLength(15);
        panel3.add(txtEa70protocolo);
        txtEa70protocolo.setBounds(7, 66, 112, txtEa70protocolo.getPreferredSize().height);

        // The validation code allows up to three digits and shares the row at y 101 with the
        // description text area to its right.
        txtEa70codvalid.setMaxValue(999L);
        panel3.add(txtEa70codvalid);
        txtEa70codvalid.setBounds(7, 101, 28, txtEa70codvalid.getPreferredSize().height);

        // Same bounding-size calculation for the validation panel.
        size = new Dimension();
        for (int i = 0, count = panel3.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets4 = panel3.getInsets();
        size.width += insets4.right;
        size.height += insets4.bottom;
        panel3.setMinimumSize(size);
        panel3.setPreferredSize(size);
        contentPane.add(panel3);
        panel3.setBounds(624, 30, 330, 182);
        contentPane.add(txtEa70encdata);
        // The closing date sits in the header row at the far right. operarTela disables it, so
        // only exibirObjeto sets it.
        txtEa70encdata.setBounds(852, 3, 99, txtEa70encdata.getPreferredSize().height);

        label10.setText("Encerramento");
        contentPane.add(label10);
        label10.setBounds(new Rectangle(new Point(779, 10), label10.getPreferredSize()));

        label11.setText("UF de Carregamento");
        contentPane.add(label11);
        label11.setBounds(new Rectangle(new Point(4, 174), label11.getPreferredSize()));

        label12.setText("UF de Descarregamento");
        contentPane.add(label12);
        label12.setBounds(new Rectangle(new Point(320, 174), label12.getPreferredSize()));

        // Two-character state code, tied to aa60uf of Aa60 by controleAa60ufCarrega. The loading
        // state's name appears in lblAa60carrega.
        nvgAa60carrega.setMaxLength(2);
        contentPane.add(nvgAa60carrega);
        nvgAa60carrega.setBounds(4, 189, 44, 21);

        // Two-character unloading state code. It has its own Aa60 controller, so the two state
        // lookups never share a selection.
        nvgEa70ufdescarrega.setMaxLength(2);
        contentPane.add(nvgEa70ufdescarrega);
        nvgEa70ufdescarrega.setBounds(320, 189, 44, 21);

        //======== panel6 ========

        panel6.setBorder(new TitledBorder(null, "Motorista", TitledBorder.LEADING, TitledBorder.CENTER,
            new Font("Tahoma", Font.BOLD, 11)));
        // Driver panel. Unlike the other panels, its title uses TitledBorder.CENTER.
        panel6.setLayout(null);

        label18.setText("Nome");
        panel6.add(label18);
        label18.setBounds(new Rectangle(new Point(8, 21), label18.getPreferredSize()));

        label19.setText("CPF");
        panel6.add(label19);
        label19.setBounds(new Rectangle(new Point(450, 21), label19.getPreferredSize()));

        // The driver name is limited to 50 characters and the CPF field to 18.
        txtEa70motoNome.setMaxLength(50);
        panel6.add(txtEa70motoNome);
        txtEa70motoNome.setBounds(39, 16, 357, txtEa70motoNome.getPreferredSize().height);

        txtEa70motoCpf.setMaxLength(18);
        panel6.add(txtEa70motoCpf);
        txtEa70motoCpf.setBounds(475, 16, 133, txtEa70motoCpf.getPreferredSize().height);

        // Same bounding-size calculation, stored in its own Dimension variable for the driver
        // panel.
        Dimension size1 = new Dimension();
        for (int i = 0, count = panel6.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel6.getComponent(i).getBounds();
            size1.width = Math.max(bounds.x + bounds.width, size1.width);
            size1.height = Math.max(bounds.y + bounds.height, size1.height);
        }
        Insets insets5 = panel6.getInsets();
        size1.width += insets5.right;
        size1.height += insets5.bottom;
        panel6.setMinimumSize(size1);
        panel6.setPreferredSize(size1);
        contentPane.add(panel6);
        panel6.setBounds(3, 125, 617, 42);

        //======== panel7 ========

        panel7.setBorder(new TitledBorder(null, "Informações para o Contribuinte", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
            new Font("Tahoma", Font.BOLD, 11)));
        // Panel holding the remarks for the taxpayer, capped at 5000 characters.
        panel7.setLayout(null);

        txtEa70obsContrib.setMaxLength(5000);
        scrollPane4.setViewportView(txtEa70obsContrib);

        panel7.add(scrollPane4);
        scrollPane4.setBounds(5, 15, 319, 180);

        // Same bounding-size calculation for the taxpayer remarks panel.
        size = new Dimension();
        for (int i = 0, count = panel7.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel7.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets6 = panel7.getInsets();
        size.width += insets6.right;
        size.height += insets6.bottom;
        panel7.setMinimumSize(size);
        panel7.setPreferredSize(size);
        contentPane.add(panel7);
        panel7.setBounds(624, 418, 330, 201);

        //======== panel8 ========

        panel8.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
            new Font("Tahoma", Font.BOLD, 11)));
        // Documents panel, which wraps the grid of linked documents in a scroll pane.
        panel8.setLayout(null);

        scrollPane5.setViewportView(sprEa701s);

        panel8.add(scrollPane5);
        scrollPane5.setBounds(5, 15, 606, 219);

        // Same bounding-size calculation for the documents panel.
        size = new Dimension();
        for (int i = 0, count = panel8.getComponentCount(); i < count; i++) {
            Rectangle bounds = panel8.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets7 = panel8.getInsets();
        size.width += insets7.right;
        size.height += insets7.bottom;
        panel8.setMinimumSize(size);
        panel8.setPreferredSize(size);
        contentPane.add(panel8);
        // Runs from y 214 to 454. The totals panel starts at y 459, leaving a 5-pixel gap.
        panel8.setBounds(3, 214, 617, 240);

        // Display-only label for the unloading state's name, filled through
        // controleAa60ufDescarrega.
        lblAa60descarrega.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa60descarrega);
        lblAa60descarrega.setBounds(366, 190, 251, 20);

        // Display-only label for the loading state's name, sitting right after the two-character
        // code field, which ends at x 48.
        lblAa60carrega.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa60carrega);
        lblAa60carrega.setBounds(50, 190, 264, 20);

        // Applies the bounding-size calculation to the content pane itself. pack then sizes the
        // window from the resulting preferred size, and setLocationRelativeTo positions the window
        // relative to its owner.
        size = new Dimension();
        for (int i = 0, count = contentPane.getComponentCount(); i < count; i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets8 = contentPane.getInsets();
        size.width += insets8.right;
        size.height += insets8.bottom;
        contentPane.setMinimumSize(size);
        contentPane.setPreferredSize(size);
        pack();
        setLocationRelativeTo(getOwner());

        // DAOs come from the shared RootDAO factory once the layout is built, so they are ready
        // before the base screen calls windowLoad, exibirObjeto or comporObjeto.
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        ea012Dao = RootDAO.factory.getEa012DAO();
        ea70Dao = RootDAO.factory.getEa70DAO();

        // Each controller ties a code field and a name label to an entity class by property name.
        // exibirObjeto passes it an id, and comporObjeto reads the selected entity back with
        // getObjeto.
        controleAa60ufCarrega = new ControleDeNavegacao(Aa60.class);
        controleAa60ufCarrega.adicionaComponente(nvgAa60carrega, "aa60uf");
        controleAa60ufCarrega.adicionaComponente(lblAa60carrega, "aa60nome");

        controleAa60ufDescarrega = new ControleDeNavegacao(Aa60.class);
        controleAa60ufDescarrega.adicionaComponente(nvgEa70ufdescarrega, "aa60uf");
        controleAa60ufDescarrega.adicionaComponente(lblAa60descarrega, "aa60nome");

        // There are three separate Aa85 controllers, one per vehicle row, so each of the three
        // vehicle relations of Ea70 can hold a different vehicle.
        controleAa85veiculo1 = new ControleDeNavegacao(Aa85.class);
        controleAa85veiculo1.adicionaComponente(nvgEa70veiculo1, "aa85codigo");
        controleAa85veiculo1.adicionaComponente(lblAa85nome1, "aa85nome");

        controleAa85veiculo2 = new ControleDeNavegacao(Aa85.class);
        controleAa85veiculo2.adicionaComponente(nvgEa70veiculo2, "aa85codigo");
        controleAa85veiculo2.adicionaComponente(lblAa85nome2, "aa85nome");

        controleAa85veiculo3 = new ControleDeNavegacao(Aa85.class);
        controleAa85veiculo3.adicionaComponente(nvgEa70veiculo3, "aa85codigo");
        controleAa85veiculo3.adicionaComponente(lblAa85nome3, "aa85nome");

        // Column names double as keys for setValueAt and getValueAt in exibirObjeto and
        // comporObjeto, so renaming a column here breaks both methods. Every visible column is
        // read-only, and "Ea01" is hidden.
        sprEa701s.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(15).setEditavel(false));
        sprEa701s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprEa701s.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(3).setEditavel(false));
        sprEa701s.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprEa701s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(25).setEditavel(false));
        sprEa701s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprEa701s.adicionaColuna(new ColunaDecimal().setNome("Peso Bruto").setLarguraTexto(12).setEditavel(false));
        // The hidden column keeps the Ea01 object of each row, and "Instancia" keeps the row's
        // Ea701 link. comporObjeto rebuilds the links from these two columns.
        sprEa701s.adicionaColuna(new ColunaObject().setNome("Ea01").setVisivel(false));
        sprEa701s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // The user can neither add nor delete rows, so the grid only changes through exibirObjeto,
        // and operarTela clears it on insert.
        sprEa701s.setPermiteExclusao(false);
        sprEa701s.setPermiteInclusao(false);
        // Called after every column has been added.
        sprEa701s.configuraSpread();

        /* Definindo o componente que receberá o foco quando a tela for aberta */
        super.setComponenteFocoDefault(txtEa70num);
        /* Definindo a ordem dos campos */
        super.setFocusOrder(txtEa70num, txtEa70serie, txtEa70dtemis, txtEa70hremis, txtEa70encdata, nvgEa70veiculo1,
            nvgEa70veiculo2, nvgEa70veiculo3, txtEa70motoNome, txtEa70motoCpf, nvgAa60carrega, nvgEa70ufdescarrega, txtEa70chave,
            txtEa70protocolo, cmbEa70status, txtEa70codvalid, txtEa70descrvalid, txtEa70valor, txtEa70pesobruto, cmbEa70unidPb,
            txtEa70cancData, txtEa70cancMotivo, txtEa70obsFisco, txtEa70obsContrib);
    }

    /**
     * Carrega os parâmetros e as legendas ao abrir a tela.
     */
    @Override
    protected void windowLoad() {
        // Both parameters are required. If either is missing, a ValidacaoException stops the
        // screen load before the combos are filled or a record is shown, which also prevents the
        // intValue calls in exibirObjeto from running on null.
        campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
        if (campoTotalGeral == null) {
            throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAS-CAMPOTOTALGERAL.");
        }

        campoPesoBruto = ab01Dao.findOneDecimalByCcp("CAMPOPESOBRUTO", "CAS");
        if (campoPesoBruto == null) {
            throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAS-CAMPOPESOBRUTO.");
        }

        // The legends are loaded before any record is shown, so that setSelectedByStartText in
        // exibirObjeto has items to match against.
        cmbEa70status.addItens(aa131Dao.findLegendaByNome("ea70status"));
        cmbEa70unidPb.addItens(aa131Dao.findLegendaByNome("ea70unidpb"));

        // Only when the Dialog constructor received a record: it is made the current record, and
        // executaAtualizar is run for it.
        if (mdfe != null) {
            // Exibe o registro recebido no construtor
            super.setRegistro(mdfe);
            super.executaAtualizar();
        }
    }

    /**
     * Desabilita os campos não editáveis e limpa os documentos na inclusão.
     */
    @Override
    protected void operarTela() {
        // These four fields are disabled each time this method runs, whatever the operation. The
        // number is assigned in comporObjeto, and the other three are only shown.
        txtEa70num.setHabilitado(false);
        txtEa70cancData.setHabilitado(false);
        txtEa70cancMotivo.setHabilitado(false);
        txtEa70encdata.setHabilitado(false);
        // On operation "i" the grid is emptied, so documents from the previously shown manifest
        // are not kept in the new record.
        if (super.getOperacao().equals("i")) {
            sprEa701s.apagarSpread();
        }
    }

    /**
     * Retorna à tela os dados que foram pesquisados.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
        // The base screen passes the current entity; this screen works only with Ea70.
        Ea70 value = (Ea70)entidade;

        txtEa70num.setValor(value.getEa70num());
        txtEa70serie.setValor(value.getEa70serie());
        txtEa70dtemis.setValor(value.getEa70dtemis());
        txtEa70hremis.setValor(value.getEa70hremis());

        txtEa70chave.setValor(value.getEa70chave());
        // Selects the status item whose text starts with the stored value. comporObjeto stores it
        // back through getStartNumber.
        cmbEa70status.setSelectedByStartText(value.getEa70status(), 1);
        txtEa70codvalid.setValor(value.getEa70codvalid());
        txtEa70descrvalid.setValor(value.getEa70descrvalid());
        txtEa70protocolo.setValor(value.getEa70protocolo());
        txtEa70cancData.setValor(value.getEa70cancdata());
        txtEa70cancMotivo.setValor(value.getEa70cancmotivo());
        txtEa70encdata.setValor(value.getEa70encdata());

        // Each controller receives the related entity's id, or null when the relation is not set,
        // for both states and the three vehicles.
        controleAa60ufCarrega.setObjetoIdTextFieldNavegacao(value.getAa60ByEa70ufcarrega() == null ? null : value
            .getAa60ByEa70ufcarrega().getAa60id());
        controleAa60ufDescarrega.setObjetoIdTextFieldNavegacao(value.getAa60ByEa70ufdescarrega() == null ? null : value
            .getAa60ByEa70ufdescarrega().getAa60id());
        controleAa85veiculo1.setObjetoIdTextFieldNavegacao(value.getAa85ByEa70veiculo1() == null ? null : value.getAa85ByEa70veiculo1()
            .getAa85id());
        controleAa85veiculo2.setObjetoIdTextFieldNavegacao(value.getAa85ByEa70veiculo2() == null ? null : value.getAa85ByEa70veiculo2()
            .getAa85id());
        controleAa85veiculo3.setObjetoIdTextFieldNavegacao(value.getAa85ByEa70veiculo3() == null ? null : value.getAa85ByEa70veiculo3()
            .getAa85id());

        txtEa70motoNome.setValor(value.getEa70motonome());
        txtEa70motoCpf.setValor(value.getEa70motocpf());
        txtEa70valor.setValor(value.getEa70valor());
        txtEa70pesobruto.setValor(value.getEa70pesobruto());
        cmbEa70unidPb.setSelectedByStartText(value.getEa70unidpb(), 1);
        txtEa70obsFisco.setValor(value.getEa70obsfisco());
        txtEa70obsContrib.setValor(value.getEa70obscontrib());

        // txtNivel is inherited from the base screen and shows the record's ea70nv, which
        // comporObjeto writes back.
        txtNivel.setValor(value.getEa70nv());

        // The grid is rebuilt from scratch. i counts only the rows actually added, so skipping
        // null entries does not leave a gap. For example, a set holding null, A and B fills rows 0
        // and 1. Rows follow the set's iteration order.
        sprEa701s.apagarSpread();
        int i = 0;
        for (Ea701 ea701 : (Set<Ea701>)value.getEa701s()) {
            if (ea701 == null) {
                continue;
            }

            Ea01 ea01 = ea701.getEa01();
            // One DAO lookup per document, keyed by its Ea01 id. The resulting Ea012 supplies the
            // UF column through its municipality.
            Ea012 ea012 = ea012Dao.findByUniqueKey(ea01.getEa01id());

            sprEa701s.addRow();
            // Tipo shows the type as code and name joined by "-", for example code 1 with name X
            // gives "1-X". It is null when the document has no type.
            sprEa701s.setValueAt(ea01.getAb15ByEa01tipo() == null ? null : ea01.getAb15ByEa01tipo().getAb15codigo() + "-"
                + ea01.getAb15ByEa01tipo().getAb15nome(), i, "Tipo");
            sprEa701s.setValueAt(ea012.getAa601ByEa012emunicipio() == null ? null : ea012.getAa601ByEa012emunicipio().getAa60().getAa60uf(),
                i, "UF");
            sprEa701s.setValueAt(ea01.getEa01num(), i, "Número");
            sprEa701s.setValueAt(ea01.getEa01dtemis(), i, "Emissão");
            // Entidade joins ab80codigo and aa80na with "-", or shows null when the document has
            // no entity.
            sprEa701s.setValueAt(ea01.getAb80ByEa01ent() == null ? null : ea01.getAb80ByEa01ent().getAb80codigo() + "-"
                + ea01.getAb80ByEa01ent().getAa80().getAa80na(), i, "Entidade");
            // The parameter values are turned into ints for getValor. For example, a
            // CAMPOTOTALGERAL of 12.0 calls getValor(12), and Decimal.intValue cuts off any
            // fraction.
            sprEa701s.setValueAt(ea01.getValor(campoTotalGeral.intValue()), i, "Valor");
            sprEa701s.setValueAt(ea01.getValor(campoPesoBruto.intValue()), i, "Peso Bruto");
            // Keeping the objects themselves in these columns lets comporObjeto rebuild the Ea701
            // links without querying the database again.
            sprEa701s.setValueAt(ea01, i, "Ea01");
            sprEa701s.setValueAt(ea701, i, "Instancia");

            i++;
        }

    }

    /**
     * Compõe o registro
     */
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        // The same cast as in exibirObjeto. The base screen hands over the entity to fill.
        Ea70 value = (Ea70)entidade;

        // On insert, the number always comes from the DAO's next MDFe number. In other operations
        // it is whatever the disabled number field shows. This check ignores case.
        if (super.getOperacao().equalsIgnoreCase("i")) {
            value.setEa70num(ea70Dao.findProximoNumeroMDFe());
        } else {
            value.setEa70num(txtEa70num.getValorInteger());
        }

        value.setEa70serie(txtEa70serie.getValorInteger());
        value.setEa70dtemis(txtEa70dtemis.getValorDate());
        value.setEa70hremis(txtEa70hremis.getValorTime());

        value.setEa70chave(txtEa70chave.getValorString());
        // Stores the leading number of the chosen status item, the counterpart of
        // setSelectedByStartText in exibirObjeto.
        value.setEa70status(cmbEa70status.getStartNumber(1));
        value.setEa70codvalid(txtEa70codvalid.getValorInteger());
        value.setEa70descrvalid(txtEa70descrvalid.getValorString());
        value.setEa70protocolo(txtEa70protocolo.getValorString());
        value.setEa70cancdata(txtEa70cancData.getValorDate());
        value.setEa70cancmotivo(txtEa70cancMotivo.getValorString());
        value.setEa70encdata(txtEa70encdata.getValorDate());

        // Each relation is set from the controller's current object, so clearing a lookup field
        // sets that relation to whatever getObjeto returns for an empty selection.
        value.setAa60ByEa70ufcarrega((Aa60)controleAa60ufCarrega.getObjeto());
        value.setAa60ByEa70ufdescarrega((Aa60)controleAa60ufDescarrega.getObjeto());
        value.setAa85ByEa70veiculo1((Aa85)controleAa85veiculo1.getObjeto());
        value.setAa85ByEa70veiculo2((Aa85)controleAa85veiculo2.getObjeto());
        value.setAa85ByEa70veiculo3((Aa85)controleAa85veiculo3.getObjeto());

        value.setEa70motonome(txtEa70motoNome.getValorString());
        value.setEa70motocpf(txtEa70motoCpf.getValorString());
        value.setEa70valor(txtEa70valor.getValorDecimal());
        value.setEa70pesobruto(txtEa70pesobruto.getValorDecimal());
        value.setEa70unidpb(cmbEa70unidPb.getStartNumber(1));
        value.setEa70obsfisco(txtEa70obsFisco.getValorString());
        value.setEa70obscontrib(txtEa70obsContrib.getValorString());

        // The centralizing company comes from the system variables, using the name returned by
        // value.getNomeEmpCentralizadora. The base screen supplies the value for ea70du.
        value.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(value.getNomeEmpCentralizadora()));
        value.setEa70du(super.getDataUsrUltimaAlteracao());

        value.setEa70nv(txtNivel.getValorInteger());

        // Existing links are removed and then rebuilt from the grid rows. A row keeps its Ea701
        // from the "Instancia" column, so existing links keep their identity, and a new Ea701 is
        // created only when that cell is empty.
        if (value.getEa701s() != null) {
            value.getEa701s().clear();
        }

        for (int i = 0; i < sprEa701s.getRowCount(); i++) {
            // Cancellation is checked before each row. The exception can leave value with a partly
            // rebuilt set, since the set was cleared above.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }

            Ea701 ea701 = (Ea701)sprEa701s.getValueAt(i, "Instancia");
            if (ea701 == null) {
                ea701 = new Ea701();
            }

            ea701.setEa01((Ea01)sprEa701s.getValueAt(i, "Ea01"));
            value.addToEa701s(ea701);
        }

    }

    /**
     * Evento do campo no focus lost <code>txtEa70num</code>.
     * 
     * @param e
     *        Evento
     */
    private void txtEa70numFocusLost(java.awt.event.FocusEvent e) {
        // Builds the number filter and passes it to the base screen's unique-key check.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Retorna o filtro usado para validar a chave única do registro.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // The filter matches ea70num against the field's long value, and RootDAO.getWhereEmpresa
        // appends an AND clause for the company. For example, number 123 gives "ea70num = :num AND
        // <company clause>" with num bound to 123.
        return ParametrosWhere.createWhere(
            "ea70num = :num " + RootDAO.getWhereEmpresa("AND", Ea70.class, getIdClientServer()), "num", txtEa70num.getValorLong());

    }

    /**
     * Retorna o TextFieldInteger txtEa70num
     */
    public TextFieldInteger getTxtEa70num() {
        // Like the other accessors below, this returns the live component created in
        // initComponents, so changes made through it appear on the screen at once.
        return txtEa70num;
    }

    /**
     * Retorna o Label label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * Retorna o Label label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * Retorna o Label label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * Retorna o TextFieldInteger txtEa70serie
     */
    public TextFieldInteger getTxtEa70serie() {
        return txtEa70serie;
    }

    /**
     * Retorna o TextFieldData txtEa70dtemis
     */
    public TextFieldData getTxtEa70dtemis() {
        return txtEa70dtemis;
    }

    /**
     * Retorna o TextFieldHora txtEa70hremis
     */
    public TextFieldHora getTxtEa70hremis() {
        return txtEa70hremis;
    }

    /**
     * Retorna o Panel panel1
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * Retorna o Label label13
     */
    public Label getLabel13() {
        return label13;
    }

    /**
     * Retorna o Label label14
     */
    public Label getLabel14() {
        return label14;
    }

    /**
     * Retorna o Label label15
     */
    public Label getLabel15() {
        return label15;
    }

    /**
     * Retorna o TextFieldNavegacao nvgEa70veiculo1
     */
    public TextFieldNavegacao getNvgEa70veiculo1() {
        // Returns the tractor code field. Its lookup is handled by controleAa85veiculo1, which
        // also writes the name into lblAa85nome1.
        return nvgEa70veiculo1;
    }

    /**
     * Retorna o Label lblAa85nome1
     */
    public Label getLblAa85nome1() {
        return lblAa85nome1;
    }

    /**
     * Retorna o TextFieldNavegacao nvgEa70veiculo2
     */
    public TextFieldNavegacao getNvgEa70veiculo2() {
        return nvgEa70veiculo2;
    }

    /**
     * Retorna o Label lblAa85nome2
     */
    public Label getLblAa85nome2() {
        return lblAa85nome2;
    }

    /**
     * Retorna o TextFieldNavegacao nvgEa70veiculo3
     */
    public TextFieldNavegacao getNvgEa70veiculo3() {
        return nvgEa70veiculo3;
    }

    /**
     * Retorna o Label lblAa85nome3
     */
    public Label getLblAa85nome3() {
        return lblAa85nome3;
    }

    /**
     * Retorna o Panel panel2
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * Retorna o Label label8
     */
    public Label getLabel8() {
        return label8;
    }

    /**
     * Retorna o Label label9
     */
    public Label getLabel9() {
        return label9;
    }

    /**
     * Retorna o TextFieldData txtEa70cancData
     */
    public TextFieldData getTxtEa70cancData() {
        return txtEa70cancData;
    }

    /**
     * Retorna o ScrollPane scrollPane2
     */
    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    /**
     * Retorna o TextArea txtEa70cancMotivo
     */
    public TextArea getTxtEa70cancMotivo() {
        return txtEa70cancMotivo;
    }

    /**
     * Retorna o Panel panel4
     */
    public Panel getPanel4() {
        return panel4;
    }

    /**
     * Retorna o Label label16
     */
    public Label getLabel16() {
        return label16;
    }

    /**
     * Retorna o Label label17
     */
    public Label getLabel17() {
        return label17;
    }

    /**
     * Retorna o Label label20
     */
    public Label getLabel20() {
        return label20;
    }

    /**
     * Retorna o TextFieldDecimal txtEa70valor
     */
    public TextFieldDecimal getTxtEa70valor() {
        // Returns the manifest value field, which exibirObjeto fills from ea70valor and
        // comporObjeto reads back into it.
        return txtEa70valor;
    }

    /**
     * Retorna o TextFieldDecimal txtEa70pesobruto
     */
    public TextFieldDecimal getTxtEa70pesobruto() {
        return txtEa70pesobruto;
    }

    /**
     * Retorna o ComboBox cmbEa70unidPb
     */
    public ComboBox getCmbEa70unidPb() {
        return cmbEa70unidPb;
    }

    /**
     * Retorna o Panel panel5
     */
    public Panel getPanel5() {
        return panel5;
    }

    /**
     * Retorna o ScrollPane scrollPane3
     */
    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    /**
     * Retorna o TextArea txtEa70obsFisco
     */
    public TextArea getTxtEa70obsFisco() {
        return txtEa70obsFisco;
    }

    /**
     * Retorna o Panel panel3
     */
    public Panel getPanel3() {
        return panel3;
    }

    /**
     * Retorna o Label label4
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * Retorna o TextFieldString txtEa70chave
     */
    public TextFieldString getTxtEa70chave() {
        return txtEa70chave;
    }

    /**
     * Retorna o Label label5
     */
    public Label getLabel5() {
        return label5;
    }

    /**
     * Retorna o ComboBox cmbEa70status
     */
    public ComboBox getCmbEa70status() {
        // Returns the status combo, which holds the "ea70status" legend items once windowLoad has
        // run.
        return cmbEa70status;
    }

    /**
     * Retorna o Label label6
     */
    public Label getLabel6() {
        return label6;
    }

    /**
     * Retorna o TextFieldInteger txtEa70codvalid
     */
    public TextFieldInteger getTxtEa70codvalid() {
        return txtEa70codvalid;
    }

    /**
     * Retorna o Label lblAa60descarrega
     */
    public Label getLblAa60descarrega() {
        return lblAa60descarrega;
    }

    /**
     * Retorna o Label lblAa60carrega
     */
    public Label getLblAa60carrega() {
        return lblAa60carrega;
    }

    /**
     * Retorna o mdfe recebido no construtor
     */
    public Ea70 getMdfe() {
        // Returns the record passed to the Dialog constructor, or null when the screen was built
        // with the Frame constructor.
        return mdfe;
    }

    /**
     * Retorna o ScrollPane scrollPane1
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Retorna o TextArea txtEa70descrvalid
     */
    public TextArea getTxtEa70descrvalid() {
        return txtEa70descrvalid;
    }

    /**
     * Retorna o Label label7
     */
    public Label getLabel7() {
        return label7;
    }

    /**
     * Retorna o TextFieldString txtEa70protocolo
     */
    public TextFieldString getTxtEa70protocolo() {
        return txtEa70protocolo;
    }

    /**
     * Retorna o TextFieldData txtEa70encdata
     */
    public TextFieldData getTxtEa70encdata() {
        return txtEa70encdata;
    }

    /**
     * Retorna o Label label10
     */
    public Label getLabel10() {
        return label10;
    }

    /**
     * Retorna o Label label11
     */
    public Label getLabel11() {
        return label11;
    }

    /**
     * Retorna o Label label12
     */
    public Label getLabel12() {
        return label12;
    }

    /**
     * Retorna o TextFieldNavegacao nvgAa60carrega
     */
    public TextFieldNavegacao getNvgAa60carrega() {
        // Returns the loading state code field, which controleAa60ufCarrega ties to aa60uf.
        return nvgAa60carrega;
    }

    /**
     * Retorna o Panel panel6
     */
    public Panel getPanel6() {
        return panel6;
    }

    /**
     * Retorna o TextFieldNavegacao nvgEa70ufdescarrega
     */
    public TextFieldNavegacao getNvgEa70ufdescarrega() {
        // Returns the unloading state code field, which controleAa60ufDescarrega ties to aa60uf.
        return nvgEa70ufdescarrega;
    }

    /**
     * Retorna o Label label18
     */
    public Label getLabel18() {
        return label18;
    }

    /**
     * Retorna o Label label19
     */
    public Label getLabel19() {
        return label19;
    }

    /**
     * Retorna o TextFieldString txtEa70motoNome
     */
    public TextFieldString getTxtEa70motoNome() {
        return txtEa70motoNome;
    }

    /**
     * Retorna o TextFieldString txtEa70motoCpf
     */
    public TextFieldString getTxtEa70motoCpf() {
        return txtEa70motoCpf;
    }

    /**
     * Retorna o Panel panel7
     */
    public Panel getPanel7() {
        return panel7;
    }

    /**
     * Retorna o ScrollPane scrollPane4
     */
    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    /**
     * Retorna o TextArea txtEa70obsContrib
     */
    public TextArea getTxtEa70obsContrib() {
        return txtEa70obsContrib;
    }

    /**
     * Retorna o Panel panel8
     */
    public Panel getPanel8() {
        return panel8;
    }

    /**
     * Retorna o ScrollPane scrollPane5
     */
    public ScrollPane getScrollPane5() {
        return scrollPane5;
    }

    /**
     * Retorna o Spread sprEa701s
     */
    public Spread getSprEa701s() {
        // Returns the documents grid. Its column names are the keys that exibirObjeto and
        // comporObjeto use, and its hidden "Ea01" and "Instancia" columns hold the row objects.
        return sprEa701s;
    }
}
