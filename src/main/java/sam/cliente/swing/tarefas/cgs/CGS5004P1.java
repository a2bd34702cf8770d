/*
 * Shows a modal dialog that applies a code range of events to a set of destination events, either
 * adding or subtracting them. The user sets an initial and final code in the top panel, picks Soma
 * or Diminui, and picks a destination type. Mostrar then fills the grid with events of that type
 * from ab93dao. Gravar checks the grid and asks for confirmation. On a MultitecSwingThread it then
 * turns the grid rows into a set of destinations, loads the source events for the code range
 * through btlAb93, and passes both, with the chosen operation, to CGS5004P1BO.gravarComposicaoEve.
 * windowLoad relies on the controls and the Unidade column that initComponents builds, and the
 * constructor runs initComponents first.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5004P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab93;

/**
 * Extends TelaProcesso and uses its focus helpers and its windowLoad hook. Because the dialog is
 * modal, the owner's call that shows it blocks until it closes.
 */
public class CGS5004P1 extends TelaProcesso {

    private Panel panel4;
    private RadioButton rdoSoma;
    private RadioButton rdoDiminui;
    private Panel panel5;
    private Panel panel6;
    private RadioButton rdoBaseCalc;
    private RadioButton rdoTotalizacao;
    private Button btnMostrar;
    private Button btnGravar;
    private ScrollPane scrollPane1;
    /**
     * Grid of destination events. Its four columns are addressed by the names Código, Nome,
     * Unidade and Instancia, so those strings must match across initComponents, btnMostrar and
     * btnGravar.
     */
    private Spread sprEventos;
    private Label label1;
    private Panel panel7;
    private TextFieldNavegacao nvgAb93eveIni;
    private TextFieldNavegacao nvgAb93eveFim;
    private Label label5;
    private Label label6;
    private Label lblAb93eveIni;
    private Label lblAb93eveFim;
    /**
     * Range selector linked to the initial and final navigation controls. btnGravar uses its
     * getWhereInicialFinal result to pick the source events.
     */
    private ButtonList btlAb93;
    //*****Controles
    private ControleDeNavegacao controleAb93eventoIni;
    /**
     * Binds nvgAb93eveFim and lblAb93eveFim in the same way the initial control binds the initial
     * field and label.
     */
    private ControleDeNavegacao controleAb93eventoFim;
    /**
     * Binds the grid's Código and Nome columns, so setObjetoIdSpread in btnMostrar can fill both
     * cells from one id.
     */
    private ControleDeNavegacao controleAb93eventoSpr;
    /**
     * DAOs taken from RootDAO.factory in initComponents. aa131dao supplies the Unidade items, and
     * ab93dao serves the event queries and the lookups by code.
     */
    private Aa131DAO aa131dao;
    private Ab93DAO ab93dao;

    /**
     * Builds, lays out, packs and centres the dialog through initComponents, then makes it modal.
     */
    public CGS5004P1(Dialog owner, Ab93 filtro) {
        super(owner);
        setTitle("CGS5004P1 - Adicionar Eventos na Compos\u0069\u00e7\u00e3o");
        initComponents();
        setModal(true);
    }

    protected void initComponents() {
        panel4 = new Panel();
        rdoSoma = new RadioButton();
        rdoDiminui = new RadioButton();
        panel5 = new Panel();
        panel6 = new Panel();
        rdoBaseCalc = new RadioButton();
        rdoTotalizacao = new RadioButton();
        btnMostrar = new Button();
        btnGravar = new Button();
        scrollPane1 = new ScrollPane();
        sprEventos = new Spread();
        label1 = new Label();
        panel7 = new Panel();
        nvgAb93eveIni = new TextFieldNavegacao();
        nvgAb93eveFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb93eveIni = new Label();
        lblAb93eveFim = new Label();
        btlAb93 = new ButtonList();
        // ======== this ========
        Container contentPane = getContentPane();
        // Absolute positioning: each child gets explicit bounds below. Preferred sizes are
        // computed by hand because a null layout does not derive them from the children.
        contentPane.setLayout(null);
        // ======== panel4 ========
        {
            panel4.setBorder(new TitledBorder("Composi\u00e7\u00e3o"));
            panel4.setLayout(null);
            // ---- rdoSoma ----
            rdoSoma.setText("Soma");
            rdoSoma.setSelectDefault(true);
            rdoSoma.setSelected(true);
            panel4.add(rdoSoma);
            // Fixed origin but preferred size, so a longer text widens the radio button without
            // moving it.
            rdoSoma.setBounds(new Rectangle(new Point(10, 19), rdoSoma.getPreferredSize()));
            // ---- rdoDiminui ----
            rdoDiminui.setText("Diminui");
            panel4.add(rdoDiminui);
            rdoDiminui.setBounds(new Rectangle(new Point(10, 42), rdoDiminui.getPreferredSize()));

            { // compute preferred size
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets. The child coordinates already sit inside the border, so they
                // cover the left and top. For example, rdoDiminui at y 42 with preferred height h
                // gives a height of 42 + h + the bottom inset.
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
        // Fixed bounds decide the placement. panel4 starts at x 417, just right of panel7, which
        // ends at 1 + 411 = 412.
        panel4.setBounds(417, 2, 85, 73);
        // ======== panel5 ========
        {
            panel5.setBorder(new TitledBorder("Eventos de destino"));
            panel5.setLayout(null);
            // ======== panel6 ========
            {
                panel6.setBorder(new TitledBorder("Tipo"));
                panel6.setLayout(null);
                // ---- rdoBaseCalc ----
                rdoBaseCalc.setText("Base de c\u00e1lculo");
                rdoBaseCalc.setSelectDefault(true);
                rdoBaseCalc.setSelected(true);
                panel6.add(rdoBaseCalc);
                // This choice is read only when Mostrar is pressed, so changing it later does not
                // refresh rows already in the grid.
                rdoBaseCalc.setBounds(new Rectangle(new Point(9, 15), rdoBaseCalc.getPreferredSize()));
                // ---- rdoTotalizacao ----
                rdoTotalizacao.setText("Totaliza\u00e7\u00e3o");
                panel6.add(rdoTotalizacao);
                rdoTotalizacao.setBounds(new Rectangle(new Point(122, 15), rdoTotalizacao.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel6.getComponentCount(); i++) {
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
            panel5.add(panel6);
            panel6.setBounds(5, 16, 205, 40);

            //---- btnMostrar ----
            btnMostrar.setText("Mostrar");
            btnMostrar.setMnemonic('M');
            // Both button listeners only delegate to the private handlers, so any change in
            // behaviour belongs in btnMostrarActionPerformed and btnGravarActionPerformed.
            btnMostrar.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    btnMostrarActionPerformed(e);
                }
            });
            panel5.add(btnMostrar);
            btnMostrar.setBounds(308, 25, 91, 27);

            //---- btnGravar ----
            btnGravar.setText("Gravar");
            btnGravar.setMnemonic('G');
            btnGravar.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    btnGravarActionPerformed(e);
                }
            });
            panel5.add(btnGravar);
            btnGravar.setBounds(407, 25, 87, 27);

            // ======== sprEventos ========
            {
                // Columns keep their set widths, and the scroll pane scrolls sideways instead of
                // squeezing them into its 487-pixel width.
                sprEventos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprEventos);
            }
            panel5.add(scrollPane1);
            scrollPane1.setBounds(7, 62, 487, 401);

            //---- label1 ----
            label1.setText("<html><b>F7 para excluir os indesejados");
            panel5.add(label1);
            // Hint placed just under the scroll pane, whose bottom edge is at 62 + 401 = 463.
            label1.setBounds(new Rectangle(new Point(7, 464), label1.getPreferredSize()));

            { // compute preferred size
                // In panel5 the widest children are btnGravar (407 + 87) and the scroll pane (7 +
                // 487). Both end at 494, so the preferred width is 494 plus the right inset.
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
        panel5.setBounds(1, 76, 501, 483);

        // ======== panel7 ========
        {
            panel7.setBorder(new TitledBorder("Eventos a serem adicionados"));
            panel7.setLayout(null);

            // ---- nvgAb93eveIni ----
            nvgAb93eveIni.setMaxLength(7);
            panel7.add(nvgAb93eveIni);
            nvgAb93eveIni.setBounds(40, 17, 60, nvgAb93eveIni.getPreferredSize().height);

            // ---- nvgAb93eveFim ----
            nvgAb93eveFim.setMaxLength(7);
            panel7.add(nvgAb93eveFim);
            nvgAb93eveFim.setBounds(40, 42, 60, nvgAb93eveFim.getPreferredSize().height);

            // ---- label5 ----
            label5.setText("Inicial");
            panel7.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));

            // ---- label6 ----
            label6.setText("Final");
            panel7.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 48), label6.getPreferredSize()));

            // ---- lblAb93eveIni ----
            lblAb93eveIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb93eveIni);
            lblAb93eveIni.setBounds(102, 17, 251, 20);

            // ---- lblAb93eveFim ----
            lblAb93eveFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb93eveFim);
            lblAb93eveFim.setBounds(102, 42, 251, 20);
            panel7.add(btlAb93);
            btlAb93.setBounds(360, 23, 40, 33);

            { // compute preferred size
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
        panel7.setBounds(1, 2, 411, 73);

        { // compute preferred size
            // The outermost edges come from panel4 (417 + 85 = 502 wide) and panel5 (76 + 483 =
            // 559 high). The content pane therefore prefers 502 by 559 plus insets, and pack sizes
            // the dialog from that.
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
        // Centring has to follow pack, because it uses the dialog's final size.
        setLocationRelativeTo(getOwner());
        //******* Outros
        ButtonGroup group = new ButtonGroup();
        group.add(rdoSoma);
        group.add(rdoDiminui);
        group = new ButtonGroup();
        group.add(rdoBaseCalc);
        group.add(rdoTotalizacao);

        this.aa131dao = RootDAO.factory.getAa131DAO();
        this.ab93dao = RootDAO.factory.getAb93DAO();

        //******* Controles
        //Composição
        this.controleAb93eventoIni = new ControleDeNavegacao(Ab93.class);
        // Each control links an Ab93 field name to a component: the code field drives the
        // navigation, and the label shows the matching name.
        this.controleAb93eventoIni.adicionaComponente(nvgAb93eveIni, "ab93codigo");
        this.controleAb93eventoIni.adicionaComponente(lblAb93eveIni, "ab93nome");
        this.controleAb93eventoFim = new ControleDeNavegacao(Ab93.class);
        this.controleAb93eventoFim.adicionaComponente(nvgAb93eveFim, "ab93codigo");
        this.controleAb93eventoFim.adicionaComponente(lblAb93eveFim, "ab93nome");
        //ButtonList eventos
        this.btlAb93.configurarButtonList(this, "Evento", new String[]{"ab93codigo;C\u00f3digo", "ab93nome;Nome"}, controleAb93eventoIni, controleAb93eventoFim);
        //Spread
        this.sprEventos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("C\u00f3digo").setLarguraTexto(5));
        // Nome and Unidade are display only. The Instancia column holds the Ab93 object itself,
        // which btnGravar uses before it falls back to a lookup by code.
        this.sprEventos.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(48).setEditavel(false));
        // The combo is created with no items. windowLoad adds them from the ab93unid legend.
        this.sprEventos.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Unidade").setLarguraTexto(12).setEditavel(false));
        this.sprEventos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        this.sprEventos.configuraSpread();
        this.controleAb93eventoSpr = new ControleDeNavegacao(Ab93.class);
        // The third argument names the grid column that receives each Ab93 field.
        this.controleAb93eventoSpr.adicionaComponente(this.sprEventos, "ab93codigo", "C\u00f3digo");
        this.controleAb93eventoSpr.adicionaComponente(this.sprEventos, "ab93nome", "Nome");

        //******* Foco Inicial
        super.setComponenteFocoInicial(nvgAb93eveIni);
        // Tab order runs through the range fields, then the two radio groups, then the buttons.
        super.setFocusOrder(nvgAb93eveIni, nvgAb93eveFim, rdoSoma, rdoDiminui, rdoBaseCalc, rdoTotalizacao, btnMostrar, btnGravar);
    }

    @Override
    protected void windowLoad() {
        // Links the initial and final controls as a range and loads the Unidade items. Any failure
        // in either step is passed to TelaErro with a load-error message.
        try {
            ControleDeNavegacao.inicialFinal(this.controleAb93eventoIni, this.controleAb93eventoFim);
            ((ColunaComboBox) this.sprEventos.getColuna("Unidade")).addItens(this.aa131dao.findLegendaByNome("ab93unid"));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
        }
    }

    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            // Clearing first makes each press replace the grid, which also discards rows typed by
            // hand or left after deletions.
            this.sprEventos.apagarSpread();
            // tipo 2 = base de cálculo, 5 = totalização
            List<Ab93> eventos = this.ab93dao.findEventosByTipo(this.rdoBaseCalc.isSelected() ? 2 : 5);
            // A null or empty result leaves the grid empty and shows no message.
            if (eventos != null && eventos.size() > 0) {
                // coluna is the row index despite its name. It starts at 0 and rises once per
                // added row, so three events go to rows 0, 1 and 2.
                int coluna = 0;
                for (Ab93 ab93 : eventos) {
                    this.sprEventos.addRow();
                    // The spread control fills Código and Nome from the event id. Unidade and
                    // Instancia are written directly from the event.
                    this.controleAb93eventoSpr.setObjetoIdSpread(ab93.getAb93id(), coluna);
                    this.sprEventos.setValueAt(ab93.getAb93unid(), coluna, "Unidade");
                    this.sprEventos.setValueAt(ab93, coluna, "Instancia");
                    coluna++;
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar eventos.");
        }
    }

    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            // Checks run in order: an empty grid first, then the first row without a code. That
            // row is put into edit mode so the user can fill it in.
            if (this.sprEventos.getRowCount() == 0) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar um evento de destino.");
                return;
            }
            for (int i = 0; i < this.sprEventos.getRowCount(); i++) {
                if (this.sprEventos.getValorString(i, "C\u00f3digo") == null) {
                    Mensagem.exibirMensagem("Necess\u00e1rio informar o evento.");
                    this.sprEventos.editarCelula(i, "C\u00f3digo");
                    return;
                }
            }
            // A reply of 1 to the question cancels without saving.
            if ((Mensagem.exibirMensagem("Confirma altera\u00e7\u00e3o na composi\u00e7\u00e3o dos eventos selecionados?", TipoMensagem.QUESTION)) == 1) {
                return;
            }
            // The save runs in a MultitecSwingThread with a wait message. Success is shown and the
            // grid cleared only when iniciaExecucao returns true.
            if ((new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // A HashSet keeps rows whose Ab93 objects are equal only once.
                    Set<Ab93> destinos = new HashSet<Ab93>();
                    for (int i = 0; i < CGS5004P1.this.sprEventos.getRowCount(); i++) {
                        Ab93 ab93 = (Ab93) CGS5004P1.this.sprEventos.getValueAt(i, "Instancia");
                        // Rows typed by hand have no instance, so the event is loaded by the text
                        // in its Código cell.
                        if (ab93 == null) {
                            ab93 = CGS5004P1.this.ab93dao.findByUniqueKey(CGS5004P1.this.sprEventos.getValorString(i, "C\u00f3digo"));
                        }
                        destinos.add(ab93);
                    }
                    // The source events come from the code range in the initial and final fields,
                    // not from the grid. The grid supplies only the destinations.
                    List<Ab93> eventos = CGS5004P1.this.ab93dao.findEventosByCodigoInicialFinal(CGS5004P1.this.btlAb93.getWhereInicialFinal());
                    CGS5004P1BO cgs5004p1BO = new CGS5004P1BO();
                    cgs5004p1BO.setControleThread(this.getControleThread());
                    // operação 0 = soma, 1 = diminui
                    cgs5004p1BO.gravarComposicaoEve(destinos, eventos, CGS5004P1.this.rdoSoma.isSelected() ? 0 : 1);
                    return true;
                }
            }).iniciaExecucao()) {
                Mensagem.exibirMensagem("Eventos gravados com sucesso.");
                this.sprEventos.apagarSpread();
            }
        } catch (final ValidacaoException ex) {
            // Validation failures show as a plain warning. Any other exception goes to the error
            // screen.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar eventos.");
        }
    }

    /**
     * Accessors return the components built in initComponents. The constructor runs that method,
     * so each accessor returns a non-null component once the dialog exists.
     */
    public Panel getPanel7() {
        return panel7;
    }

    public TextFieldNavegacao getNvgAb93eveIni() {
        return nvgAb93eveIni;
    }

    public TextFieldNavegacao getNvgAb93eveFim() {
        return nvgAb93eveFim;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAb93eveIni() {
        return lblAb93eveIni;
    }

    public Label getLblAb93eveFim() {
        return lblAb93eveFim;
    }

    public ButtonList getBtlAb93() {
        return btlAb93;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public RadioButton getRdoSoma() {
        return rdoSoma;
    }

    public RadioButton getRdoDiminui() {
        return rdoDiminui;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public RadioButton getRdoBaseCalc() {
        return rdoBaseCalc;
    }

    public RadioButton getRdoTotalizacao() {
        return rdoTotalizacao;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Returns the grid that both handlers clear and read. Rows added through it without an
     * Instancia value are resolved by code when saving.
     */
    public Spread getSprEventos() {
        return sprEventos;
    }

    public Label getLabel1() {
        return label1;
    }

}
