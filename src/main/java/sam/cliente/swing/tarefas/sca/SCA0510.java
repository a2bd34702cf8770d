/*
 * Provides a Swing screen for reviewing and editing interjornada overtime hours on daily time
 * records (Fc10). The user narrows the records by ranges of worker, cost center and schedule, a
 * date period, a required event and a payroll hours field. windowLoad fills the field combo from
 * configuration. Carregar queries matching records on a worker thread and lays each day's time
 * marks, and those of the worker's previous day, into the grid. Salvar writes the edited H.E.I.J.
 * column back into the Fc10 objects kept in the Instancia column and hands them to SCA0510BO, so a
 * load must come before a save.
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
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0510BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

/**
 * Process screen built on TelaProcesso. The grid rows and the combo selection are the state shared
 * between loading and saving: a save reads back exactly the rows and field number the last load
 * used.
 */
public class SCA0510 extends TelaProcesso
{
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel7;
    private TextFieldNavegacao nvgAb89horIni;
    private TextFieldNavegacao nvgAb89horFim;
    private Label label9;
    private Label label10;
    private Label lblAb89horIni;
    private Label lblAb89horFim;
    private ButtonList btlAb89;
    private Panel panel5;
    private Label label7;
    private Label label8;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private ScrollPane scrollPane1;
    /**
     * Grid of loaded records, one row per Fc10. Columns are addressed by their header text, and
     * the Instancia column carries the Fc10 object that the save step updates.
     */
    private Spread sprDados;
    private Button btnCarregar;
    private Button btnSalvar;
    private Label lblAb83dvt;
    /**
     * Holds the configured payroll hours fields as "NN-name" strings. Its leading number selects
     * which hours field is queried, shown and written back.
     */
    private ComboBox cmbCampo;
    private Label label11;
    /**
     * Event code entry; Carregar refuses to run until this resolves to an Ab93.
     */
    private TextFieldNavegacao nvgAb93evento;
    private Label lblAb93nome;
    /**
     * Each initial/final pair of navigation controls binds a code field to its name label; the
     * pairs feed the range ButtonLists used to build the query filters.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb89horIni;
    private ControleDeNavegacao controleAb89horFim;
    private ControleDeNavegacao controleAb93;
    /**
     * Binds the grid's Código and Nome columns to Ab83 so that setting a worker id on a row fills
     * both cells.
     */
    private ControleDeNavegacao controleAb83spr;
    /**
     * Used only to read the configured hours field names in comporNomesCamposFolha.
     */
    private Ab01DAO ab01dao;
    /**
     * Used for the main record query and for the per-row lookup of the previous day's record.
     */
    private Fc10DAO fc10dao;

    /**
     * Only sets the title and builds the components; the field combo stays empty until windowLoad
     * runs.
     */
    public SCA0510(Frame owner)
    {
        super(owner);
        setTitle("SCA0510 - Verificação Visual da H.E. Interjornada");
        initComponents();
    }

    /**
     * Lays out every component with absolute bounds, then wires the navigation controls, range
     * buttons, grid columns and focus order. The wiring comes after pack and the DAO lookup.
     */
    private void initComponents()
    {
        panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel7 = new Panel();
        nvgAb89horIni = new TextFieldNavegacao();
        nvgAb89horFim = new TextFieldNavegacao();
        label9 = new Label();
        label10 = new Label();
        lblAb89horIni = new Label();
        lblAb89horFim = new Label();
        btlAb89 = new ButtonList();
        panel5 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        scrollPane1 = new ScrollPane();
        sprDados = new Spread();
        btnCarregar = new Button();
        btnSalvar = new Button();
        lblAb83dvt = new Label();
        cmbCampo = new ComboBox();
        label11 = new Label();
        nvgAb93evento = new TextFieldNavegacao();
        lblAb93nome = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child needs explicit bounds, and the preferred sizes below have
        // to be computed by hand.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            // Width is fixed, but height follows the field's own preferred height so it matches
            // the look and feel's text field height.
            nvgAb83trabIni.setBounds(40, 17, 101, nvgAb83trabIni.getPreferredSize().height);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 101, nvgAb83trabFim.getPreferredSize().height);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(143, 17, 253, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(143, 44, 253, 20);
            panel2.add(btlAb83);
            btlAb83.setBounds(403, 24, 40, 32);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom edge of any child. For this
                // panel the button ends at 403+40=443 and the name labels at 143+253=396, so the
                // width is 443. The bottom is 44+20=64 from the final-name label. The right and
                // bottom insets are then added.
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
        contentPane.add(panel2);
        // The parent also uses a null layout, so these bounds, not the preferred size computed
        // above, decide the panel's on-screen size.
        panel2.setBounds(3, 2, 454, 76);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // Code field is narrower than the worker one, matching its 7-character limit.
            nvgAb20ccIni.setBounds(40, 17, 80, nvgAb20ccIni.getPreferredSize().height);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 44, 80, nvgAb20ccFim.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 17, 331, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 44, 331, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(460, 24, 40, 33);

            {
                // compute preferred size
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
        contentPane.add(panel3);
        panel3.setBounds(460, 2, 511, 76);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- nvgAb89horIni ----
            nvgAb89horIni.setMaxLength(5);
            panel7.add(nvgAb89horIni);
            // Unlike the worker and cost center fields, the schedule fields use a fixed height of
            // 20.
            nvgAb89horIni.setBounds(40, 17, 66, 20);

            //---- nvgAb89horFim ----
            nvgAb89horFim.setMaxLength(5);
            panel7.add(nvgAb89horFim);
            nvgAb89horFim.setBounds(40, 44, 66, 20);

            //---- label9 ----
            label9.setText("Inicial");
            panel7.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel7.add(label10);
            label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));

            //---- lblAb89horIni ----
            lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb89horIni);
            lblAb89horIni.setBounds(108, 17, 288, 20);

            //---- lblAb89horFim ----
            lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb89horFim);
            lblAb89horFim.setBounds(108, 44, 288, 20);
            panel7.add(btlAb89);
            btlAb89.setBounds(403, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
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
        contentPane.add(panel7);
        panel7.setBounds(3, 77, 454, 76);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel5.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

            //---- label8 ----
            label8.setText("Final");
            panel5.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));
            panel5.add(txtDataIni);
            // Date fields sit at the same x as the navigation fields in the other panels so the
            // four filter blocks line up.
            txtDataIni.setBounds(40, 17, 99, 20);
            panel5.add(txtDataFin);
            txtDataFin.setBounds(40, 44, 99, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel5.getComponentCount(); i++) {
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
        contentPane.add(panel5);
        panel5.setBounds(460, 77, 149, 76);

        //======== scrollPane1 ========
        {

            //---- sprDados ----
            sprDados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Auto-resize is turned off so the 21 columns keep their text-based widths and the
            // scroll pane scrolls horizontally.
            scrollPane1.setViewportView(sprDados);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 163, 964, 462);

        //---- btnCarregar ----
        btnCarregar.setText("Carregar");
        btnCarregar.setMnemonic('C');
        // The listener only delegates, so all loading logic lives in btnCarregarActionPerformed.
        btnCarregar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCarregarActionPerformed(e);
            }
        });
        contentPane.add(btnCarregar);
        btnCarregar.setBounds(803, 127, 80, 24);

        //---- btnSalvar ----
        btnSalvar.setText("Salvar");
        btnSalvar.setMnemonic('S');
        // Delegates to btnSalvarActionPerformed, which asks for confirmation before writing
        // anything.
        btnSalvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnSalvarActionPerformed(e);
            }
        });
        contentPane.add(btnSalvar);
        btnSalvar.setBounds(889, 127, 80, 24);

        //---- lblAb83dvt ----
        lblAb83dvt.setText("Campo");
        contentPane.add(lblAb83dvt);
        // Although named like a data label, this is just the static "Campo" caption for the hours
        // field combo.
        lblAb83dvt.setBounds(615, 133, 37, 14);
        contentPane.add(cmbCampo);
        cmbCampo.setBounds(655, 127, 140, 20);

        //---- label11 ----
        label11.setText("Evento");
        contentPane.add(label11);
        label11.setBounds(615, 100, 38, 14);

        //---- nvgAb93evento ----
        nvgAb93evento.setMaxLength(4);
        contentPane.add(nvgAb93evento);
        nvgAb93evento.setBounds(655, 94, 58, 20);

        //---- lblAb93nome ----
        lblAb93nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb93nome);
        lblAb93nome.setBounds(715, 94, 254, 20);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Computes the content pane's preferred size from its children, as for the panels. The
            // scroll pane reaches 163+462=625 in height and the cost center panel reaches
            // 460+511=971 in width, before the right and bottom insets. pack relies on this value.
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
        // pack sizes the window from the content pane's preferred size, so it must follow the
        // computation above. Centering on the owner comes after pack so it uses the final window
        // size.
        pack();
        setLocationRelativeTo(getOwner());

        // DAOs are obtained from the shared factory once and reused by every later query.
        ab01dao = RootDAO.factory.getAb01DAO();
        fc10dao = RootDAO.factory.getFc10DAO();

        // Each navigation control maps a component to an Ab83 property: the text field edits
        // ab83codigo and the label shows ab83nome. The initial and final controls are then handed
        // to the ButtonList, whose getWhereInicialFinal later supplies the worker range filter for
        // the query.
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni,"ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni,"ab83nome");
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim,"ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim,"ab83nome");
        // The column specs use the "property;header" form for the list the button offers.
        btlAb83.configurarButtonList(SCA0510.this,"Trabalhadores",new String[]{"ab83codigo;C\u00f3digo","ab83nome;Nome"},controleAb83trabIni,controleAb83trabFim);

        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni,"ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni,"ab20nome");
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim,"ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim,"ab20nome");
        btlAb20.configurarButtonList(SCA0510.this,"Centro de Custo",new String[]{"ab20codigo;C\u00f3digo","ab20nome;Nome"},controleAb20ccIni,controleAb20ccFim);

        controleAb89horIni = new ControleDeNavegacao(Ab89.class);
        controleAb89horIni.adicionaComponente(nvgAb89horIni,"ab89codigo");
        controleAb89horIni.adicionaComponente(lblAb89horIni,"ab89nome");
        controleAb89horFim = new ControleDeNavegacao(Ab89.class);
        controleAb89horFim.adicionaComponente(nvgAb89horFim,"ab89codigo");
        controleAb89horFim.adicionaComponente(lblAb89horFim,"ab89nome");
        btlAb89.configurarButtonList(SCA0510.this,"Horários",new String[]{"ab89codigo;C\u00f3digo","ab89nome;Nome"},controleAb89horIni,controleAb89horFim);

        // The event has no range and no ButtonList: it is a single required selection whose ab93id
        // goes straight into the query.
        controleAb93 = new ControleDeNavegacao(Ab93.class);
        controleAb93.adicionaComponente(nvgAb93evento,"ab93codigo");
        controleAb93.adicionaComponente(lblAb93nome,"ab93nome");

        // Header names double as keys for setValueAt and getValorTime in the load and save code,
        // so renaming a column here means updating every string lookup. Only H.E.I.J. is left
        // editable; all other columns are read-only.
        sprDados.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(10).setEditavel(false));
        sprDados.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
        sprDados.adicionaColuna(new ColunaData(0,true).setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("E1").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S1").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("E2").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S2").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("E3").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S3").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("E4").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S4").setLarguraTexto(6).setEditavel(false));
        // The one column the user may change; its value is read back with getValorInteger when
        // saving.
        sprDados.adicionaColuna(new ColunaHora(true).setNome("H.E.I.J.").setLarguraTexto(6));
        sprDados.adicionaColuna(new ColunaHora().setNome("E1 Ant.").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S1 Ant.").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("E2 Ant.").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S2 Ant.").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("E3 Ant.").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S3 Ant.").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("E4 Ant.").setLarguraTexto(6).setEditavel(false));
        sprDados.adicionaColuna(new ColunaHora().setNome("S4 Ant.").setLarguraTexto(6).setEditavel(false));
        // Holds the Fc10 object for the row so the save can update that same instance.
        sprDados.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

        // Blocking inclusion, deletion and sorting keeps the rows exactly as loaded, so row
        // indexes stay matched to the Fc10 stored in each row.
        sprDados.setPermiteExclusao(false);
        sprDados.setPermiteInclusao(false);
        sprDados.setPermiteOrdenacao(false);
        sprDados.configuraSpread();

        // Created after configuraSpread, once the Código and Nome columns exist, and registered
        // against them by header.
        controleAb83spr = new ControleDeNavegacao(Ab83.class);
        controleAb83spr.adicionaComponente(sprDados,"ab83codigo","Código",true);
        controleAb83spr.adicionaComponente(sprDados,"ab83nome","Nome");

        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);

        // Focus starts on the initial worker code and then tabs through the filters in screen
        // order before reaching the two buttons.
        super.setComponenteFocoInicial(nvgAb83trabIni);
        super.setFocusOrder(nvgAb83trabIni,nvgAb83trabFim,nvgAb20ccIni,nvgAb20ccFim,nvgAb89horIni,nvgAb89horFim,
                            txtDataIni,txtDataFin,nvgAb93evento,cmbCampo,btnCarregar,btnSalvar);
    }

    /**
     * Pairs each initial/final control set and fills the hours field combo from configuration. If
     * no field is configured, or any step throws, the user is told and the screen is disposed, so
     * the load and save actions are never reached.
     */
    protected void windowLoad()
    {
        try
        {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni,controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni,controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb89horIni,controleAb89horFim);

            List lstCampoFolha = new ArrayList();
            // Probes the twenty keys HORASFOLHA00 to HORASFOLHA19; indexes with no configured name
            // return null and are skipped, so the combo can have gaps in its numbering.
            for(int i = 0; i < 20; i++)
            {
                String campo = comporNomesCamposFolha(i);
                if(campo != null)
                    lstCampoFolha.add(campo);
            }

            // With no configured field the combo would be empty and getStartNumber would have
            // nothing to read, so the screen warns and closes instead.
            if(lstCampoFolha == null || lstCampoFolha.size() == 0)
            {
                Mensagem.exibirMensagem("Necessário cadastrar um campo para horas extras na interjornada.",TipoMensagem.WARNING);
                super.dispose();
                return;
            }

            // Items keep the probe order, so the combo lists fields by ascending number, such as
            // "03-name" before "12-name".
            for(final Iterator<String> it = lstCampoFolha.iterator();it.hasNext();)
                cmbCampo.addItem(it.next());
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex,"Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Validates the event, clears the grid, then runs the query and grid filling inside a
     * MultitecSwingThread with a "Aguarde..." message. Each record becomes one row holding the
     * worker, the date, up to four entry/exit pairs, the H.E.I.J. hours for the chosen field and
     * the previous day's pairs.
     */
    private void btnCarregarActionPerformed(ActionEvent e)
    {
        final Ab93 ab93 = (Ab93) controleAb93.getObjeto();
        // Checked before any work starts, so a missing event leaves the current grid contents
        // untouched.
        if(ab93 == null)
        {
            Mensagem.exibirMensagem("Necessário informar o evento.",TipoMensagem.WARNING);
            nvgAb93evento.requestFocus();
            return;
        }

        try
        {
            // The grid is cleared before the thread starts because row indexes below count from
            // zero and must match the rows addRow creates.
            sprDados.apagarSpread();

            new MultitecSwingThread("Aguarde...",true)
            {
                public boolean execucao() throws Exception,ThreadCanceladaException
                {
                    // Filters come from the three range ButtonLists, the two dates, the event id
                    // and the selected combo item. getStartNumber(2) is applied to that item,
                    // whose text begins with the two-digit number built by comporNomesCamposFolha,
                    // so "03-name" goes in as field 3.
                    List<Fc10> lstFc10s = fc10dao.findFc10sByTrabalhadorAndCCAndHorarioAndDataAndCampoEve(btlAb83.getWhereInicialFinal(),
                                                                                                        btlAb20.getWhereInicialFinal(),
                                                                                                        btlAb89.getWhereInicialFinal(),
                                                                                                        txtDataIni.getValorDate(),
                                                                                                        txtDataFin.getValorDate(),
                                                                                                        cmbCampo.getStartNumber(2),
                                                                                                        ab93.getAb93id());

                    // A null or empty result leaves the grid empty and still counts as a
                    // successful run.
                    if(lstFc10s != null && lstFc10s.size() > 0)
                    {
                        // Used only to build the 00:00 time placed in an entry column when a day
                        // starts with an exit.
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        int linha = 0;
                        // linha advances with the iterator, so it always equals the index of the
                        // row just added by addRow.
                        for(Iterator<Fc10> it = lstFc10s.iterator();it.hasNext();linha++)
                        {
                            Fc10 fc10 = it.next();

                            sprDados.addRow();
                            // Fills the Código and Nome cells for this row from the worker id.
                            controleAb83spr.setObjetoIdSpread(fc10.getAb83().getAb83id(),linha);
                            sprDados.setValueAt(fc10.getFc10data(),linha,"Data");
                            sprDados.setValueAt(fc10,linha,"Instancia");

                            // Orders the day's Fc101 marks by their fc101base time. A TreeSet
                            // treats marks with equal times as duplicates, so only one of them is
                            // kept.
                            TreeSet set = new TreeSet(new Comparator<Fc101>()
                            {
                                public int compare(Fc101 o1,Fc101 o2)
                                {
                                    return o1.getFc101base().compareTo(o2.getFc101base());
                                }
                            });
                            set.addAll(fc10.getFc101s());

                            // If the earliest mark has fc101clas 1, E1 is set to 00:00 so that
                            // exit pairs with midnight. Example: marks 02:00 (1), 08:00 (0), 12:00
                            // (1) give E1=00:00, S1=02:00, E2=08:00, S2=12:00.
                            if(!set.isEmpty() && ((Fc101) set.first()).getFc101clas().intValue() == 1)
                                sprDados.setValueAt(new Time(sdf.parse("00:00").getTime()),linha,"E1");

                            // In time order, each class 0 mark goes into the first empty E column
                            // and each class 1 mark into the first empty S column. A fifth mark of
                            // either class, or any other class value, is not shown.
                            for(Iterator<Fc101> it10 = set.iterator();it10.hasNext();)
                            {
                                Fc101 fc101 = it10.next();

                                if(fc101.getFc101clas().intValue() == 0)
                                {
                                    if(sprDados.getValorTime(linha,"E1") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"E1");
                                    else if(sprDados.getValorTime(linha,"E2") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"E2");
                                    else if(sprDados.getValorTime(linha,"E3") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"E3");
                                    else if(sprDados.getValorTime(linha,"E4") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"E4");
                                }
                                else if(fc101.getFc101clas().intValue() == 1)
                                {
                                    if(sprDados.getValorTime(linha,"S1") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"S1");
                                    else if(sprDados.getValorTime(linha,"S2") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"S2");
                                    else if(sprDados.getValorTime(linha,"S3") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"S3");
                                    else if(sprDados.getValorTime(linha,"S4") == null)
                                        sprDados.setValueAt(fc101.getFc101base(),linha,"S4");
                                }
                            }

                            // Shows the hours already stored on the record for the selected field;
                            // this is the value the user edits.
                            sprDados.setValueAt(fc10.getHorasFolha(cmbCampo.getStartNumber(2)),linha,"H.E.I.J.");

                            // Calendar subtraction handles month and year boundaries; for example,
                            // 1 March becomes the last day of February before the previous-day
                            // lookup by worker and date.
                            Calendar c = new GregorianCalendar();
                            c.setTime(fc10.getFc10data());
                            c.add(Calendar.DATE,-1);
                            Fc10 fc10ant = fc10dao.findByUniqueKey(fc10.getAb83().getAb83id(),c.getTime());

                            // When the worker has no record for the previous day, the Ant. columns
                            // stay empty.
                            if(fc10ant != null)
                            {
                                // Same ordering and slot-filling rules as for the current day,
                                // written into the Ant. columns.
                                set = new TreeSet(new Comparator<Fc101>()
                                {
                                    public int compare(Fc101 o1,Fc101 o2)
                                    {
                                        return o1.getFc101base().compareTo(o2.getFc101base());
                                    }
                                });
                                set.addAll(fc10ant.getFc101s());

                                // A previous day that starts with an exit also gets a 00:00 entry
                                // in E1 Ant., as above.
                                if(!set.isEmpty() && ((Fc101) set.first()).getFc101clas().intValue() == 1)
                                    sprDados.setValueAt(new Time(sdf.parse("00:00").getTime()),linha,"E1 Ant.");

                                for(Iterator<Fc101> it10 = set.iterator();it10.hasNext();)
                                {
                                    Fc101 fc101 = it10.next();

                                    if(fc101.getFc101clas().intValue() == 0)
                                    {
                                        if(sprDados.getValorTime(linha,"E1 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"E1 Ant.");
                                        else if(sprDados.getValorTime(linha,"E2 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"E2 Ant.");
                                        else if(sprDados.getValorTime(linha,"E3 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"E3 Ant.");
                                        else if(sprDados.getValorTime(linha,"E4 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"E4 Ant.");
                                    }
                                    else if(fc101.getFc101clas().intValue() == 1)
                                    {
                                        if(sprDados.getValorTime(linha,"S1 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"S1 Ant.");
                                        else if(sprDados.getValorTime(linha,"S2 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"S2 Ant.");
                                        else if(sprDados.getValorTime(linha,"S3 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"S3 Ant.");
                                        else if(sprDados.getValorTime(linha,"S4 Ant.") == null)
                                            sprDados.setValueAt(fc101.getFc101base(),linha,"S4 Ant.");
                                    }
                                }
                            }
                        }
                    }

                    // Returns true even when nothing was found.
                    return true;
                }
            }.iniciaExecucao();
        }
        catch(Exception ex)
        {
            // Exceptions thrown while starting the worker thread are shown on the error screen
            // with this caption.
            TelaErro.trataErro(ex,"Erro ao mostrar pontos.");
        }
    }

    /**
     * Asks for confirmation, then copies the H.E.I.J. value of every grid row into its Fc10 and
     * passes the whole set to SCA0510BO on a worker thread. The screen closes only when that
     * thread reports success.
     */
    private void btnSalvarActionPerformed(ActionEvent e)
    {
        // Only an explicit No aborts; any other return from the dialog carries on with the save.
        if(Mensagem.exibirMensagem("Confirma atualização da interjornada dos pontos?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
            return;

        try
        {
            if(new MultitecSwingThread("Aguarde...",true)
            {
                @SuppressWarnings(value = "unchecked")
                public boolean execucao() throws Exception,ThreadCanceladaException
                {
                    // Collects every row's Fc10 once, even if the same instance were stored in
                    // more than one row.
                    Set<Fc10> fc10s = new HashSet<Fc10>();

                    // Walks all rows, so every loaded record is sent for update whether or not its
                    // hours were edited.
                    for(int i = 0; i < sprDados.getRowCount(); i++)
                    {
                        Fc10 fc10 = (Fc10) sprDados.getValueAt(i,"Instancia");
                        // The field number is read from the combo at save time, so the combo must
                        // still show the field used for the load. An empty H.E.I.J. cell is stored
                        // as 0.
                        fc10.setHorasFolha(cmbCampo.getStartNumber(2),sprDados.getValorInteger(i,"H.E.I.J.") != null ? sprDados.getValorInteger(i,"H.E.I.J.") : new Integer(0));
                        fc10s.add(fc10);
                    }

                    // The business object shares this worker thread's control object before doing
                    // the update.
                    SCA0510BO bo = ProcessoMultitec.factory.getSCA0510BO();
                    bo.setControleThread(getControleThread());
                    bo.atualizarInterjornadaDosPontos(fc10s);

                    return true;
                }
            }.iniciaExecucao())
            {
                // Reached only when iniciaExecucao returns true; after the success message the
                // screen is disposed.
                Mensagem.exibirMensagem("Interjornada atualizada com sucesso.");
                super.dispose();
            }
        }
        catch(ValidacaoException exval)
        {
            // Validation failures are shown as a warning rather than on the error screen, and the
            // window stays open so the values can be corrected and saved again.
            Mensagem.exibirMensagem(exval.getMessage(),TipoMensagem.WARNING);
        }
        catch(Exception ex)
        {
            // Any other failure goes to the error screen, and the window remains open with the
            // grid unchanged.
            TelaErro.trataErro(ex,"Erro ao atualizar interjornada.");
        }
    }

    /**
     * Builds the configuration key for index ccp and returns the combo text "NN-name", or null
     * when no name is stored for that key under "SCA".
     */
    private String comporNomesCamposFolha(int ccp)
    {
        // Pads the index to two digits: 3 gives HORASFOLHA03 and 12 gives HORASFOLHA12.
        String chave = "HORASFOLHA" + (ccp < 10 ? "0" + ccp : String.valueOf(ccp));

        String nome = ab01dao.findOneStringByCcp(chave,"SCA");

        if(nome != null)
            nome = (ccp < 10 ? "0" : "") + (ccp + "-" + nome);

        return nome;
    }

    /**
     * The getters from here on only return the component fields created in initComponents; none of
     * them creates or changes anything.
     */
    public Panel getPanel2()
    {
        return panel2;
    }

    public TextFieldNavegacao getNvgAb83trabIni()
    {
        return nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim()
    {
        return nvgAb83trabFim;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public Label getLabel2()
    {
        return label2;
    }

    public Label getLblAb83nomeIni()
    {
        return lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim()
    {
        return lblAb83nomeFim;
    }

    public ButtonList getBtlAb83()
    {
        return btlAb83;
    }

    public Panel getPanel3()
    {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb20ccIni()
    {
        return nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim()
    {
        return nvgAb20ccFim;
    }

    public Label getLabel3()
    {
        return label3;
    }

    public Label getLabel4()
    {
        return label4;
    }

    public Label getLblAb20nomeIni()
    {
        return lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim()
    {
        return lblAb20nomeFim;
    }

    public ButtonList getBtlAb20()
    {
        return btlAb20;
    }

    public Panel getPanel7()
    {
        return panel7;
    }

    public TextFieldNavegacao getNvgAb89horIni()
    {
        return nvgAb89horIni;
    }

    public TextFieldNavegacao getNvgAb89horFim()
    {
        return nvgAb89horFim;
    }

    public Label getLabel9()
    {
        return label9;
    }

    public Label getLabel10()
    {
        return label10;
    }

    public Label getLblAb89horIni()
    {
        return lblAb89horIni;
    }

    public Label getLblAb89horFim()
    {
        return lblAb89horFim;
    }

    public ButtonList getBtlAb89()
    {
        return btlAb89;
    }

    public Panel getPanel5()
    {
        return panel5;
    }

    public Label getLabel7()
    {
        return label7;
    }

    public Label getLabel8()
    {
        return label8;
    }

    public TextFieldData getTxtDataIni()
    {
        return txtDataIni;
    }

    public TextFieldData getTxtDataFin()
    {
        return txtDataFin;
    }

    /**
     * Returned as JScrollPane, a wider type than the ScrollPane field it holds.
     */
    public JScrollPane getScrollPane1()
    {
        return scrollPane1;
    }

    /**
     * Rows in the returned grid reflect the last load, and the Instancia column holds the Fc10
     * objects a save would update.
     */
    public Spread getSprDados()
    {
        return sprDados;
    }

    public Button getBtnCarregar()
    {
        return btnCarregar;
    }

    public Button getBtnSalvar()
    {
        return btnSalvar;
    }

    public Label getLblAb83dvt()
    {
        return lblAb83dvt;
    }

    /**
     * The selection in this combo decides the hours field for both loading and saving.
     */
    public ComboBox getCmbCampo()
    {
        return cmbCampo;
    }

    public Label getLabel11()
    {
        return label11;
    }

    /**
     * The event entered here is required before any load can run.
     */
    public TextFieldNavegacao getNvgAb93evento()
    {
        return nvgAb93evento;
    }

    public Label getLblAb93nome()
    {
        return lblAb93nome;
    }
}
