/*
 * Lists the inspection sheets not yet approved for one chosen user, lets the operator adjust each
 * sheet's status and justification, then sends the whole grid for approval. The user grid is
 * filled in windowLoad. btnMostrarActionPerformed reads that user and the filter fields (number
 * range, date range, material/product checkboxes, item code range, status checkboxes), queries
 * Bb10DAO and fills the sheet grid. It also records the user in usuarioFichas, which
 * btnAprovarActionPerformed later reads to decide who approves and for whom. A record given to the
 * Dialog constructor makes windowLoad narrow the filters to that record and run the listing at
 * once. Double-clicking a row opens the full sheet, and Encerrar opens SCQ1004 after an access
 * check.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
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
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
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
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab50;
import sam.vo.scq.Bb10;

/**
 * Inherits window behaviour from TelaProcesso; this class overrides initComponents and windowLoad
 * and keeps no state beyond the fields below.
 */
public class SCQ1003 extends sam.cliente.swing.kernel.componentes.tela.TelaProcesso {

    private ScrollPane scrUsuarios;
    private Spread sprUsuarios;
    private Button btnMostrar;
    private Button btnAprovar;
    private Label label4;
    private Panel panel1;
    private Label lblBc02num;
    private TextFieldInteger txtBb10numInicial;
    private Label lblBc02num2;
    private TextFieldInteger txtBb10numFinal;
    private Panel panel2;
    private Label label1;
    private TextFieldData txtBb10dataInicial;
    private Label label2;
    private TextFieldData txtBb10dataFinal;
    private ScrollPane scrollPane1;
    private Spread sprFichas;
    private Label label3;
    private PanelCheckMPS pnlChkMps;
    private Panel panel3;
    private ButtonList btlAb50;
    private Label lblAb50naInicial;
    private Label lblAb50naFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label5;
    private Label label6;
    private Panel panel4;
    private CheckBox chkValidada;
    private CheckBox chkRejeitada;
    private CheckBox chkRestrita;
    private Button btnEncerrar;
    /**
     * Two navigators bind the initial and final item code fields and their description labels;
     * both are built on the same query and are handed together to btlAb50.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb50codigoInicial,controleAb50codigoFinal;
    /**
     * Used only to check whether the logged user may open SCQ1004 before Encerrar launches it.
     */
    private Aa33DAO aa33Dao;
    /**
     * Serves both the grid query in Mostrar and the single-record load on double click.
     */
    private sam.dao.scq.Bb10DAO bb10Dao;
    /**
     * Set only by the Dialog constructor; when not null, windowLoad copies its number and date
     * into both ends of the filter ranges and lists at once.
     */
    private Bb10 bb10;
    /**
     * User whose sheets are currently in sprFichas; written by Mostrar before the query and read
     * by Aprovar. Any click on the user grid clears sprFichas, and Aprovar refuses an empty grid,
     * so whenever Aprovar goes on this field matches the listed rows.
     */
    private Aa30 usuarioFichas;

    /**
     * With this constructor bb10 stays null, so windowLoad fills the user list but lists nothing
     * until Mostrar is pressed.
     */
    public SCQ1003(Frame parent) {
        super(parent);
        setTitle("SCQ1003 - Aprovação");
        initComponents();
    }

    /**
     * bb10 is stored before initComponents so it is already set when windowLoad runs; the window
     * is also made modal and of fixed size.
     */
    public SCQ1003(Dialog parent, sam.vo.scq.Bb10 bb10) {
        super(parent);
        setTitle("SCQ1003 - Aprovação");
        this.bb10 = bb10;
        initComponents();
        setResizable(false);
        setModal(true);
    }

    /**
     * Builds the form, then wires DAOs, item navigators, default dates and the column sets of both
     * grids. The grids' column names are the keys every later setValueAt/getValor* call uses, so
     * renaming a column here breaks those lookups.
     */
    protected void initComponents() {

        scrUsuarios = new ScrollPane();
        sprUsuarios = new Spread();
        btnMostrar = new Button();
        btnAprovar = new Button();
        label4 = new Label();
        panel1 = new Panel();
        lblBc02num = new Label();
        txtBb10numInicial = new TextFieldInteger();
        lblBc02num2 = new Label();
        txtBb10numFinal = new TextFieldInteger();
        panel2 = new Panel();
        label1 = new Label();
        txtBb10dataInicial = new TextFieldData();
        label2 = new Label();
        txtBb10dataFinal = new TextFieldData();
        scrollPane1 = new ScrollPane();
        sprFichas = new Spread();
        label3 = new Label();
        pnlChkMps = new PanelCheckMPS();
        panel3 = new Panel();
        btlAb50 = new ButtonList();
        lblAb50naInicial = new Label();
        lblAb50naFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        panel4 = new Panel();
        chkValidada = new CheckBox();
        chkRejeitada = new CheckBox();
        chkRestrita = new CheckBox();
        btnEncerrar = new Button();

        Container contentPane = getContentPane();
        // With no layout manager every component keeps the bounds set below, and the preferred
        // size at the end is computed from those bounds.
        contentPane.setLayout(null);

        //======== scrUsuarios ========
        {
            scrUsuarios.setBorder(new TitledBorder(null, "Usuários", TitledBorder.LEADING, TitledBorder.TOP));

            //---- sprUsuarios ----
            sprUsuarios.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    sprUsuariosMouseClicked(e);
                }
            });
            scrUsuarios.setViewportView(sprUsuarios);
        }
        contentPane.add(scrUsuarios);
        scrUsuarios.setBounds(764, 1, 224, 107);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(575, 75, 185, 30);

        //---- btnAprovar ----
        btnAprovar.setText("Aprovar");
        btnAprovar.setMnemonic('A');
        btnAprovar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnAprovarActionPerformed(e);
            }
        });
        contentPane.add(btnAprovar);
        btnAprovar.setBounds(800, 600, 185, 30);

        //---- label4 ----
        label4.setText("F7 para retirar fichas que não deseja aprovar");
        contentPane.add(label4);
        label4.setBounds(5, 91, 260, 14);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Ficha de Inspeção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- lblBc02num ----
            lblBc02num.setText("Inicial");
            panel1.add(lblBc02num);
            lblBc02num.setBounds(9, 23, 33, 14);

            //---- txtBb10numInicial ----
            txtBb10numInicial.setWorkLong(false);
            txtBb10numInicial.setMaxValue(999999999L);
            panel1.add(txtBb10numInicial);
            txtBb10numInicial.setBounds(43, 16, 72, 21);

            //---- lblBc02num2 ----
            lblBc02num2.setText("Final");
            panel1.add(lblBc02num2);
            lblBc02num2.setBounds(9, 42, 33, 14);

            //---- txtBb10numFinal ----
            txtBb10numFinal.setWorkLong(false);
            txtBb10numFinal.setMaxValue(999999999L);
            // The final number starts at the field's maximum, so a form left untouched covers
            // every number up to 999999999.
            txtBb10numFinal.setText("999999999");
            panel1.add(txtBb10numFinal);
            txtBb10numFinal.setBounds(43, 39, 72, 21);

            {
                // Preferred size is the farthest right and bottom edge of the children plus the
                // right and bottom insets; left and top insets are not added because child bounds
                // already sit past them. Here txtBb10numFinal ends at 43+72=115 across and
                // 39+21=60 down.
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
        contentPane.add(panel1);
        panel1.setBounds(1, 1, 126, 68);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(8, 20, 32, 14);

            //---- txtBb10dataInicial ----
            panel2.add(txtBb10dataInicial);
            txtBb10dataInicial.setBounds(42, 13, 100, 21);

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(8, 44, 32, 14);

            //---- txtBb10dataFinal ----
            panel2.add(txtBb10dataFinal);
            txtBb10dataFinal.setBounds(42, 39, 100, 21);

            {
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
        contentPane.add(panel2);
        panel2.setBounds(129, 1, 153, 68);

        //---- sprFichas ----
        sprFichas.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                sprFichasMouseClicked(e);
            }
        });
        scrollPane1.setViewportView(sprFichas);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(2, 109, 984, 487);

        //---- label3 ----
        label3.setText("Duplo clique para visualizar a ficha de inspeção");
        contentPane.add(label3);
        label3.setBounds(2, 598, 236, 14);

        //---- pnlChkMps ----
        contentPane.add(pnlChkMps);
        // Sits at y -4, so its top edge lies just above the content pane and overlaps the item
        // code panel area.
        pnlChkMps.setBounds(289, -4, 156, 22);

        //======== panel3 ========
        {
            // Titled border with an empty title, giving panel3 the same frame as the other filter
            // panels without a caption.
            panel3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);
            panel3.add(btlAb50);
            btlAb50.setBounds(440, 14, 30, 25);

            //---- lblAb50naInicial ----
            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb50naInicial);
            lblAb50naInicial.setBounds(172, 6, 263, 20);

            //---- lblAb50naFinal ----
            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(172, 28, 263, 20);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel3.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(35, 28, 136, 20);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel3.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(35, 6, 136, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel3.add(label5);
            label5.setBounds(5, 12, 27, 14);

            //---- label6 ----
            label6.setText("Final");
            panel3.add(label6);
            label6.setBounds(5, 34, 22, 14);

            {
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
        panel3.setBounds(284, 14, 476, 53);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- chkValidada ----
            chkValidada.setText("Validada");
            // All three status checkboxes start selected, so the first listing includes all three
            // statuses; their values go to the DAO query in Mostrar.
            chkValidada.setSelected(true);
            chkValidada.setSelectDefault(true);
            panel4.add(chkValidada);
            chkValidada.setBounds(new Rectangle(new Point(15, 15), chkValidada.getPreferredSize()));

            //---- chkRejeitada ----
            chkRejeitada.setText("Rejeitada");
            chkRejeitada.setSelected(true);
            chkRejeitada.setSelectDefault(true);
            panel4.add(chkRejeitada);
            chkRejeitada.setBounds(new Rectangle(new Point(103, 15), chkRejeitada.getPreferredSize()));

            //---- chkRestrita ----
            chkRestrita.setText("Restrita");
            chkRestrita.setSelected(true);
            chkRestrita.setSelectDefault(true);
            panel4.add(chkRestrita);
            chkRestrita.setBounds(new Rectangle(new Point(194, 15), chkRestrita.getPreferredSize()));

            {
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
        panel4.setBounds(282, 67, 258, 40);

        //---- btnEncerrar ----
        btnEncerrar.setText("Encerrar");
        btnEncerrar.setMnemonic('E');
        btnEncerrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnEncerrarActionPerformed(e);
            }
        });
        contentPane.add(btnEncerrar);
        btnEncerrar.setBounds(575, 600, 185, 30);

        {
            // Same sizing rule for the whole content pane: the widest edge is scrUsuarios at
            // 764+224=988 and the lowest are the bottom buttons at 600+30=630, so before insets
            // the window packs to about 988 by 630.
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
        pack();
        // Placed relative to the owner passed to the constructor.
        setLocationRelativeTo(getOwner());

        aa33Dao = RootDAO.factory.getAa33DAO();
        bb10Dao = RootDAO.factory.getBb10DAO();

        // Removes the service checkbox, leaving material and product as the only type choices in
        // the panel.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

        // The navigator query joins Ab50 to Aa50 so the Aa50 column aa50na can fill the
        // description label, and appends the company filter RootDAO builds for Ab50 with an AND
        // prefix. The final navigator uses the identical query.
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, 
                "INNER JOIN Aa50 ON ab50item = aa50id " + sam.dao.kernel.RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer()));
        // Both navigators receive the same controllers from the MPS panel.
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial,"ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAb50naInicial,"aa50na");        

        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, 
                "INNER JOIN Aa50 ON ab50item = aa50id " + sam.dao.kernel.RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer()));
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal,"ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAb50naFinal,"aa50na");        
        
        
        // The button list shows code and description for items and works over both navigators; its
        // getWhereInicialFinal result is the item filter Mostrar passes to the DAO.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código","aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);
        // Whenever material or product is toggled, the pair of item navigators is passed to
        // ControleDeNavegacao.inicialFinal; windowLoad's doClick calls go through these listeners
        // too.
        pnlChkMps.getChkMaterial().addActionListener(
                new ActionListener() { public void actionPerformed(ActionEvent e) { 
                    ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,controleAb50codigoFinal);}
                });
        pnlChkMps.getChkProduto().addActionListener(
                new ActionListener() { public void actionPerformed(ActionEvent e) { 
                    ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,controleAb50codigoFinal);}
                });
        
        // Default date range is the current month: DAY_OF_MONTH is set to 1 for the start, then to
        // getActualMaximum for the end, so a 30-day month gives day 1 to day 30 and a leap
        // February ends on day 29.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.DAY_OF_MONTH,1);
        txtBb10dataInicial.setValor(cal.getTime());
        txtBb10dataInicial.setExibeDefault(true);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        txtBb10dataFinal.setValor(cal.getTime());
        txtBb10dataFinal.setExibeDefault(true);
        
        // The status combo starts with no items; windowLoad adds the legend entries for
        // bb10status, so the column is empty until the window loads.
        ColunaComboBox colunaStatus = new ColunaComboBox(new Object[]{}, true, 1);
        // On leaving the status editor, a row whose loaded status (hidden bb10status) is above 1
        // may not be set to 1 or less. For example, loaded 2 and chosen 1 shows the message,
        // writes 2 back and reopens the cell for editing.
        colunaStatus.addFocusListener(new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    int iLinha = sprFichas.getSelectedRow();
                    int statusOri = sprFichas.getValorInteger(iLinha, "bb10status");
                    int status = sprFichas.getValorInteger(iLinha, "Status");                    
                    if (statusOri > 1 && status <= 1) {
                        Mensagem.exibirMensagem("O status Rejeitado/Restrito somente pode ser alterado\n" +
                                "para também Rejeitado/Restrito.");                 
                        sprFichas.setValueAt(statusOri, iLinha, "Status");
                        sprFichas.editarCelula(iLinha, "Status");
                        sprFichas.requestFocus();                        
                    }
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao sair foco da coluna Status.");
                }                
            }
        });
        // Visible columns come first; only Status and Justificativa are left editable, and Status
        // is further disabled per row in Mostrar.
        sprFichas.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprFichas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        sprFichas.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
        sprFichas.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(12));
        sprFichas.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(23));
        sprFichas.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(5));
        sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999999.999999d)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
        sprFichas.adicionaColuna(new ColunaString(6).setNome("UMA").setEditavel(false).setLarguraTexto(5));
        sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999999.999999d)).setNome("Qtde Amostra").setEditavel(false).setLarguraTexto(16));
        sprFichas.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999.99d)).setNome("Qt. Tolerância").setEditavel(false).setLarguraTexto(12));
        sprFichas.adicionaColuna(colunaStatus.setNome("Status").setLarguraTexto(11));
        sprFichas.adicionaColuna(new ColunaString().setNome("Justificativa").setLarguraTexto(100));
        // Colunas ocultas
        sprFichas.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
        sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setEditavel(false).setVisivel(false));
        sprFichas.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setEditavel(false).setVisivel(false));
        sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bb10id").setEditavel(false).setVisivel(false));
        sprFichas.adicionaColuna(new ColunaInteger(false).setNome("bb10status").setEditavel(false).setVisivel(false));
        // Rows come only from Mostrar; the operator cannot add rows directly.
        sprFichas.setPermiteInclusao(false);
        sprFichas.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
        sprFichas.configuraSpread();

        sprUsuarios.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false).setLarguraTexto(10));
        // Holds the Aa30 object itself for each row; Mostrar and windowLoad read it back with a
        // cast to Aa30.
        sprUsuarios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprUsuarios.setPermiteInclusao(false);
        sprUsuarios.setPermiteExclusao(false);
        sprUsuarios.configuraSpread();

        // Focus starts on the initial number and follows the filters in screen order down to the
        // two action buttons.
        super.setComponenteFocoInicial(txtBb10numInicial);
        super.setFocusOrder(txtBb10numInicial, txtBb10numFinal, 
                txtBb10dataInicial, txtBb10dataFinal, 
                pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(),
                nvgAb50codigoInicial,nvgAb50codigoFinal, 
                chkValidada,chkRejeitada,chkRestrita,
                btnMostrar,btnAprovar);        
    }
    
    @Override
    protected void windowLoad() {
        
        // Runs once the window is ready: loads the status legend into the combo, clicks both
        // material and product, lists the users returned by findUserByAprovacao for
        // "FICHAINSPECAO" and, for a given bb10, lists its sheets directly.
        Aa131DAO aa131dao = RootDAO.factory.getAa131DAO();
        Aa30DAO aa30dao = RootDAO.factory.getAa30DAO();
        List<Aa30> usuarios;

        ((ColunaComboBox)sprFichas.getColuna("Status")).addItens(aa131dao.findLegendaByNome("bb10status"));

        // Clicking material and then product runs the listeners added in initComponents, so
        // inicialFinal is applied to the item navigators before the user list is built.
        pnlChkMps.getChkMaterial().doClick();
        pnlChkMps.getChkProduto().doClick();
        sprUsuarios.apagarSpread();
        usuarios = aa30dao.findUserByAprovacao("FICHAINSPECAO");
        // A null or empty user list leaves sprUsuarios empty; no row can then be selected and
        // Mostrar always returns with an empty grid.
        if (usuarios != null && usuarios.size() > 0) {
            // i follows addRow, which appends, so row i holds the i-th user of the list.
            int i = 0;
            for (Aa30 usuario : usuarios) {
                sprUsuarios.addRow();
                sprUsuarios.setValueAt(usuario.getAa30user(), i, "Usuário");
                sprUsuarios.setValueAt(usuario, i, "Instancia");
                i++;
            }
        }
        
        if (bb10 != null) {
            txtBb10numInicial.setValor(bb10.getBb10num());
            txtBb10numFinal.setValor(bb10.getBb10num());
            txtBb10dataInicial.setValor(bb10.getBb10data());
            txtBb10dataFinal.setValor(bb10.getBb10data());
            // The logged user's row is selected by matching aa30id, so the automatic listing below
            // shows that user's sheets.
            Long idCombo = getVariaveisDoSistema().getUsuarioLogado().getAa30id();
            if( sprUsuarios.getRowCount()>0){
                for(int i = 0; i < sprUsuarios.getRowCount(); i++){
                    // Stops at the first match; if the logged user is not among the approvers no
                    // row is selected and the call below only clears the grid.
                    if( idCombo.equals( ( (Aa30)sprUsuarios.getValueAt(i, "Instancia") ).getAa30id())){
                        sprUsuarios.setRowSelectionInterval(i, i);
                        break;
                    }
                }
            }
            // The event argument is not used by Mostrar, so null is passed.
            btnMostrarActionPerformed(null);
        }
                
    }

    /**
     * Any click on the user grid, not only one that changes the selection, clears the sheet grid
     * while users exist, so the operator must press Mostrar again for the newly chosen user.
     */
    private void sprUsuariosMouseClicked(MouseEvent e) {
        try {
            if (sprUsuarios.getRowCount()>0){
                sprFichas.apagarSpread();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao escolher usuário.");
        }
    }

    /**
     * The grid is cleared first, so each early return leaves it empty. The selected row's Aa30
     * becomes usuarioFichas before the query; rows from the DAO are then copied one by one into
     * the matching columns.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            Aa30 usuario;
            ListResultSet rs;
            
            sprFichas.apagarSpread();
            if (sprUsuarios.getSelectedRow() < 0)
                return;
            else
                usuario = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");
            if (usuario == null)
                return;
            usuarioFichas = usuario;

            // Arguments in order: user id, number range, date range, selected material/product
            // types, the item code condition from btlAb50, and the three status checkboxes.
            rs = bb10Dao.findByUsuarioAndNaoAprovados(usuario.getAa30id(),
                    txtBb10numInicial.getValorInteger(), txtBb10numFinal.getValorInteger(),
                    txtBb10dataInicial.getValorDate(),txtBb10dataFinal.getValorDate(),
                    pnlChkMps.getSelectedMPS(),btlAb50.getWhereInicialFinal(), 
                    chkValidada.isSelected(), chkRejeitada.isSelected(), chkRestrita.isSelected());
            // No result leaves the grid empty, so Aprovar will refuse to run.
            if (rs == null || rs.size() <= 0)
                return;

            for (int idx = 0; idx < rs.size(); idx++) {
                sprFichas.addRow();
                sprFichas.setValueAt(rs.getInteger(idx, "bb10num"), idx, "Número");
                sprFichas.setValueAt(rs.getDate(idx, "bb10data"), idx, "Data");
                // ab50mps 0 shows M; any other value shows P, so value 1 becomes P.
                sprFichas.setValueAt(rs.getInteger(idx, "ab50mps").equals(0) ? "M" : "P", idx, "MP");
                sprFichas.setValueAt(rs.getString(idx, "ab50codigo"), idx, "Código");
                sprFichas.setValueAt(rs.getString(idx, "aa50na"), idx, "Descrição");
                sprFichas.setValueAt(rs.getString(idx, "ab50umu"), idx, "UMU");
                sprFichas.setValueAt(rs.getDecimal(idx, "bb10qt"), idx, "Quantidade");
                sprFichas.setValueAt(rs.getString(idx, "ab50uma"), idx, "UMA");
                sprFichas.setValueAt(rs.getDecimal(idx, "bb10qtamostra"), idx, "Qtde Amostra");
                sprFichas.setValueAt(rs.getDecimal(idx, "bb10qttolera"), idx, "Qt. Tolerância");
                // The same status fills the editable Status column and the hidden bb10status
                // column, which keeps the loaded value for the change rule.
                Integer status = rs.getInteger(idx, "bb10status");
                sprFichas.setValueAt(status, idx, "Status");
                sprFichas.setValueAt(status, idx, "bb10status");
                sprFichas.setValueAt(rs.getLong(idx, "ab50id"), idx, "ab50id");
                sprFichas.setValueAt(rs.getLong(idx, "bb10scq"), idx, "bc02id");
                sprFichas.setValueAt(rs.getLong(idx, "bb10subdoc"), idx, "ba111id");
                sprFichas.setValueAt(rs.getLong(idx, "bb10id"), idx, "bb10id");
                // Status 0 or 1 disables the status cell, so only rows loaded above 1 can be
                // edited, and the focus rule keeps those above 1.
                if (status.compareTo(1) <= 0)
                    sprFichas.setCellEnabled(false, idx, "Status");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar fichas de inspeção.");
        }
    }

    /**
     * Checks the grid, re-applies the status rule, asks for confirmation, decides the approving
     * user and then sends every row to SCQBO in a cancelable progress thread.
     */
    private void btnAprovarActionPerformed(ActionEvent e) {
        try {
            Aa30 usuarioAprovador;

            // An empty grid means nothing was listed, or it was cleared by a user click or by a
            // previous approval.
            if (sprFichas.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há fichas de inspeção na spread para serem aprovadas.");
                return;
            }
            
            // Repeats the focus-lost rule for every row before anything is sent; the first row
            // that moved from above 1 to 1 or less is reverted, reopened for editing, and the
            // approval stops.
            for(int i = 0; i < sprFichas.getRowCount(); i++) {
                int status = sprFichas.getValorInteger(i, "bb10status");
                int novoStatus = sprFichas.getValorInteger(i, "Status");
                if ( status > 1 && novoStatus <= 1) {
                    Mensagem.exibirMensagem("O status Rejeitado/Restrito somente pode ser alterado\n" +
                            "para também Rejeitado/Restrito.");                 
                    sprFichas.setValueAt(status, i, "Status");
                    sprFichas.editarCelula(i, "Status");
                    sprFichas.requestFocus();
                    return;
                }
            }
                
            // Only an explicit No ends here; other answers continue.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;

            // The approval is recorded for the user whose fichas were listed in the grid.
            final Aa30 usuario = usuarioFichas;
            // When the listed user is the logged user, that user approves. Otherwise CAS0155 is
            // opened for the listed user and must return an enabled user, or its message is shown
            // and nothing is sent.
            if (usuario.equals(getVariaveisDoSistema().getUsuarioLogado()))
                usuarioAprovador = getVariaveisDoSistema().getUsuarioLogado();
            else {
                sam.cliente.swing.tarefas.cas.CAS0155 cas0155;
                cas0155 = new sam.cliente.swing.tarefas.cas.CAS0155(this, getClass().getName(),
                        "Aprovação de Fichas de Inspeção", false, null, usuario);
                cas0155.setVisible(true);
                // The result and failure message are read after setVisible returns and before
                // dispose.
                usuarioAprovador = cas0155.getUsuarioHabilitado();
                String msgFalha = cas0155.getMsg();
                cas0155.dispose();
                if (usuarioAprovador == null) {
                    Mensagem.exibirMensagem(msgFalha);
                    return;
                }
            }

            // iniciaExecucao returns true only when execucao completes with true; then success is
            // shown and the grid is cleared, so the same rows cannot be sent twice without listing
            // again.
            if (new MultitecSwingThread("Aguarde... Aprovando Fichas de Inspeção", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCQBO scqbo = ProcessoMultitec.factory.getSCQBO();
                    // The business object gets the thread's control object before the approval
                    // call runs.
                    scqbo.setControleThread(getControleThread());
                    // The MultiMap columns are bb10id, status and justificativa, and every grid
                    // row adds values in that order, including rows whose status was not changed.
                    MultiMap aprovacoes = new MultiMap("bb10id, status, justificativa");                    
                    for (int i = 0; i < sprFichas.getRowCount(); i++){
                        aprovacoes.addRow(new Object[]{
                             sprFichas.getValorLong(i, "bb10id"), sprFichas.getValorInteger(i, "Status"),
                             sprFichas.getValorString(i, "Justificativa")});
                    }                           
                    // usuario is the user whose sheets were listed, and usuarioAprovador is the
                    // one who approves; they are the same object when the logged user owns the
                    // sheets.
                    scqbo.aprovarFichasInspecao(aprovacoes, usuario, usuarioAprovador);
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo executado com sucesso.");
                sprFichas.apagarSpread();
            }
        } catch(ValidacaoException ex) {
            // Validation failures from the approval are shown as a warning rather than as an error
            // screen.
            Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aprovar fichas de inspeção.");
        }
    }

    /**
     * Acts only on a double click: loads the Bb10 by the row's hidden bb10id and opens SCQ1001
     * with it. Missing rows, selection, id or record end the action silently. A
     * MultitecRuntimeException also ends it without a message, while any other exception goes to
     * TelaErro.
     */
    private void sprFichasMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            try {
                if (sprFichas.getRowCount() <= 0)
                    return;
                int row = sprFichas.getSelectedRow();
                if (row < 0)
                    return;

                Long id = sprFichas.getValorLong(row, "bb10id");
                if (id == null)
                    return;

                Bb10 bb10 = (Bb10) bb10Dao.get(id, false);

                if (bb10 == null)
                    return;

                new sam.cliente.swing.tarefas.scq.SCQ1001(this, bb10).setVisible(true);
                
            } catch (MultitecRuntimeException runtime){        
            }catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao visualizar a ficha de inspeção.");
            }
        }
    }

    /**
     * Opens SCQ1004 only when Aa33DAO reports that class as visible to the logged user; otherwise
     * it shows a message naming the task.
     */
    private void btnEncerrarActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scq.SCQ1004")) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCQ1004.");
                return;
            }

            new sam.cliente.swing.tarefas.scq.SCQ1004(this, null).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao encerrar.");
        }
    }

    /**
     * Plain accessors for the form's components and controllers follow; none of them copies or
     * changes state.
     */
    public ScrollPane getScrUsuarios() {
        return scrUsuarios;
    }

    public Spread getSprUsuarios() {
        return sprUsuarios;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Button getBtnAprovar() {
        return btnAprovar;
    }

    public Label getLabel4() {
        return label4;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblBc02num() {
        return lblBc02num;
    }

    public TextFieldInteger getTxtBb10numInicial() {
        return txtBb10numInicial;
    }

    public Label getLblBc02num2() {
        return lblBc02num2;
    }

    public TextFieldInteger getTxtBb10numFinal() {
        return txtBb10numFinal;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtBb10dataInicial() {
        return txtBb10dataInicial;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtBb10dataFinal() {
        return txtBb10dataFinal;
    }

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }    

    public Label getLabel5() {
        return label5;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }    

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprFichas() {
        return sprFichas;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public CheckBox getChkValidada() {
        return chkValidada;
    }

    public CheckBox getChkRejeitada() {
        return chkRejeitada;
    }

    public CheckBox getChkRestrita() {
        return chkRestrita;
    }

    public Button getBtnEncerrar() {
        return btnEncerrar;
    }

    /**
     * Returns the navigator built in initComponents, so it is null before that method runs.
     */
    public ControleDeNavegacao getControleAb50codigoInicial() {
        return controleAb50codigoInicial;
    }

    public ControleDeNavegacao getControleAb50codigoFinal() {
        return controleAb50codigoFinal;
    }

    /**
     * The same DAO instance used by Mostrar and the double-click load.
     */
    public Bb10DAO getBb10Dao() {
        return bb10Dao;
    }

    /**
     * Returns the record given to the Dialog constructor, or null when the Frame constructor was
     * used.
     */
    public Bb10 getBb10() {
        return bb10;
    }

}
