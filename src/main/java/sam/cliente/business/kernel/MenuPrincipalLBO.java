/*
 * Builds Swing menu trees from task, license and custom-report records, and expands, collapses or
 * clears highlights on those trees. It also tracks the logged user's message counts for the
 * agenda, builds panel messages by running stored SQL after company placeholders are replaced, and
 * runs initializer classes found in classpath jars. The two message counters are the only shared
 * state: atualizaAgenda writes them and chegouMensagem reads them, and both methods are
 * synchronized. The tree builders attach each item to the last level-1 or level-2 node seen, so
 * their input must list each parent before its children.
 */
package sam.cliente.business.kernel;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.dao.cas.Aa25DAO;
import sam.dao.cas.Aa28DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cas.Aa36DAO;
import sam.dao.cas.Aa38DAO;
import sam.dao.cas.Aa39DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.Inicializador;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.vo.ItemMenu;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa25;
import sam.vo.cas.Aa28;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa38;

public class MenuPrincipalLBO extends ProcessoMultitec {

    Logger log = Logger.getLogger(MenuPrincipalLBO.class);

    /**
     * Active-message count saved by the last atualizaAgenda call that found a change;
     * chegouMensagem compares the current count against it. Both counters start at 0, so a user
     * with no messages gets null from the first atualizaAgenda call.
     */
    private int qtdMsgAtivas = 0;
    
    private int qtdMsgNaoArquivadas = 0;
    
    private Aa38DAO aa38dao = RootDAO.factory.getAa38DAO();

    private Aa39DAO aa39dao = RootDAO.factory.getAa39DAO();
    
    
    /**
     * Builds a three-level tree from the user's task rows, treating a null menu2 or menu3 as 0.
     * Rows must arrive ordered by menu1, menu2 and menu3, because each row hangs under the most
     * recent node of the level above it.
     */
    public DefaultMutableTreeNode getTreeNode(long idUsuario) {
        ListResultSet lrs = RootDAO.factory.getAa33DAO().findTarefasByUser(idUsuario);
        DefaultMutableTreeNode raiz = new DefaultMutableTreeNode("SAM - Menu Principal");
        DefaultMutableTreeNode nodeAtual1 = raiz;
        DefaultMutableTreeNode nodeAtual2 = raiz;
        

        super.setMensagem("Carregando Menu Principal");
        int size = lrs.size();
        for (int i = 0; i < size; i++) {

            String nomeTarefa = lrs.getString(i, "aa33tarefa");
            String licenca = lrs.getString(i, "aa25na");
            Integer modulo = lrs.getInteger(i, "aa25tipo");
            Long idTarefa = lrs.getLong(i, "aa33id");
            Long idAa28 = lrs.getLong(i, "aa28id");
            // A task that points to a custom report but has no matching aa28 row gets a null
            // module.
            if((lrs.getLong(i, "aa33idrelcustom") != null) && (idAa28 == null)){
                modulo = null;
            }
            ItemMenu it = new ItemMenu(
                    lrs.getInteger(i, "aa33menu1")
                    , lrs.getInteger(i, "aa33menu2") == null ? 0 : lrs.getInteger(i, "aa33menu2")
                    , lrs.getInteger(i, "aa33menu3") == null ? 0 : lrs.getInteger(i, "aa33menu3")
                    , lrs.getString(i, "aa33descr")
                    , nomeTarefa
                    , licenca
                    , modulo
                    , lrs.getLong(i, "aa33idrelcustom")
            );
            it.setIdTarefa(idTarefa);
            // Example: (3,0,0) goes under the root, then (3,2,0) under that node, then (3,2,5)
            // under (3,2,0). A level-3 row that comes before any level-2 row still has nodeAtual2
            // pointing at the root, so it attaches to the root.
            if (it.getMenu2() == 0 && it.getMenu3() == 0) {
                nodeAtual1 = new DefaultMutableTreeNode(it);
                raiz.add(nodeAtual1);
            } else if (it.getMenu3() == 0) {
                nodeAtual2 = new DefaultMutableTreeNode(it);
                nodeAtual1.add(nodeAtual2);
            } else {
                nodeAtual2.add(new DefaultMutableTreeNode(it));
            }
        }

        return raiz;
    }

    /**
     * Lists the licensed tasks returned for the ids the user already holds, or for a null list
     * when usuario is null. Groups are numbered by changes in the group name, sub-groups by
     * changes in module type within a group, and items counted inside each sub-group.
     */
    public DefaultMutableTreeNode getTreeNodeDasTarefas(Aa30 usuario) {
        Aa25DAO aa25DAO = RootDAO.factory.getAa25DAO();
        Aa33DAO aa33DAO = RootDAO.factory.getAa33DAO();

        List aa33s = null;
        if(usuario != null) {
            aa33s = aa33DAO.findIdTarefaByUsuario(usuario.getAa30id());
        }
        
        List aa25s = aa25DAO.findAllLicenciadoToMenuNotInIDS(aa33s);
        DefaultMutableTreeNode raiz = new DefaultMutableTreeNode("SAM - Todas as Tarefas");

        // The TreeSet orders items by ItemMenu's own ordering, which castItemMenuToNode needs so
        // that parents come before children; items that compare equal are kept once.
        Set itens = new TreeSet();

        String nomeGrupoAnterior = "";
        // 9999 starts the previous-module value so the first record opens a sub-group.
        int moduloAnterior = 9999;

        int grupo = 0;
        int subGrupo = 0;
        int item = 0;

        boolean mostrarModulo = false;
        for (Iterator iterator = aa25s.iterator(); iterator.hasNext();) {
            Aa25 aa25 = (Aa25) iterator.next();
            super.setMensagem("Carregando Item " + aa25.getAa25descr());

            // Records without an aa11 group are collected under "Customizações".
            String nomeGrupo = aa25.getAa11() == null ? "Customiza\u00e7\u00f5es" : aa25.getAa11().getAa11descr();
            if (!nomeGrupo.equals(nomeGrupoAnterior)) {
                grupo++;
                subGrupo = 0;
                item = 0;
                nomeGrupoAnterior = nomeGrupo;
                itens.add(new ItemMenu(grupo, 0, 0, nomeGrupoAnterior, null, null, null, null));
                mostrarModulo = true;
            }
            
            // A new group always opens a fresh sub-group, even when its type matches the previous
            // group's last type. Example: G1 type 0, G1 type 0, G1 type 2, G2 type 2 yields
            // (1,0,0), (1,1,0) Cadastros, (1,1,1), (1,1,2), (1,2,0) Processos, (1,2,1), (2,0,0),
            // (2,1,0) Processos, (2,1,1).
            if(aa25.getAa25tipo().intValue() != moduloAnterior || mostrarModulo){
                subGrupo++;
                item = 0;
                moduloAnterior = aa25.getAa25tipo();
                itens.add(new ItemMenu(grupo, subGrupo, 0, getDescricaoDoTipo(aa25.getAa25tipo()), null, null, null, null));
                mostrarModulo = false;
            }
            item++;
            itens.add(new ItemMenu(grupo, subGrupo, item, aa25.getAa25descr(), aa25.getAa25nome(), aa25.getAa25na(),aa25.getAa25tipo(), null));
        }

        Object nulo = null;
        super.setMensagem("Aguarde... Compondo Itens");
        castItemMenuToNode(raiz, itens);
        
        return raiz;
    }


    /**
     * Builds a flat list of every custom report as a level-1 item. Each item points to the CAS0311
     * task class with module 6 and carries its aa28 id. If CAS0311 is not registered, it shows a
     * warning and returns null.
     */
    public DefaultMutableTreeNode getTreeNodeRelatoriosPersonalizados() {
        Aa28DAO aa28DAO = RootDAO.factory.getAa28DAO();
        DefaultMutableTreeNode raiz = new DefaultMutableTreeNode("SAM - Menu Principal");
        DefaultMutableTreeNode nodeAtual1 = raiz;

        super.setMensagem("Carregando Menu Principal");
        List aa28s = aa28DAO.findAll();
        // Numbering starts at 1 and increases by one per report, so each report gets its own menu1
        // and becomes a separate root child.
        int i=1;

        Aa25 aa25 = RootDAO.factory.getAa25DAO().findByUniqueKey("sam.cliente.swing.tarefas.cas.CAS0311");
        if(aa25 == null){
            Mensagem.exibirMensagem("A tarefa CAS0311 n\u00e3o est\u00e1 cadastrado em seu sistema", TipoMensagem.WARNING);
            return null;
        }
        for (Iterator iterator = aa28s.iterator(); iterator.hasNext();) {
            Aa28 aa28 = (Aa28) iterator.next();
            String nomeTarefa = aa28.getAa28nome();
            Integer modulo = 6;
            ItemMenu it = new ItemMenu(i++, 0, 0, nomeTarefa, aa25.getAa25nome(), "Listagem Customizada", modulo, aa28.getAa28id());
            nodeAtual1 = new DefaultMutableTreeNode(it);
            raiz.add(nodeAtual1);
        }
        return raiz;
    }


    /**
     * Uses the same attach rule as getTreeNode, so the collection's iteration order must place
     * each group before its sub-groups and each sub-group before its items.
     */
    public void castItemMenuToNode(DefaultMutableTreeNode raiz, Collection<ItemMenu> itens) {
        DefaultMutableTreeNode nodeAtual1 = raiz;
        DefaultMutableTreeNode nodeAtual2 = raiz;

        for (Iterator iterator = itens.iterator(); iterator.hasNext();) {
            ItemMenu item = (ItemMenu) iterator.next();
            if (item.getMenu2() == 0 && item.getMenu3() == 0) {
                nodeAtual1 = new DefaultMutableTreeNode(item);
                raiz.add(nodeAtual1);
            } else if (item.getMenu3() == 0) {
                nodeAtual2 = new DefaultMutableTreeNode(item);
                nodeAtual1.add(nodeAtual2);
            } else {
                nodeAtual2.add(new DefaultMutableTreeNode(item));
            }
        }
    }

    
    /**
     * Expands or collapses every node below the root. When collapsing, it re-expands the root so
     * the first level stays visible, then selects the root.
     */
    public void expandAllJTree(JTree tree, boolean expand) {
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        expandAllJTree(tree, new TreePath(root), expand, true);
        if (!expand) {
            tree.expandPath(new TreePath(root));
        }
        tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) tree.getModel().getRoot()).getPath()));
    }


    /**
     * Children are handled before the parent, so the expand or collapse works bottom-up. With
     * recursivo false, only the given path itself is expanded or collapsed.
     */
    public void expandAllJTree(JTree tree, TreePath parent, boolean expand, boolean recursivo) {
        TreeNode node = (TreeNode) parent.getLastPathComponent();
        if (node.getChildCount() >= 0) {
            for (Enumeration e = node.children(); e.hasMoreElements();) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                if (recursivo) {
                    expandAllJTree(tree, path, expand, recursivo);
                }
            }
        }
        if (expand) {
            tree.expandPath(parent);
        } else {
            tree.collapsePath(parent);
        }
    }


    /**
     * Clears the background of the ItemMenu on every descendant, depth-first; the root itself is
     * not touched. Every DefaultMutableTreeNode below the root must hold an ItemMenu, or the cast
     * fails.
     */
    public void cleanNodes(TreeNode node) {
        for(Enumeration e = node.children(); e.hasMoreElements();){
            TreeNode n = (TreeNode) e.nextElement();
            if (n instanceof DefaultMutableTreeNode) {
                ItemMenu itemMenu = (ItemMenu) ((DefaultMutableTreeNode) n).getUserObject();
                itemMenu.setBackGround(null);
            }
            cleanNodes(n);
        }
    }

    /**
     * Maps a module type to its sub-group heading. Type 3 and any unlisted value give an empty
     * string.
     */
    private String getDescricaoDoTipo(int moduloTarefa) {
        switch(moduloTarefa){
            case 0:
                return "Cadastros";
            case 1:
                return "Listagens";
            case 2:
                return "Processos";
            case 4:
                return "Aplicativos Externos";
            case 5:
                return "Site Internet";
            case 6:
                return "Listagem Customizada";
            default:
                return "";
        }
    }

    /**
     * Returns null when neither count has changed since the last stored values. Otherwise it
     * stores the counts and returns the user's active messages. Example: stored 0 and 0, queries
     * give 2 and 3, so it stores them and returns the list; a later call that still sees 2 and 3
     * returns null.
     */
    public synchronized List<Aa38> atualizaAgenda() {
        
        int qtdMsgAtivas = aa38dao.findQuantidadeMensagensByUser(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), false, false);
        int qtdMsgNaoArquivadas = aa38dao.findQuantidadeMensagensByUser(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), true, false);
        if (!(qtdMsgAtivas != this.qtdMsgAtivas || qtdMsgNaoArquivadas != this.qtdMsgNaoArquivadas))
            return null;
        
        // The counts are queried again here rather than reusing the locals, so the stored values
        // come from this second query.
        this.qtdMsgAtivas = aa38dao.findQuantidadeMensagensByUser(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), false, false);
        this.qtdMsgNaoArquivadas = aa38dao.findQuantidadeMensagensByUser(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), true, false);
        
        return aa38dao.findAllAtivasByUser(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
    }

    /**
     * True only when the active count has risen above the stored one; an equal or lower count
     * gives false. It does not update the stored count, so it keeps returning true until
     * atualizaAgenda records the new value.
     */
    public synchronized boolean chegouMensagem() {
        if(aa38dao.findQuantidadeMensagensByUser(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), false, false).intValue() > this.qtdMsgAtivas)
            return true;
        
        return false;
        
    }

    /**
     * Builds a seven-column table of panel messages. Each regular panel runs its translated SQL
     * and adds one row per message returned. A panel that fails becomes a single error row instead
     * of stopping the loop. Alternative panels are then appended as they are, without running any
     * SQL.
     */
    public MultiMap getListaPainel() {
        MultiMap multimap = new MultiMap("aa39id, aa39msg, aa39acomp, aa39acompunic, aa39acomptabela, aa39acompid, aa39acompdt");
        ListResultSet paineis = aa39dao.findPainelByUser(false);

        for (int i = 0; i < paineis.size(); i++) {
            try{
                // Unboxing a null control value throws here, and the catch below turns that into
                // the panel's error row.
                int ctrlReg = paineis.getInteger(i, "aa39ctrlreg");
                int ctrlMsg = paineis.getInteger(i, "aa39ctrlmsg");
                MultiMap mapPainel = aa39dao.getMensagensPainel(traduzPainelSql(paineis.getString(i, "aa39sql")),
                                                                ctrlReg,
                                                                ctrlMsg,
                                                                paineis.getString(i, "aa39msg"),
                                                                paineis.getString(i, "aa39acomptabela"));
                for (int msgCount = 0; msgCount < mapPainel.size(); msgCount++) {
                    multimap.addRow();
                    multimap.setValueAt(paineis.getLong(i, "aa39id"), multimap.size()-1, "aa39id");
                    multimap.setValueAt(mapPainel.getValorString(msgCount, "msg"), multimap.size()-1, "aa39msg");
                    // Stored flags of 1 become true; any other value becomes false.
                    multimap.setValueAt(paineis.getInteger(i, "aa39acomp").intValue() == 1, multimap.size()-1, "aa39acomp");
                    multimap.setValueAt(paineis.getInteger(i, "aa39acompunic").intValue() == 1, multimap.size()-1, "aa39acompunic");
                    multimap.setValueAt(paineis.getString(i, "aa39acomptabela"), multimap.size()-1, "aa39acomptabela");
                    multimap.setValueAt(mapPainel.getValorLong(msgCount, "id"), multimap.size()-1, "aa39acompid");
                    multimap.setValueAt(paineis.getLong(i, "aa39acompdt"), multimap.size()-1, "aa39acompdt");
                }
            }catch(Exception error){
                String aa39sql = paineis.getString(i, "aa39sql");
                String erro = "Erro ao executar sql de consulta: " + aa39sql;
                log.error("Erro ao executar mensagem no Painel", error);
                // Text longer than 300 characters is cut to its first 299.
                erro = erro.length() > 300 ? erro.substring(0, 299) : erro;
                multimap.addRow(
                        new Object[]{paineis.getLong(i, "aa39id"), erro,
                        Boolean.FALSE, Boolean.FALSE, null, null, Boolean.FALSE}
                );
            }
        }
        
        ListResultSet paineisAlternativos = aa39dao.findPainelByUser(true);
        
        for (int i = 0; i < paineisAlternativos.size(); i++) {
            // Alternative panels have every flag set to true, and their aa39acompid is read as a
            // string, not a Long.
            multimap.addRow(
                    new Object[]{paineisAlternativos.getLong(i, "aa39id"), paineisAlternativos.getString(i, "aa39msg"),
                    Boolean.TRUE, Boolean.TRUE, paineisAlternativos.getString(i, "aa39acomptabela"),
                    paineisAlternativos.getString(i, "aa39acompid"), Boolean.TRUE}
            );
        }

        return multimap;
    }

    
    /**
     * Replaces each "$empresa(TABLE)$" token with the company where-clause that the session map
     * holds for the upper-cased table name, after removing spaces. Example: "$empresa( aa01 )$"
     * looks up key "AA01". A missing or empty clause throws MultitecRuntimeException, and a token
     * without parentheses throws ValidacaoException.
     */
    public String traduzPainelSql(String sql){
        StringBuilder aa39sql = new StringBuilder(sql);
        // Each pass searches again from the start of the text, so a replacement that itself
        // contains "$empresa(" would be found again.
        while (aa39sql.indexOf("$empresa(") >= 0) {
            int inicio = aa39sql.indexOf("$empresa(");
            // fim points just past the closing "$", so the replace covers the whole token.
            int fim = aa39sql.indexOf("$", inicio+1) + 1;
            if (inicio >= 0 && fim >= 0) {
                String funcao = aa39sql.substring(inicio, fim).replace(" ", "");
                String parametros = funcao;
                int j = parametros.indexOf("(");
                int k = parametros.indexOf(")");
                if (j >= 0 && k >= 0) {
                    parametros = parametros.substring(j + 1, k);
                    parametros = parametros.toUpperCase();
                    String resultado = (String) VariaveisDoSistemaVO.getInstance().getWhereEmpresa().get(parametros);
                    if (resultado != null && resultado.length() > 0) {
                        aa39sql =  aa39sql.replace(inicio, fim, resultado);
                    } else {
                        String erro = "N\u00e3o foi encontrada Empresa Centralizadora para a tabela " 
                        + parametros + " para a Empresa Logada.\n";
                        erro += "Verifique os registros de Empresa Centralizadora no cadastro \"CAS0406 - Empresa\"";
                        throw new MultitecRuntimeException(erro);
                    }
                } else {
                    throw new ValidacaoException("Par\u00e2metros da fun\u00e7\u00e3o de empresa centralizadora inv\u00e1lida: " + funcao);
                }
            } else {
                throw new ValidacaoException("Fun\u00e7\u00e3o de empresa centralizadora inv\u00e1lida");
            }
        }
        return aa39sql.toString();
    }

    /**
     * Deletes the stored F11 settings for the class, then reloads the session's list of screens
     * that have settings for the logged user.
     */
    public void excluirConfiguracoesF11(String classe) {
        Aa36DAO aa36DAO = RootDAO.factory.getAa36DAO();
        aa36DAO.deleteAllByClass(classe);
        VariaveisDoSistemaVO.getInstance().setTelasComConfiguracaoF11(aa36DAO.findClasseByUser(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id()));
    }

    /**
     * Creates each initializer class with its no-argument constructor and calls inicializar, in
     * the order found on the classpath. The first failure is wrapped and stops the rest.
     */
    public void initMenu() {
        try{
            for(Class clazz: loadInitClasses()){
                if(Inicializador.class.isAssignableFrom(clazz)){
                    Inicializador inicializador = (Inicializador) clazz.newInstance();
                    inicializador.inicializar();
                }
            }
        }catch(Exception e){
            throw new RuntimeException("Erro ao inicializar menu principal", e);
        }
    }
    
    /**
     * Looks only at classpath entries ending in "_init.jar" and picks class entries whose path
     * contains "/init/". Each path is turned into a class name, so "a/init/X.class" becomes
     * "a.init.X". Classes that fail to load are skipped silently.
     */
    private List<Class> loadInitClasses() throws Exception {
        List<Class> classInit = new ArrayList<Class>();
        String[] cpath = System.getProperty("java.class.path").split(System.getProperty("path.separator"));
        for(String cp: cpath){
            if (cp.endsWith("_init.jar")) {
                File f = new File(cp);
                JarInputStream jis = new JarInputStream(new FileInputStream(f));
                try {
                JarEntry entry;
                while ((entry = jis.getNextJarEntry()) != null) {
                    if (entry.getName().contains("/init/") && entry.getName().endsWith(".class")) {
                        try {
                            Class clazz = Class.forName(entry.getName().replace(".class", "").replace("/", "."));
                            classInit.add(clazz);
                        } catch (Exception e) {
                            // classes que nao puderam ser carregadas sao ignoradas
                        }
                    }
                }
                } finally {
                    // The jar stream is closed even when reading an entry fails.
                    jis.close();
                }
            }
        }
        return classInit;
    }
}
