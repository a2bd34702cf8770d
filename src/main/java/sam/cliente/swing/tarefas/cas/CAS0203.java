/*
 * Edits the record-owner settings of one Aa30 user on a form with two pairs of lists. The upper
 * pair moves tables between sprTabelas and sprTabPers, and the lower pair moves users between
 * sprUser and sprUserDono. exibirObjeto loads the user's stored Aa31 and Aa32 rows into the
 * right-hand lists, then preencheTabelasEUsuarios fills the left-hand lists with the entries not
 * yet assigned. The arrow buttons move selected rows across. validarRegistro rejects repeated
 * entries, executaSalvar rewrites the stored rows from the right-hand lists, and posSalvar warns
 * when the logged-in user was changed.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa12DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa31DAO;
import sam.dao.cas.Aa32DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa31;
import sam.vo.cas.Aa32;

/**
 * Controle de Acesso a Dados
 * Dono de Registro
 */
public class CAS0203 extends TelaCadastro {

    /**
     * labelUser is a fixed caption; lblUser and lblNome show the loaded record's aa30user and
     * aa30nome, which exibirObjeto sets.
     */
    private Label labelUser;
    private Label lblUser;
    private javax.swing.JLabel lblNome;
    /**
     * Each ">" button moves the selected rows from a left-hand list into the right-hand list
     * beside it, and each "<" button moves them back.
     */
    private Button btnAddTab;
    private Button btnRemoveTab;
    private Button btnAddUser;
    private Button btnRemoveUser;

    /**
     * Bottom-right list of owners. Each row holds the owner's user name, a hidden Aa32 id and a
     * hidden "Id User", and executaSalvar saves from that last column.
     */
    private Panel panel1;
    private ScrollPane scrollPane4;
    private Spread sprUserDono;

    /**
     * Top-left list of tables the user does not yet have; each row holds a "name-description" text
     * and a hidden Aa12 id.
     */
    private Panel panel2;
    private ScrollPane scrollPane2;
    private Spread sprTabelas;

    /**
     * Top-right list of the user's restricted tables, titled by lblUsuario rather than by its
     * border.
     */
    private Panel panel3;
    private ScrollPane scrollPane3;
    private Spread sprTabPers;
    private Label lblUsuario;

    /**
     * Bottom-left list of candidate owners; each row holds a user name and a hidden Aa30 id.
     */
    private Panel panel4;
    private ScrollPane scrollPane1;
    private Spread sprUser;

    /**
     * These are assigned from RootDAO.factory near the end of initComponents, so any code that
     * queries them must run after initComponents returns.
     */
    private Aa32DAO aa32dao;
    private Aa30DAO aa30dao;
    private Aa31DAO aa31dao;
    private Aa12DAO aa12dao;

    public CAS0203(java.awt.Frame parent) {
        // The title is set before initComponents, which ends by packing and centring the window.
        super(parent, new Aa30(), new String[]{"aa30user;User"}, new String[]{"aa30user;User;C"});
        setTitle("CAS0203 - Donos dos Registros");
        initComponents();
    }

    /**
     * Builds everything with absolute positioning. The order is: create the components, place
     * them, compute container sizes, pack, and only then fetch the DAOs and define the spread
     * columns.
     */
    protected void initComponents() {


        labelUser = new Label();
        lblUser = new Label();
        lblNome = new javax.swing.JLabel();
        btnAddTab = new Button();
        btnRemoveTab = new Button();
        btnAddUser = new Button();
        btnRemoveUser = new Button();
        panel1 = new Panel();
        scrollPane4 = new ScrollPane();
        sprUserDono = new Spread();
        panel2 = new Panel();
        scrollPane2 = new ScrollPane();
        sprTabelas = new Spread();
        panel3 = new Panel();
        scrollPane3 = new ScrollPane();
        sprTabPers = new Spread();
        lblUsuario = new Label();
        panel4 = new Panel();
        scrollPane1 = new ScrollPane();
        sprUser = new Spread();

        Container contentPane = getContentPane();
        // With no layout manager, every child needs setBounds, and the minimum and preferred sizes
        // below are computed by hand from those bounds.
        contentPane.setLayout(null);

        labelUser.setText("Usuário");
        contentPane.add(labelUser);
        labelUser.setBounds(6, 11, 36, 14);

        lblUser.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblUser);
        lblUser.setBounds(51, 6, 90, 19);

        lblNome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblNome);
        lblNome.setBounds(145, 6, 453, 19);

        btnAddTab.setText(">");
        btnAddTab.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnAddTabActionPerformed(e);
            }
        });
        contentPane.add(btnAddTab);
        // x = 276 puts the buttons in the gap between the left panels (ending at 270) and the
        // right panels (starting at 335).
        btnAddTab.setBounds(276, 121, 53, 32);

        btnRemoveTab.setText("<");
        btnRemoveTab.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnRemoveTabActionPerformed(e);
            }
        });
        contentPane.add(btnRemoveTab);
        btnRemoveTab.setBounds(276, 164, 53, 32);

        btnAddUser.setText(">");
        btnAddUser.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnAddUserActionPerformed(e);
            }
        });
        contentPane.add(btnAddUser);
        btnAddUser.setBounds(276, 342, 53, 32);

        btnRemoveUser.setText("<");
        btnRemoveUser.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnRemoveUserActionPerformed(e);
            }
        });
        contentPane.add(btnRemoveUser);
        btnRemoveUser.setBounds(276, 385, 53, 32);

        panel1.setBorder(new TitledBorder(null, "Acesso aos Registros dos Usuários:", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        panel1.setLayout(null);

        scrollPane4.setViewportView(sprUserDono);

        panel1.add(scrollPane4);
        scrollPane4.setBounds(7, 15, 251, 271);

        
        // Takes the farthest right and bottom edges of the children and adds the right and bottom
        // insets. Here scrollPane4 at (7,15,251,271) gives 258 x 286 before the insets. Left and
        // top insets are not added because child bounds already include their offset from the
        // origin.
        java.awt.Dimension minimumSize1 = new java.awt.Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            minimumSize1.width = Math.max(bounds.x + bounds.width, minimumSize1.width);
            minimumSize1.height = Math.max(bounds.y + bounds.height, minimumSize1.height);
        }
        Insets insets1 = panel1.getInsets();
        minimumSize1.width += insets1.right;
        minimumSize1.height += insets1.bottom;
        panel1.setMinimumSize(minimumSize1);
        panel1.setPreferredSize(minimumSize1);
        

        contentPane.add(panel1);
        // Under the content pane's null layout, this setBounds decides the panel's actual size,
        // not the preferred size computed above.
        panel1.setBounds(335, 325, 265, 294);

        panel2.setBorder(new TitledBorder(null, "Tabelas com Controle de Donos", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        panel2.setLayout(null);

        scrollPane2.setViewportView(sprTabelas);

        panel2.add(scrollPane2);
        scrollPane2.setBounds(7, 15, 251, 271);

        
        java.awt.Dimension minimumSize2 = new java.awt.Dimension();
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            minimumSize2.width = Math.max(bounds.x + bounds.width, minimumSize2.width);
            minimumSize2.height = Math.max(bounds.y + bounds.height, minimumSize2.height);
        }
        Insets insets2 = panel2.getInsets();
        minimumSize2.width += insets2.right;
        minimumSize2.height += insets2.bottom;
        panel2.setMinimumSize(minimumSize2);
        panel2.setPreferredSize(minimumSize2);
        

        contentPane.add(panel2);
        panel2.setBounds(5, 30, 265, 294);

        // The border title is a single space, so the border keeps its title strip; lblUsuario is
        // placed at y = 0 over that strip to show a title that exibirObjeto changes per record.
        panel3.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        panel3.setLayout(null);

        scrollPane3.setViewportView(sprTabPers);

        panel3.add(scrollPane3);
        scrollPane3.setBounds(7, 15, 251, 271);

        lblUsuario.setText(" ");
        panel3.add(lblUsuario);
        // The height is taken from the preferred size while the text is still " ", so it does not
        // grow with the longer text set later.
        lblUsuario.setBounds(3, 0, 259, lblUsuario.getPreferredSize().height);

        
        java.awt.Dimension minimumSize3 = new java.awt.Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            minimumSize3.width = Math.max(bounds.x + bounds.width, minimumSize3.width);
            minimumSize3.height = Math.max(bounds.y + bounds.height, minimumSize3.height);
        }
        Insets insets3 = panel3.getInsets();
        minimumSize3.width += insets3.right;
        minimumSize3.height += insets3.bottom;
        panel3.setMinimumSize(minimumSize3);
        panel3.setPreferredSize(minimumSize3);
        

        contentPane.add(panel3);
        panel3.setBounds(335, 30, 265, 294);

        panel4.setBorder(new TitledBorder(null, "Usuários", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        panel4.setLayout(null);

        scrollPane1.setViewportView(sprUser);

        panel4.add(scrollPane1);
        scrollPane1.setBounds(7, 15, 251, 271);

        
        java.awt.Dimension minimumSize4 = new java.awt.Dimension();
        for (int i = 0; i < panel4.getComponentCount(); i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            minimumSize4.width = Math.max(bounds.x + bounds.width, minimumSize4.width);
            minimumSize4.height = Math.max(bounds.y + bounds.height, minimumSize4.height);
        }
        Insets insets4 = panel4.getInsets();
        minimumSize4.width += insets4.right;
        minimumSize4.height += insets4.bottom;
        panel4.setMinimumSize(minimumSize4);
        panel4.setPreferredSize(minimumSize4);
        

        contentPane.add(panel4);
        panel4.setBounds(6, 325, 265, 294);

        
        // The same edge scan over the whole window: panel1 and panel3 end at x = 600 and panel1
        // and panel4 end at y = 619, giving 600 x 619 before the insets.
        java.awt.Dimension minimumSize5 = new java.awt.Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            minimumSize5.width = Math.max(bounds.x + bounds.width, minimumSize5.width);
            minimumSize5.height = Math.max(bounds.y + bounds.height, minimumSize5.height);
        }
        Insets insets5 = contentPane.getInsets();
        minimumSize5.width += insets5.right;
        minimumSize5.height += insets5.bottom;
        contentPane.setMinimumSize(minimumSize5);
        contentPane.setPreferredSize(minimumSize5);
        

        // pack sizes the window from the content pane's preferred size computed just above.
        pack();
        setLocationRelativeTo(getOwner());

        // Gives lblUsuario the look of the other panel titles; this runs after pack, so its bounds
        // stay as computed earlier.
        lblUsuario.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        lblUsuario.setFont(SwingConstants.FONTE_LABEL_BOLD);

        super.setExibeControleThread(true);

        aa12dao = RootDAO.factory.getAa12DAO();
        aa30dao = RootDAO.factory.getAa30DAO();
        aa31dao = RootDAO.factory.getAa31DAO();
        aa32dao = RootDAO.factory.getAa32DAO();

        // The column names used here are also the keys for every getValueAt and setValueAt call in
        // this class, so renaming a column means changing each of those lookups.
        sprUser.adicionaColuna(new ColunaString().setNome("Usuários").setEditavel(false));
        sprUser.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));//id aa30
        sprUser.setShowVerticalLines(false);
        sprUser.setPermiteExclusao(false);
        sprUser.setPermiteInclusao(false);
        sprUser.configuraSpread();

        sprUserDono.adicionaColuna(new ColunaString().setNome("Donos").setEditavel(false));
        // "Id" receives the Aa32 id when exibirObjeto finds one; "Id User" receives the owner's
        // Aa30 id.
        sprUserDono.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));//id aa32
        sprUserDono.adicionaColuna(new ColunaInteger(true).setNome("Id User").setVisivel(false));//id user aa30
        sprUserDono.setShowVerticalLines(false);
        sprUserDono.setPermiteExclusao(false);
        sprUserDono.setPermiteInclusao(false);
        sprUserDono.configuraSpread();

        sprTabelas.adicionaColuna(new ColunaString().setNome("Tabelas").setEditavel(false));
        sprTabelas.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));//id aa12
        sprTabelas.setShowVerticalLines(false);
        sprTabelas.setPermiteExclusao(false);
        sprTabelas.setPermiteInclusao(false);
        sprTabelas.configuraSpread();

        sprTabPers.adicionaColuna(new ColunaString().setNome("Tabelas Personalizadas").setEditavel(false));
        sprTabPers.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));//id aa31
        sprTabPers.setShowVerticalLines(false);
        sprTabPers.setPermiteExclusao(false);
        sprTabPers.setPermiteInclusao(false);
        sprTabPers.configuraSpread();

        super.getMenu().setMenuBuscaEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);

        setEntidadesObrigatorias(Aa30.class);

        // Focus runs over the upper pair of lists and its buttons first, then over the lower pair.
        super.setFocusOrder(sprTabelas, btnAddTab, btnRemoveTab, sprTabPers, sprUser, btnAddUser, btnRemoveUser, sprUserDono);

    }

    /**
     * Casts the record to Aa30 and fills the header labels. It clears and refills sprTabPers and
     * sprUserDono from stored rows, then rebuilds the left-hand lists.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec registro) {

        Aa30 aa30 = (Aa30) registro;

        lblUsuario.setText("Tabelas que " + aa30.getAa30user() + " tem Acesso Restrito");
        lblUser.setText(aa30.getAa30user());
        lblNome.setText(aa30.getAa30nome());

        //SPREAD TABELAS personalizadas
        sprTabPers.apagarSpread();
        // Each row's text is "<aa31tabela>-<aa12descr>", for example "ABC" with description
        // "Clientes" becomes "ABC-Clientes". executaSalvar later recovers "ABC" by cutting at the
        // first '-'.
        List listaAa31 = aa31dao.findByUser(aa30.getAa30id());
        // x counts only rows actually added, so a null Aa31 or a table with no Aa12 is skipped
        // without leaving an empty row.
        int x = 0;
        Aa12 aa12;
        for (Aa31 aa31 : (List<Aa31>) listaAa31) {
            if (aa31 != null) {
                aa12 = aa12dao.findByUniqueKey(aa31.getAa31tabela());
                if (aa12 != null) {
                    String dados = aa31.getAa31tabela() + "-" + aa12.getAa12descr();
                    sprTabPers.addRow();
                    sprTabPers.setValueAt(dados, x, "Tabelas Personalizadas");
                    sprTabPers.setValueAt(aa31.getAa31id(), x, "Id");
                    x++;
                }
            }
        }

        sprUserDono.apagarSpread();
        // The list is read as owner ids of type Long, and each id is resolved through aa30dao.get;
        // ids with no user are skipped and y does not advance.
        List listaAa32 = aa32dao.findByUsuario(aa30.getAa30id());
        int y = 0;
        Aa32 aa32;
        for (Long idUser : (List<Long>) listaAa32) {
            Aa30 dono = aa30dao.get(idUser);
            if (dono != null) {
                sprUserDono.addRow();
                sprUserDono.setValueAt(dono.getAa30user(), y, "Donos");
                sprUserDono.setValueAt(idUser, y, "Id User");

                // A second lookup by the pair (user, owner) fills the hidden Aa32 id. The row is
                // kept even when no Aa32 is found, with "Id" left empty.
                aa32 = aa32dao.findByUniqueKey(aa30.getAa30id(), idUser);
                if (aa32 != null) {
                    sprUserDono.setValueAt(aa32.getAa32id(), y, "Id");
                }

                y++;
            }
        }

        // The left-hand lists are built from stored data for the record's id, not from what is
        // displayed on the right.
        preencheTabelasEUsuarios();

    }

    /**
     * Rejects a save when the same visible text appears twice in sprTabPers or in sprUserDono.
     * Hidden ids are ignored. With rows "A-x", "B-y", "A-x", the exception points at row 2, and
     * tables are checked before owners.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        Set dono = new HashSet();
        Set tabelas = new HashSet();

        String valor;
        for (int i = 0; i < sprTabPers.getRowCount(); i++) {
            valor = (String) sprTabPers.getValueAt(i, "Tabelas Personalizadas");

            if (tabelas.size() > 0) {
                if (tabelas.contains(valor)) {
                    throw new ValidacaoSpreadException("Existem tabelas repetidas.", sprTabPers, i, "Tabelas Personalizadas");
                }
            }
            tabelas.add(valor);
        }

        for (int i = 0; i < sprUserDono.getRowCount(); i++) {
            valor = (String) sprUserDono.getValueAt(i, "Donos");

            if (dono.size() > 0) {
                if (dono.contains(valor)) {
                    throw new ValidacaoSpreadException("Existem usuários donos repetidos.", sprUserDono, i, "Donos");
                }
            }
            dono.add(valor);
        }
    }

    /**
     * Replaces rather than merges. All of the user's Aa31 rows are deleted and one is saved per
     * sprTabPers row, then the same is done for Aa32 with sprUserDono. A cancel or error after a
     * delete has already issued that delete and only the saves made before that row.
     */
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        Aa30 aa30 = (Aa30) super.getRegistro();

        //Tabelas que o usuário tem acesso restrito (SPREAD aa31)
        super.setMensagem("Aguarde... Salvando tabelas personalizadas...");
        aa31dao.deleteByUser(aa30.getAa30id());
        Aa31 aa31;
        // i advances only after a successful save, and a failed save throws, so no row is saved
        // twice.
        for (int i = 0; i < sprTabPers.getRowCount();) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Salvando tabela " + sprTabPers.getValueAt(i, "Tabelas Personalizadas"));
            aa31 = new Aa31();

            // The table name is the text before the first '-': "ABC-Clientes" gives "ABC". If the
            // text has no '-', indexOf returns -1 and substring throws.
            aa31.setAa31tabela(sprTabPers.getValorString(i, "tabelas personalizadas").substring(0, sprTabPers.getValorString(i, "tabelas personalizadas").indexOf("-")));
            aa31.setAa30(aa30);

            try {
                aa31dao.saveOrUpdate(aa31);
                i++;
            } catch (Exception e) {
                throw new MultitecRuntimeException("Erro ao salvar tabela personalizada para o Usuário " + aa30.getAa30nome(), e);
            }
        }

        //salva dados do Spread (aa32)
        super.setMensagem("Aguarde... Salvando donos de registro...");
        aa32dao.deleteByUser(aa30.getAa30id());
        Aa32 aa32;
        for (int i = 0; i < sprUserDono.getRowCount();) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Salvando dono " + sprUserDono.getValueAt(i, "Donos"));
            aa32 = new Aa32();

            aa32.setAa30ByAa32user(aa30);
            // The owner is read again from the hidden "Id User". Rows moved in by btnAddUser carry
            // that id but no Aa32 id, and they are saved the same way.
            aa32.setAa30ByAa32userdn(aa30dao.get(sprUserDono.getValorLong(i, "Id User")));

            try {
                aa32dao.saveOrUpdate(aa32);
                i++;
            } catch (Exception e) {
                throw new MultitecRuntimeException("Erro ao salvar donos de registro " + aa30.getAa30nome(), e);
            }
        }
        // The returned Aa30 is the current record itself; this method saves only its Aa31 and Aa32
        // rows.
        return aa30;
    }

    @Override
    protected void posSalvar(boolean todosSalvos) {
        // Compares the saved record's id with the logged-in user's id using equals, and shows the
        // notice before the base class's post-save handling runs.
        if (getRegistro().getValorId().equals(super.getVariaveisDoSistema().getUsuarioLogado().getAa30id())) {
            Mensagem.exibirMensagem("Foram efetuadas alterações no Usuário logado, essas alterações só terão efeito após o sistema ser reiniciado");
        }
        super.posSalvar(todosSalvos);
    }

    /**
     * Este método preenche as lista de Tabelas e Usuário que possuem dono 
     * de registro e não são donos/usuários de registro
     */
    private void preencheTabelasEUsuarios() {
        // id stays null when no record is loaded, and it is passed to both DAO queries as is.
        try {
            Long id = null;
            if (getRegistro() != null) {
                id = ((Aa30) getRegistro()).getValorId();
            }

            setMensagem("Carregando Tabelas do Sistema");
            // The names of tables already assigned are passed to the Aa12 query so those tables
            // are left out of the available list.
            List listaAa31 = aa31dao.findNomeTabelaByUser(id);

            ListResultSet rs = aa12dao.findRequeremDonoRegistroNotInTabelas(listaAa31);

            sprTabelas.apagarSpread();
            // The spread was just cleared, so the result index x is also the row index. The
            // "name-description" text matches the shape that executaSalvar splits at '-'.
            for (int x = 0; x < rs.size(); x++) {
                sprTabelas.addRow();
                sprTabelas.setValueAt(rs.getString(x, "aa12nome") + "-" + rs.getString(x, "aa12descr"), x, "Tabelas");
                sprTabelas.setValueAt(rs.getLong(x, "aa12id"), x, "Id");
            }

            setMensagem("Carregando Usuários do Sistema");
            // The owner ids already assigned are passed to the Aa30 query to leave those users out
            // of the candidates.
            List listaAa32 = aa32dao.findByUsuario(id);

            rs = aa30dao.findUserNotInIdUser(listaAa32);

            sprUser.apagarSpread();
            for (int x = 0; x < rs.size(); x++) {
                sprUser.addRow();
                sprUser.setValueAt(rs.getString(x, "aa30user"), x, "Usuários");
                sprUser.setValueAt(rs.getLong(x, "aa30id"), x, "Id");
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar lista de tabelas e usuários.");
        }
    }

    /**
     * Appends each selected table's text to sprTabPers, then removes the selected rows from
     * sprTabelas. Only the text is copied, so a moved row has no hidden Id; saving needs only the
     * text.
     */
    private void btnAddTabActionPerformed(ActionEvent e) {
        try {
            int[] selects = sprTabelas.getSelectedRows();
            for (int x : selects) {
                sprTabPers.addRow();
                sprTabPers.setValueAt(sprTabelas.getValueAt(x, "Tabelas"), sprTabPers.getRowCount() - 1, "Tabelas Personalizadas");
            }
            // Removal walks the selection array from last to first. When the array is ascending,
            // as in {1,3}, row 3 goes before row 1, so index 1 still points at the intended row.
            for (int x = (selects.length - 1); x >= 0; x--) {
                sprTabelas.removeRow(selects[x]);
            }
        } catch (Exception erro) {
            TelaErro.trataErro(erro, "Erro ao adicionar dados na lista de Tabelas Personalizadas");
        }
    }

    /**
     * The reverse move copies back only the text; the hidden Aa12 id of the returned row stays
     * empty.
     */
    private void btnRemoveTabActionPerformed(ActionEvent e) {
        try {
            int[] selects = sprTabPers.getSelectedRows();
            for (int x : selects) {
                sprTabelas.addRow();
                sprTabelas.setValueAt(sprTabPers.getValueAt(x, "Tabelas Personalizadas"), sprTabelas.getRowCount() - 1, "Tabelas");
            }
            for (int x = (selects.length - 1); x >= 0; x--) {
                sprTabPers.removeRow(selects[x]);
            }
        } catch (Exception erro) {
            TelaErro.trataErro(erro, "Erro ao remover Tabelas Personalizadas");
        }
    }

    /**
     * Copies both the user name and the hidden id, because executaSalvar resolves the owner from
     * "Id User".
     */
    private void btnAddUserActionPerformed(ActionEvent e) {
        try {
            int[] selects = sprUser.getSelectedRows();
            for (int x : selects) {
                sprUserDono.addRow();
                sprUserDono.setValueAt(sprUser.getValueAt(x, "Usuários"), sprUserDono.getRowCount() - 1, "Donos");
                sprUserDono.setValueAt(sprUser.getValueAt(x, "Id"), sprUserDono.getRowCount() - 1, "Id User");
            }
            for (int x = (selects.length - 1); x >= 0; x--) {
                sprUser.removeRow(selects[x]);
            }
        } catch (Exception erro) {
            TelaErro.trataErro(erro, "Erro ao adicionar dados na lista de Usuários Donos");
        }
    }

    /**
     * Moves selected owners back to the candidates, copying "Id User" into sprUser's "Id" so they
     * can be chosen again later.
     */
    private void btnRemoveUserActionPerformed(ActionEvent e) {
        try {
            int[] selects = sprUserDono.getSelectedRows();
            for (int x : selects) {
                sprUser.addRow();
                sprUser.setValueAt(sprUserDono.getValueAt(x, "Donos"), sprUser.getRowCount() - 1, "Usuários");
                sprUser.setValueAt(sprUserDono.getValueAt(x, "Id User"), sprUser.getRowCount() - 1, "Id");
            }
            for (int x = (selects.length - 1); x >= 0; x--) {
                sprUserDono.removeRow(selects[x]);
            }
        } catch (Exception erro) {
            TelaErro.trataErro(erro, "Erro ao remover Usuários Donos");
        }
    }

    /**
     * These getters return the live components held in the fields, so changes made through them
     * affect this form directly.
     */
    public Button getBtnAddTab() {
        return btnAddTab;
    }

    public Button getBtnAddUser() {
        return btnAddUser;
    }

    public Button getBtnRemoveTab() {
        return btnRemoveTab;
    }

    public Button getBtnRemoveUser() {
        return btnRemoveUser;
    }

    public javax.swing.JLabel getLblNome() {
        return lblNome;
    }

    public Label getLblUser() {
        return lblUser;
    }

    public Label getLblUsuario() {
        return lblUsuario;
    }

    public Label getLabelUser() {
        return labelUser;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    public Spread getSprTabelas() {
        return sprTabelas;
    }

    public Spread getSprTabPers() {
        return sprTabPers;
    }

    public Spread getSprUser() {
        return sprUser;
    }

    public Spread getSprUserDono() {
        return sprUserDono;
    }
}
