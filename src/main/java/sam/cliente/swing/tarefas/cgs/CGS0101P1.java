/*
 * Builds a modal screen for editing stored parameter values for one application across several
 * companies at once. windowLoad fills the application combo. The Mostrar button takes the
 * companies the logged user can access within the chosen range, resolves them to the companies
 * that centralize table Ab01, and rebuilds the grid with one editable column per company. It then
 * adds one row per parameter of the selected application. Copiar spreads one company's column
 * across all company columns, and Gravar turns every row-and-company pair into a record for
 * CGS0101P1BO on a worker thread. The list aa65sEnvolvidas links these steps: it defines the grid
 * columns, the source-company combo, and what gets copied and saved.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.cgs.CGS0101P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa652DAO;
import sam.dao.cas.Aa65DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Parametro;

/**
 * Extends TelaProcesso, which supplies the window lifecycle hook windowLoad, focus ordering, and
 * getVariaveisDoSistema, used here to get the logged user's id.
 */
public class CGS0101P1 extends TelaProcesso {

    private Panel pnlEmpresa;
    private TextFieldNavegacao nvgAa65Ini;
    private TextFieldNavegacao nvgAa65Fin;
    private Label label5;
    private Label label6;
    private Label lblAa65rsIni;
    private Label lblAa65rsFin;
    private ButtonList btlAa65;
    private Label label1;
    private ComboBox cmbSistemas;
    private Button btnMostrar;
    private Panel panel1;
    private ScrollPane scrollPane1;
    private Spread sprAb01s;
    private Label label2;
    private Button btnCopiar;
    private Label label3;
    private ComboBox cmbEmpresas;
    private Button btnGravar;
    private ControleDeNavegacao controleAa65Ini;
    private ControleDeNavegacao controleAa65Fin;
    private Aa65DAO aa65Dao;
    private Aa652DAO aa652Dao;
    private Ab01DAO ab01Dao;
    private Ab01BO ab01bo;
    /**
     * Companies whose columns are shown in the grid. It starts empty and is replaced on each
     * successful Mostrar. Copiar and Gravar find spread columns by the name codigo + "-" + na
     * built from these entries, so this list must match the columns built in configurarSpread.
     */
    private List<Aa65> aa65sEnvolvidas = new ArrayList<Aa65>();

    /**
     * Construtor da classe.
     * 
     * @param dialog
     *            janela Pai
     */
    public CGS0101P1(final Dialog dialog) {
        super(dialog);
        setTitle("CGS0101P1 - Manutenção por Sistemas");
        // Modal, so the owner dialog stays blocked until this screen closes.
        setModal(true);

        initComponents();
    }

    protected void initComponents() {
        pnlEmpresa = new Panel();
        nvgAa65Ini = new TextFieldNavegacao();
        nvgAa65Fin = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAa65rsIni = new Label();
        lblAa65rsFin = new Label();
        btlAa65 = new ButtonList();
        label1 = new Label();
        cmbSistemas = new ComboBox();
        btnMostrar = new Button();
        panel1 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAb01s = new Spread();
        label2 = new Label();
        btnCopiar = new Button();
        label3 = new Label();
        cmbEmpresas = new ComboBox();
        btnGravar = new Button();

        // ======== this ========
        final Container contentPane = getContentPane();
        // Null layout: every child is placed with absolute bounds, so the blocks below compute
        // preferred sizes by hand.
        contentPane.setLayout(null);

        // ======== pnlEmpresa ========
        {
            pnlEmpresa.setBorder(new TitledBorder(null, "Empresas Acessíveis", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlEmpresa.setLayout(null);

            // ---- nvgAa65Ini ----
            nvgAa65Ini.setMaxLength(3);
            // The company code field takes at most three characters (set just above).
            pnlEmpresa.add(nvgAa65Ini);
            nvgAa65Ini.setBounds(40, 18, 52, 20);

            // ---- nvgAa65Fin ----
            nvgAa65Fin.setMaxLength(3);
            pnlEmpresa.add(nvgAa65Fin);
            nvgAa65Fin.setBounds(40, 42, 52, 20);

            // ---- label5 ----
            label5.setText("Inicial");
            pnlEmpresa.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            // ---- label6 ----
            label6.setText("Final");
            pnlEmpresa.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 48), label6.getPreferredSize()));

            // ---- lblAa65rsIni ----
            lblAa65rsIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlEmpresa.add(lblAa65rsIni);
            lblAa65rsIni.setBounds(94, 18, 261, 20);

            // ---- lblAa65rsFin ----
            lblAa65rsFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlEmpresa.add(lblAa65rsFin);
            lblAa65rsFin.setBounds(94, 42, 261, 20);

            // ---- btlAa65 ----
            pnlEmpresa.add(btlAa65);
            btlAa65.setBounds(358, 23, 40, 33);

            {
                // compute preferred size
                final Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child plus the
                // right and bottom insets. For example, btlAa65 at x 358 with width 40 gives a
                // width of 398 before insets.
                for (int i = 0; i < pnlEmpresa.getComponentCount(); i++) {
                    final Rectangle bounds = pnlEmpresa.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
                }
                final Insets insets = pnlEmpresa.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlEmpresa.setMinimumSize(preferredSize);
                pnlEmpresa.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlEmpresa);
        // These fixed bounds set the panel's actual size inside the null-layout content pane,
        // whatever preferred size was computed.
        pnlEmpresa.setBounds(0, 0, 404, 70);

        // ---- label1 ----
        label1.setText("Sistema/Tabela");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(405, 30), label1.getPreferredSize()));
        contentPane.add(cmbSistemas);
        cmbSistemas.setBounds(405, 44, 99, 24);

        // ---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(510, 40, 108, 29);

        // ======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Parâmetros", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ======== scrollPane1 ========
            {

                // ---- sprAb01s ----
                sprAb01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // Auto-resize is turned off so that many company columns scroll sideways instead
                // of being squeezed into the visible width.
                scrollPane1.setViewportView(sprAb01s);
            }
            panel1.add(scrollPane1);
            scrollPane1.setBounds(7, 16, 996, 559);

            // ---- label2 ----
            label2.setText("F7 para retirar parâmetros da lista");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 576), label2.getPreferredSize()));

            // ---- btnCopiar ----
            btnCopiar.setText("Copiar");
            btnCopiar.setIcon(null);
            btnCopiar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    btnCopiarActionPerformed(e);
                }
            });
            panel1.add(btnCopiar);
            btnCopiar.setBounds(880, 578, 120, 26);

            // ---- label3 ----
            label3.setText("Empresa origem");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(604, 590), label3.getPreferredSize()));
            panel1.add(cmbEmpresas);
            cmbEmpresas.setBounds(682, 580, 193, 24);

            {
                // compute preferred size
                final Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel1.getComponentCount(); i++) {
                    final Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
                }
                final Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        panel1.setBounds(0, 70, 1010, 611);

        // ---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(900, 37, 108, 29);

        {
            // compute preferred size
            final Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                final Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // Pack uses the computed content-pane size; the window is then centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // imicializacoes dos DAOs

        aa65Dao = RootDAO.factory.getAa65DAO();
        aa652Dao = RootDAO.factory.getAa652DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();

        // inicializacoes dos BOs

        ab01bo = ProcessoMultitec.factory.getAb01BO();

        // The start and end navigation controls are both limited to companies joined through Aa34
        // whose aa34user is the logged user's id, so the range pickers offer only companies the
        // user can access.
        controleAa65Ini = new ControleDeNavegacao(Aa65.class, "INNER JOIN Aa34 ON aa34empresa = aa65id") {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer ultimoId) {
                return ParametrosWhere.createWhere("aa34user = :user ",
                        new Object[] { "user", getVariaveisDoSistema().getUsuarioLogado().getAa30id() });
            }
        };

        // Links the typed code to the navigation control; the label beside it shows the company
        // name (aa65rs).
        controleAa65Ini.adicionaComponente(nvgAa65Ini, "aa65codigo");
        controleAa65Ini.adicionaComponente(lblAa65rsIni, "aa65rs");

        controleAa65Fin = new ControleDeNavegacao(Aa65.class, "INNER JOIN Aa34 ON aa34empresa = aa65id") {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer ultimoId) {
                return ParametrosWhere.createWhere("aa34user = :user ",
                        new Object[] { "user", getVariaveisDoSistema().getUsuarioLogado().getAa30id() });
            }
        };

        controleAa65Fin.adicionaComponente(nvgAa65Fin, "aa65codigo");
        controleAa65Fin.adicionaComponente(lblAa65rsFin, "aa65rs");

        // The button list joins both controls into a range; btnMostrar later reads the resulting
        // filter through getWhereInicialFinal.
        btlAa65.configurarButtonList(this, "Empresa",
                new String[] { "aa65codigo;Código", "aa65rs;Nome" }, controleAa65Ini, controleAa65Fin);

        // Placeholder columns shown before the first Mostrar; configurarSpread removes them and
        // builds the full column set.
        sprAb01s.adicionaColuna(new ColunaString(30).setNome("Código").setLarguraTexto(30).setEditavel(false));
        sprAb01s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(80).setEditavel(false));

        // Rows come only from Mostrar, so the user can't insert them, and sorting is off.
        sprAb01s.setPermiteInclusao(false);
        sprAb01s.setPermiteOrdenacao(false);
        sprAb01s.configuraSpread();

        super.setComponenteFocoInicial(nvgAa65Ini);
        // Tab order runs from the company range through the application and Mostrar to the grid
        // and Gravar.
        super.setFocusOrder(nvgAa65Ini, nvgAa65Fin, cmbSistemas, btnMostrar, sprAb01s, btnGravar);

    }

    @Override
    protected void windowLoad() {

        // The set is cast without checks, so every element must be a String; any other element
        // raises ClassCastException during the loop.
        for (final String s : (Set<String>) (Set) ab01bo.getAllAplicativos()) {
            cmbSistemas.addItem(s);
        }

        // Copying stays disabled until configurarSpread finds more than one company.
        btnCopiar.setHabilitado(false);

        ControleDeNavegacao.inicialFinal(controleAa65Ini, controleAa65Fin);

    }

    /**
     * btnMostrar
     * 
     * @param e
     */
    private void btnMostrarActionPerformed(final ActionEvent e) {
        try {
            // Rows are cleared first, so an empty or failed query leaves no values from the
            // previous listing.
            sprAb01s.apagarSpread();

            final List<Aa65> lstEmpresas = aa65Dao
                    .findByEmpresasAcessiveis(getVariaveisDoSistema().getUsuarioLogado().getAa30id(),
                            btlAa65.getWhereInicialFinal());
            // When no company matches, the method returns before aa65sEnvolvidas is reassigned, so
            // the list from the previous listing stays in place.
            if ((lstEmpresas == null) || (lstEmpresas.size() == 0)) {
                Mensagem.exibirMensagem(
                        "Necessário informar ao menos uma empresa acessível para o usuário logado.",
                        TipoMensagem.INFORMATION);
                return;
            }
            // RECUPERA CENTRALIZADORAS ENCONTRADAS PARA A TABELA Ab01
            aa65sEnvolvidas = aa652Dao.findCentralizadorasByEmpresasAndTabela(lstEmpresas, "Ab01");

            // Plain list of company ids passed to the Ab01 content query below.
            final List idsEmpresas = new ArrayList();
            for (final Aa65 aa65 : aa65sEnvolvidas) {
                idsEmpresas.add(aa65.getAa65id());
            }
            // Columns must exist before rows are filled, because setValueAt addresses cells by
            // column name.
            configurarSpread();
            // Holds the parameters of every application. Rows whose application doesn't match the
            // combo are skipped in the loop.
            final MultiMap map = ab01bo.getAllParametros();
            // j counts grid rows apart from i, because skipped parameters add no row.
            int j = 0;
            // RECUPERA OS VALORES DOS PARAMETROS EM Ab01 PARA AS EMPRESAS

            for (int i = 0; i < map.size(); i++) {

                // A negative fromIndex counts as 0, so this finds the first hyphen. For example,
                // "ABC-X01" gives idx 3, application "ABC" and ccp "X01". A code with no hyphen
                // gives idx -1, and substring(0, -1) throws, which ends in the error handler
                // below.
                final int idx = map.getValorString(i, "codigo").indexOf("-", -1);
                final String aplicativo = map.getValorString(i, "codigo").substring(0, idx);
                final String ccp = map.getValorString(i, "codigo").substring(idx + 1);

                // Only parameters of the application currently selected in the combo become rows.
                if (!aplicativo.equals(cmbSistemas.getSelectedItem().toString())) {
                    continue;
                }

                sprAb01s.addRow();
                sprAb01s.setValueAt(map.getValorString(i, "codigo"), j, "Código"); // que contem aplicativo + ccp
                sprAb01s.setValueAt(map.getValorString(i, "descricao"), j, "Descrição");
                sprAb01s.setValueAt(map.getValorInteger(i, "tipo"), j, "Tipo");
                sprAb01s.setValueAt(map.getValorString(i, "intervalo"), j, "Intervalo");
                // Mandatory parameters are marked by colouring their Código cell red.
                if (map.getValorBoolean(i, "obrigatorio")) {
                    sprAb01s.setCellColor(j, "Código", null, Color.RED);
                }

                // Fetches the stored contents of this parameter for the involved companies. Each
                // content goes into the column named after its own company, so a company with no
                // stored value leaves its cell empty.
                final List<Ab01> lstAb01 = ab01Dao.findConteudoByParametroAndEmpresas(ccp, aplicativo, idsEmpresas);
                for (final Ab01 ab01 : lstAb01) {
                    sprAb01s.setValueAt(ab01.getAb01conteudo(), j,
                            ab01.getAa65().getAa65codigo() + "-" + ab01.getAa65().getAa65na());
                }
                // armazena em propriedade do spread o parametro
                sprAb01s.setValueAt((Parametro) map.getValueAt(i, "param"), j, "Parametro");
                j++;
            }

        } catch (final Exception erro) {
            // Any failure, including a code that can't be split, shows the error screen; rows
            // added before the failure stay in the grid.
            TelaErro.trataErro(erro, "Erro ao exibir parâmetros.");
        }
    }

    /**
     * btnCopiar
     * 
     * @param e
     */
    private void btnCopiarActionPerformed(final ActionEvent e) {
        try {
            // The index is -1 when the source-company combo is empty, for example before any
            // Mostrar, since only configurarSpread fills it.
            if (cmbEmpresas.getSelectedIndex() == -1) {
                return;
            }
            // a empresa selecionada no combo servira como referencia na
            // copia, portanto recupera-se o valor apenas daquela empresa
            for (int i = 0; i < sprAb01s.getRowCount(); i++) {
                // The combo item text equals a company column name, so it serves directly as the
                // source column. The value is written to every company column, the source
                // included. With columns 001-A and 002-B and source 002-B holding "S", both cells
                // become "S".
                final String valor = sprAb01s.getValorString(i, cmbEmpresas.getSelectedItem().toString());
                for (final Aa65 aa65 : aa65sEnvolvidas) {
                    sprAb01s.setValueAt(valor, i, aa65.getAa65codigo() + "-" + aa65.getAa65na());
                }
            }
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao copiar parâmetros.");
        }
    }

    /**
     * btnGravar
     * 
     * @param e
     */
    private void btnGravarActionPerformed(final ActionEvent e) {

        try {

            // Only an explicit No cancels; any other answer from the dialog goes on to save.
            if (Mensagem.exibirMensagem("Confirma alteração dos parâmetros informados?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            final MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    // One record per grid row per involved company. With 3 parameter rows and 2
                    // companies, j runs from 0 to 5 and gives 6 records.
                    final MultiMap map = new MultiMap("empresa, ccp, conteudo, parametro");
                    int j = 0;
                    for (int i = 0; i < sprAb01s.getRowCount(); i++) {
                        for (final Aa65 aa65 : aa65sEnvolvidas) {
                            map.addRow();
                            map.setValueAt(aa65, j, "empresa");
                            // The ccp is taken from Código again using the same first-hyphen rule
                            // as Mostrar.
                            final int idx = sprAb01s.getValorString(i, "Código").indexOf("-", -1);
                            map.setValueAt(sprAb01s.getValorString(i, "Código").substring(idx + 1), j, "ccp");
                            // Content comes from this company's column in the row, so empty cells
                            // are sent as they are in the grid.
                            map.setValueAt(sprAb01s.getValorString(i, aa65.getAa65codigo() + "-" + aa65.getAa65na()), j,
                                    "conteudo");
                            map.setValueAt(sprAb01s.getValueAt(i, "Parametro"), j, "parametro");
                            j++;
                        }
                    }

                    final CGS0101P1BO bo = new CGS0101P1BO();
                    // Passes this worker thread's control object to the business object before the
                    // call that does the work.
                    bo.setControleThread(getControleThread());
                    // Sends the application selected in the combo at save time, along with all
                    // records.
                    bo.alterarParametros(cmbSistemas.getSelectedItem().toString(), map);

                    return true;
                }
            };
            // On success the grid is cleared, so the user must run Mostrar again to see the saved
            // values.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Parâmetros gerais alterados com sucesso.");
                sprAb01s.apagarSpread();
            }

        } catch (final ValidacaoException erro) {
            // A ValidacaoException raised in this try is shown as a warning with its own message
            // instead of going to the error screen.
            Mensagem.exibirMensagem(erro.getMessage(), TipoMensagem.WARNING);
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao alterar parâmetros gerais.");
        }

    }

    /**
     * Configura o spread de empresas.
     */
    private void configurarSpread() {

        // recria o spread
        sprAb01s.removeAllColumns();
        // The source combo is refilled below in step with the company columns, so its items always
        // name columns that exist.
        cmbEmpresas.removeAllItems();

        // Fixed columns come first: Código, Descrição, Tipo and Intervalo. Tipo is a read-only
        // combo of four labelled types that receives the integer "tipo" value from the parameter
        // map, and none of these four can be edited.
        sprAb01s.adicionaColuna(new ColunaString(30).setNome("Código").setLarguraTexto(18).setEditavel(false));
        sprAb01s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(50).setEditavel(false));
        sprAb01s.adicionaColuna(new ColunaComboBox(new Object[] { "0-Alfanumérico", "1-Numérico", "2-Data",
                "3-Hora" }, true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
        sprAb01s.adicionaColuna(new ColunaString().setNome("Intervalo").setLarguraTexto(10).setEditavel(false));

        // Each involved company gets one editable text column of up to 300 characters, named
        // codigo + "-" + na. The same text becomes a combo item, and Copiar relies on the two
        // matching.
        for (final Aa65 aa65 : aa65sEnvolvidas) {
            sprAb01s.adicionaColuna(
                    new ColunaString(300).setNome(aa65.getAa65codigo() + "-" + aa65.getAa65na()).setLarguraTexto(20));
            cmbEmpresas.addItem(aa65.getAa65codigo() + "-" + aa65.getAa65na());
        }

        // Hidden column that carries each row's Parametro object for Gravar.
        sprAb01s.adicionaColuna(new ColunaInstancia().setNome("Parametro").setVisivel(false));

        sprAb01s.configuraSpread();

        // Copying is enabled only with at least two company columns, since one column would only
        // copy onto itself.
        btnCopiar.setHabilitado(aa65sEnvolvidas.size() > 1);

    }

    /**
     * These accessors return the screen's actual widgets and navigation controls, not copies.
     */
    public Panel getPnlEmpresa() {
        return pnlEmpresa;
    }

    public TextFieldNavegacao getNvgAa65Ini() {
        return nvgAa65Ini;
    }

    public TextFieldNavegacao getNvgAa65Fin() {
        return nvgAa65Fin;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAa65rsIni() {
        return lblAa65rsIni;
    }

    public Label getLblAa65rsFin() {
        return lblAa65rsFin;
    }

    public ButtonList getBtlAa65() {
        return btlAa65;
    }

    public Label getLabel1() {
        return label1;
    }

    public ComboBox getCmbSistemas() {
        return cmbSistemas;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb01s() {
        return sprAb01s;
    }

    public Label getLabel2() {
        return label2;
    }

    public Button getBtnCopiar() {
        return btnCopiar;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public ControleDeNavegacao getControleAa65Ini() {
        return controleAa65Ini;
    }

    public ControleDeNavegacao getControleAa65Fin() {
        return controleAa65Fin;
    }

}
