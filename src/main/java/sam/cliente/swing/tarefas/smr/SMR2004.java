/*
 * Swing dialog for approving service orders (Be25 records) that have not been approved yet.
 * windowLoad fills the user table with the users returned for the approval key "ORDSERVMANUT".
 * Mostrar loads the selected user's unapproved orders within the date range into sprBe25s. Aprovar
 * sends the be25id of every row in that table to SMR2004BO.aprovarOS on a MultitecSwingThread, run
 * under either the logged user or a user enabled through CAS0155. Any change of user selection
 * clears the orders table, so Mostrar must run again before approving, and double-clicking an
 * order opens it in SMR2001.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.smr.SMR2004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be25;

/**
 * Tela tarefa de aprovação de OS's lançadas.
 **/
public class SMR2004 extends TelaProcesso {

    /**
     * Outer titled panel that holds panel1, which in turn holds the initial and final date fields
     * with their labels.
     */
    private Panel pnlPedidos;
    private Panel panel1;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataFinal;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataInicial;
    private Label label2;
    private Label label1;
    private ScrollPane scrUsuarios;
    private Spread sprUsuarios;
    private Button btnMostrar;
    private Button btnAprovar;
    private ScrollPane scrBe25s;
    private Spread sprBe25s;
    private Label label3;
    private Label label4;

    /**
     * The three DAOs stay null until initComponents takes them from RootDAO.factory, and
     * windowLoad and every handler depend on them.
     */
    private Aa131DAO aa131Dao;
    private Aa30DAO aa30Dao;
    private Be25DAO be25Dao;

    /**
     * Binds the Ab25 entity to the "Bem" and "Nome" columns of sprBe25s, so a row can be filled
     * from a bem id alone.
     */
    private ControleDeNavegacao controleBe25bem;

    /**
     * Filled in windowLoad; each element is also stored in the hidden "Instancia" column, and the
     * handlers read users back from that column rather than from this list.
     */
    private List<Aa30> usersByAprov;

    /**
     * Construtor da classe.
     **/
    public SMR2004(Frame owner) {
        super(owner);
        setTitle("SMR2004 - Aprovar Ordem de Servi\u00e7os");
        // Must run after super(owner): it builds and packs the content pane and then centres the
        // window on its owner.
        initComponents();
    }

    protected void initComponents() {

        pnlPedidos = new Panel();
        panel1 = new Panel();
        txtDataFinal = new TextFieldData();
        txtDataInicial = new TextFieldData();
        label2 = new Label();
        label1 = new Label();
        scrUsuarios = new ScrollPane();
        sprUsuarios = new Spread();
        btnMostrar = new Button();
        btnAprovar = new Button();
        scrBe25s = new ScrollPane();
        sprBe25s = new Spread();
        label3 = new Label();
        label4 = new Label();
        Container contentPane = getContentPane();
        // A null layout means every child is placed only by setBounds, so sizes for pack are
        // computed by hand below.
        contentPane.setLayout(null);
        pnlPedidos.setBorder(new TitledBorder(null, "Ordens de Servi\u00e7os", TitledBorder.LEADING, TitledBorder.TOP));
        pnlPedidos.setLayout(null);
        panel1.setBorder(new TitledBorder("Data"));
        panel1.setLayout(null);
        panel1.add(txtDataFinal);
        txtDataFinal.setBounds(47, 44, 97, 20);
        panel1.add(txtDataInicial);
        txtDataInicial.setBounds(47, 20, 97, 21);
        label2.setText("Final");
        panel1.add(label2);
        label2.setBounds(15, 50, 22, 14);
        label1.setText("Inicial");
        panel1.add(label1);
        label1.setBounds(15, 27, 27, 14);
        // The panel's size is the largest right and bottom edge of its children plus the right and
        // bottom insets; for example, txtDataFinal gives 47+97=144 wide and 44+20=64 high, so the
        // size is 144x64 before insets.
        Dimension pnlDataPedidoSize = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            pnlDataPedidoSize.width = Math.max((int) bounds.getX() + bounds.width, pnlDataPedidoSize.width);
            pnlDataPedidoSize.height = Math.max((int) bounds.getY() + bounds.height, pnlDataPedidoSize.height);
        }
        Insets pnlDataPedidoInsets = panel1.getInsets();
        pnlDataPedidoSize.width += pnlDataPedidoInsets.right;
        pnlDataPedidoSize.height += pnlDataPedidoInsets.bottom;
        panel1.setMinimumSize(pnlDataPedidoSize);
        panel1.setPreferredSize(pnlDataPedidoSize);
        pnlPedidos.add(panel1);
        // Under the null layout these bounds, not the preferred size just computed, decide where
        // and how big panel1 appears.
        panel1.setBounds(5, 18, 166, 77);
        Dimension pnlPedidosSize = new Dimension();
        for (int i = 0; i < pnlPedidos.getComponentCount(); i++) {
            Rectangle bounds = pnlPedidos.getComponent(i).getBounds();
            pnlPedidosSize.width = Math.max((int) bounds.getX() + bounds.width, pnlPedidosSize.width);
            pnlPedidosSize.height = Math.max((int) bounds.getY() + bounds.height, pnlPedidosSize.height);
        }
        Insets pnlPedidosInsets = pnlPedidos.getInsets();
        pnlPedidosSize.width += pnlPedidosInsets.right;
        pnlPedidosSize.height += pnlPedidosInsets.bottom;
        pnlPedidos.setMinimumSize(pnlPedidosSize);
        pnlPedidos.setPreferredSize(pnlPedidosSize);
        contentPane.add(pnlPedidos);
        pnlPedidos.setBounds(3, 1, 177, 101);
        scrUsuarios.setBorder(new TitledBorder(null, "Usu\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP));
        // The click handler ignores its event argument, which lets the selection listener below
        // reuse it with null.
        sprUsuarios.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                sprUsuariosMouseClicked(e);
            }
        });
        // Every selection change clears the orders table, so the orders shown and approved always
        // belong to the user currently selected.
        sprUsuarios.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                sprUsuariosMouseClicked(null);
            }
        });
        scrUsuarios.setViewportView(sprUsuarios);
        contentPane.add(scrUsuarios);
        scrUsuarios.setBounds(182, 1, 224, 101);
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        // Mostrar sits right of the user table and Aprovar at the far right, both on the bottom
        // line of the top strip.
        btnMostrar.setBounds(409, 70, 105, 28);
        btnAprovar.setText("Aprovar");
        btnAprovar.setMnemonic('A');
        btnAprovar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnAprovarActionPerformed(e);
            }
        });
        contentPane.add(btnAprovar);
        btnAprovar.setBounds(737, 70, 105, 28);
        // Only double clicks act; see sprDocMouseClicked.
        sprBe25s.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                sprDocMouseClicked(e);
            }
        });
        scrBe25s.setViewportView(sprBe25s);
        contentPane.add(scrBe25s);
        scrBe25s.setBounds(5, 103, 839, 506);
        label3.setText("Duplo clique para visualizar a O.S.");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(6, 612), label3.getPreferredSize()));
        label4.setText("<html><b>F7 para excluir ordens que n\u00e3o ser\u00e3o aprovadas</b></html>");
        label4.setHorizontalAlignment(SwingConstants.RIGHT);
        contentPane.add(label4);
        label4.setBounds(530, 612, 314, 14);
        // Same size calculation for the whole content pane; scrBe25s and label4 both end at x 844
        // (5+839 and 530+314), and height reaches at least 626 from label4 (612+14).
        Dimension contentPaneSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max((int) bounds.getX() + bounds.width, contentPaneSize.width);
            contentPaneSize.height = Math.max((int) bounds.getY() + bounds.height, contentPaneSize.height);
        }
        Insets contentPaneInsets = contentPane.getInsets();
        contentPaneSize.width += contentPaneInsets.right;
        contentPaneSize.height += contentPaneInsets.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        // pack relies on the preferred size set just above, so it must come after that loop.
        pack();
        setLocationRelativeTo(getOwner());
        //Inicializa Objetos de Acesso a Dados
        aa131Dao = RootDAO.factory.getAa131DAO();
        aa30Dao = RootDAO.factory.getAa30DAO();
        be25Dao = RootDAO.factory.getBe25DAO();

        // Column names are the keys used by setValueAt, getValueAt and getValorLong in the
        // handlers, so renaming a column here breaks them.
        sprBe25s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(9).setEditavel(false));
        sprBe25s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
        sprBe25s.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(4).setEditavel(false));
        sprBe25s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(50).setEditavel(false));
        // Starts with no items; windowLoad adds the "be25tipo" legend entries, and the cell holds
        // the integer be25tipo taken from the query.
        sprBe25s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
        sprBe25s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem").setLarguraTexto(10).setEditavel(false));
        sprBe25s.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(35).setEditavel(false));
        // Hidden column holding the primary key that approval and the double-click viewer read
        // back.
        sprBe25s.adicionaColuna(new ColunaInteger(true).setNome("be25id").setVisivel(false));
        sprBe25s.setPermiteInclusao(false);
        sprBe25s.configuraSpread();

        //Cria um controle para facilitar o uso da coluna de navegação p/ bem
        controleBe25bem = new ControleDeNavegacao(Ab25.class);
        // Columns "Bem" and "Nome" are filled through this control from the ab25codigo and
        // ab25nome fields rather than set directly by btnMostrarActionPerformed.
        controleBe25bem.adicionaComponente(sprBe25s, "ab25codigo", "Bem", true);
        controleBe25bem.adicionaComponente(sprBe25s, "ab25nome", "Nome");

        sprUsuarios.adicionaColuna(new ColunaString(10).setNome("Usu\u00e1rio").setEditavel(false).setLarguraTexto(10));
        // Holds the Aa30 object itself, so a row can be mapped back to its user without a lookup.
        sprUsuarios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprUsuarios.setPermiteInclusao(false);
        sprUsuarios.setPermiteExclusao(false);
        // Single selection keeps getSelectedRow pointing at exactly one user, the one whose orders
        // are listed and approved.
        sprUsuarios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sprUsuarios.configuraSpread();

        //Exibe o primeiro e o último dia do mês corrente nos campos de data
        Calendar c1 = new GregorianCalendar();
        c1.set(Calendar.DATE, 1);

        Calendar c2 = new GregorianCalendar();
        c2.set(Calendar.DATE, c2.getActualMaximum(Calendar.DATE));

        txtDataInicial.setValor(c1.getTime());
        txtDataFinal.setValor(c2.getTime());

        super.setComponenteFocoInicial(txtDataInicial);
        // Tab order runs from the dates through user choice and Mostrar to the orders and Aprovar,
        // following the order the screen is used in.
        super.setFocusOrder(txtDataInicial, txtDataFinal, sprUsuarios, btnMostrar, sprBe25s, btnAprovar);
    } //fim do método initComponents;

    /**
     * The Tipo items are loaded outside the try block, so a failure there leaves this method
     * instead of being reported by TelaErro.
     */
    protected void windowLoad() {
        ((ColunaComboBox) sprBe25s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("be25tipo"));

        try {
            // Both tables are cleared before refilling so that rows are never duplicated.
            sprBe25s.apagarSpread();
            sprUsuarios.apagarSpread();

            usersByAprov = aa30Dao.findUserByAprovacao("ORDSERVMANUT");
            // Rows are added in list order and index i tracks the new row; a null or empty list
            // leaves the table empty and skips editarPrimeiraCelula.
            if (usersByAprov != null && usersByAprov.size() > 0) {
                int i = 0;
                for (Aa30 aa : usersByAprov) {
                    sprUsuarios.addRow();
                    sprUsuarios.setValueAt(aa.getAa30user(), i, "Usu\u00e1rio");
                    sprUsuarios.setValueAt(aa, i, "Instancia");
                    i++;
                }
                sprUsuarios.editarPrimeiraCelula();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir usu\u00e1rios para aprova\u00e7\u00e3o.");
        }
    } //fim do método windowLoad

    /**
     * Evento de mouse clicked do spread sprUsuarios
     **/
    private void sprUsuariosMouseClicked(MouseEvent e) {
        // The event is never read, so it may be null; an empty user table leaves the orders table
        // untouched.
        try {
            if (sprUsuarios.getRowCount() > 0) {
                sprBe25s.apagarSpread();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar usu\u00e1rio.");
        }
    }

    /**
     * Evento de clique do botão mostrar
     **/
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            // Cleared first so every early return below leaves an empty orders table rather than a
            // previous user's orders.
            sprBe25s.apagarSpread();

            if (sprUsuarios.getSelectedRow() < 0) {
                return;
            }

            // The Aa30 in the hidden "Instancia" column identifies whose orders are searched.
            Aa30 aa30 = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");

            if (aa30 == null) {
                return;
            }

            // Searches the selected user's unapproved orders between the initial and final dates
            // shown in the text fields.
            ListResultSet lrs = be25Dao.findByUsuarioAndNaoAprovados(aa30.getAa30id(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());

            if (lrs != null && lrs.size() > 0) {
                // The table was just cleared, so result index i and the row index i added by
                // addRow stay the same.
                for (int i = 0; i < lrs.size(); i++) {
                    sprBe25s.addRow();

                    sprBe25s.setValueAt(lrs.getInteger(i, "be25num"), i, "N\u00famero");
                    sprBe25s.setValueAt(lrs.getDate(i, "be25data"), i, "Data");
                    sprBe25s.setValueAt(lrs.getTime(i, "be25hora"), i, "Hora");
                    sprBe25s.setValueAt(lrs.getInteger(i, "be25tipo"), i, "Tipo");
                    sprBe25s.setValueAt(lrs.getString(i, "be25descr"), i, "Descri\u00e7\u00e3o");
                    // Hands the bem id to controleBe25bem, which fills the bound "Bem" and "Nome"
                    // columns of row i.
                    controleBe25bem.setObjetoIdSpread(lrs.getLong(i, "be25bem"), i);
                    sprBe25s.setValueAt(lrs.getLong(i, "be25id"), i, "be25id");
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir OS's.");
        }
    }

    /**
     * Evento de clique do botão aprovar
     **/
    private void btnAprovarActionPerformed(ActionEvent e) {
        try {
            // Approval works on table rows, so an empty table stops here with a message.
            if (sprBe25s.getRowCount() == 0) {
                Mensagem.exibirMensagem("Nenhuma O.S. foi informada para aprova\u00e7\u00e3o.");
                return;
            }

            // Only a return equal to JOptionPane.NO_OPTION cancels; any other result goes on to
            // approval.
            if (Mensagem.exibirMensagem("Confirma aprova\u00e7\u00e3o das O.S.'s?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            Aa30 user;

            // If the selected user is the logged user, the logged user approves directly;
            // otherwise CAS0155 is opened for the selected user and whatever user it reports as
            // enabled approves.
            if (((Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia")).equals(getVariaveisDoSistema().getUsuarioLogado())) {
                user = getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 cas = new CAS0155(this, this.getClass().getName(), "Aprova\u00e7\u00e3o de O.S.", true, null, (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia"));
                cas.setVisible(true);
                user = cas.getUsuarioHabilitado();
                String msg = cas.getMsg();
                // Disposed only after getUsuarioHabilitado and getMsg have been read from it.
                cas.dispose();

                // No enabled user means approval stops and the dialog's own message explains why.
                if (user == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }

            // user is assigned exactly once in either branch, which keeps it effectively final so
            // this anonymous class may capture it; the success message and clearing run only when
            // iniciaExecucao returns true.
            if (new MultitecSwingThread("Aguarde...", false) {

                public boolean execucao() throws Exception, ThreadCanceladaException {
                    List listaBe25id = new ArrayList();

                    // Every row still in the table is approved, not only the selected ones.
                    for (int row = 0; row < sprBe25s.getRowCount(); row++) {
                        listaBe25id.add(sprBe25s.getValorLong(row, "be25id"));
                    }

                    SMR2004BO smr2004BO = ProcessoMultitec.factory.getSMR2004BO();
                    // Gives the business object this thread's control before the call.
                    smr2004BO.setControleThread(this.getControleThread());
                    smr2004BO.aprovarOS(listaBe25id, user);
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Aprova\u00e7\u00e3o efetuada com sucesso.");
                sprBe25s.apagarSpread();
            }
        } catch (ValidacaoException vex) {
            // Validation failures show their own message as a warning; any other exception goes to
            // TelaErro.
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aprovar O.S.'s.");
        }
    }

    /**
     * Evento de mouse clicked do spread sprBe25s
     **/
    private void sprDocMouseClicked(MouseEvent e) {
        //Chama a visualização do documento em um duplo clique
        if (e.getClickCount() == 2) {

            Be25 be25;

            try {
                // An empty table has no order to open.
                if (sprBe25s.getRowCount() <= 0) {
                    return;
                }

                // The row comes from the selection, not from the click point; with no selected row
                // nothing opens.
                int row = sprBe25s.getSelectedRow();

                if (row >= 0) {
                    // Loads the full order by the hidden be25id so SMR2001 gets a Be25 object
                    // rather than table values.
                    be25 = be25Dao.get(sprBe25s.getValorLong(row, "be25id"), false);

                    if (be25 != null) {
                        new SMR2001(this, be25).setVisible(true);
                    }
                }
            } catch (MultitecRuntimeException me) {
                // Ignorado
            } catch (Exception ex) {
                // MultitecRuntimeException is caught above and dropped silently; only other
                // exceptions reach this report.
                TelaErro.trataErro(ex, "Erro ao visualizar pedido.");
            }
        }
    }

    //---------------------------
    //INICIO GET'S
    //---------------------------

    public Button getBtnAprovar() {
        // Exposes the approval button.
        return btnAprovar;
    }

    public Button getBtnMostrar() {
        // Exposes the button that loads orders.
        return btnMostrar;
    }

    public Label getLabel1() {
        // Exposes the "Inicial" label.
        return label1;
    }

    public Label getLabel2() {
        // Exposes the "Final" label.
        return label2;
    }

    public Panel getPnlPedidos() {
        // Exposes the outer date panel.
        return pnlPedidos;
    }

    public sam.cliente.swing.kernel.componentes.ScrollPane getScrUsuarios() {
        // Exposes the scroll pane around the user table.
        return scrUsuarios;
    }

    public sam.cliente.swing.kernel.componentes.spread.Spread getSprDoc() {
        // getSprDoc returns sprBe25s, the orders table.
        return sprBe25s;
    }

    public sam.cliente.swing.kernel.componentes.spread.Spread getSprUsuarios() {
        // Exposes the single-selection user table.
        return sprUsuarios;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataFinal() {
        // Exposes the end date of the search range.
        return txtDataFinal;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataInicial() {
        // Exposes the start date of the search range, which also holds the initial focus.
        return txtDataInicial;
    }
}
