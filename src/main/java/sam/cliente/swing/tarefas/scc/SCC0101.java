/*
 * Provides the Swing screen that edits accounting parameters for each value field of the
 * commission-calculation document type. The constructor runs initComponents to build the grid and
 * its lookup controls. windowLoad then fills the combos, resolves the document type and lists its
 * selected value fields, and closes the screen if either step finds nothing. operarTela and
 * exibirObjeto prepare the menu and load every Dc01 row into the grid. validarRegistro and
 * executaSalvar check and persist those rows, sharing the two name/number maps and the set of ids
 * queued for deletion.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.scc.Dc01;

/**
 * Registration screen built on a new Dc01 entity. Rows live in sprDc01s, and each row's persisted
 * Dc01 is kept in its hidden Instancia column.
 */
public class SCC0101 extends TelaCadastro {

    private Label label1;
    private TextFieldNavegacao nvgAb15;
    private Label lblAb15nome;
    private ScrollPane scrDc01s;
    private Spread sprDc01s;
    //
    private ControleDeNavegacao controleDc01ctafixadeb;
    private ControleDeNavegacao controleDc01ctafixacred;
    private ControleDeNavegacao controleDc01hp;
    /**
     * Lookup controller for the document type shown in the header. It is bound to nvgAb15 and
     * lblAb15nome.
     */
    private ControleDeNavegacao controleAb15;
    private Aa131DAO            aa131dao;
    private Ab01DAO             ab01dao;
    private Ab01BO              ab01bo;
    private Ab15DAO             ab15dao;
    private Dc01DAO             dc01dao;
    /**
     * Ids of persisted rows the user removed from the grid. It is created only when operarTela
     * runs in operation "a", and executaSalvar deletes these ids before it saves the remaining
     * rows.
     */
    private Set<Long>           idsParaDeletar;
    //
    private Map<Integer,String> mapNomeByCpo;
    /**
     * Reverse of mapNomeByCpo, from display name to field number. validarRegistro and
     * executaSalvar use it to turn the chosen "Campo Valor" text back into the stored number.
     */
    private Map<String,Integer> mapCpoByNome;
    /**
     * Document type read from the general parameters in windowLoad. Its per-field flags decide
     * which value fields are offered.
     */
    private Ab15 ab15;

    /**
     * setBounds runs after initComponents, so the fixed 1024x768 window at (100,100) replaces the
     * size and centred position that pack and setLocationRelativeTo set.
     */
    public SCC0101(Frame parent) {
        super(parent, new Dc01());
        setTitle("SCC0101 - Parâmetros para Contabilização");
        initComponents();
        setBounds(100, 100, 1024, 768);
    }

    protected void initComponents() {
        label1 = new Label();
        nvgAb15 = new TextFieldNavegacao();
        lblAb15nome = new Label();
        scrDc01s = new ScrollPane();
        sprDc01s = new Spread();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, every component must be placed by its own setBounds call, as the
        // steps below do.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Documento");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(6, 11), label1.getPreferredSize()));

        //---- nvgAb15 ----
        nvgAb15.setMaxLength(5);
        contentPane.add(nvgAb15);
        // The document type code field accepts at most 5 characters.
        nvgAb15.setBounds(65, 5, 65, nvgAb15.getPreferredSize().height);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15nome);
        lblAb15nome.setBounds(132, 5, 230, 20);

        //======== scrDc01s ========
        {
            scrDc01s.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.TOP));

            //---- sprDc01s ----
            sprDc01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrDc01s.setViewportView(sprDc01s);
        }
        contentPane.add(scrDc01s);
        scrDc01s.setBounds(2, 30, 1009, 606);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // A null layout gives no preferred size, so the content pane's size is taken from the
            // furthest right and bottom component edges. For example, scrDc01s at x=2, width 1009
            // and y=30, height 606 gives 1011 x 636 before insets are added.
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
        // pack sizes the window from the preferred size computed above. The constructor then
        // overrides it.
        pack();
        setLocationRelativeTo(getOwner());
        // DAOs and the business object come from shared factories and are used by the load and
        // save methods below.
        aa131dao = RootDAO.factory.getAa131DAO();
        ab01dao = RootDAO.factory.getAb01DAO();
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        ab15dao = RootDAO.factory.getAb15DAO();
        dc01dao = RootDAO.factory.getDc01DAO();
        //
        controleAb15 = new ControleDeNavegacao(Ab15.class); 
        controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
        controleAb15.adicionaComponente(lblAb15nome, "ab15nome");
        //
        // Spread
        //
        sprDc01s.addSpreadRowListner(new SpreadRowAdapter() {
            public boolean deleteRow(SpreadRowEvent e) {
                int row = e.getRow();
                if ( sprDc01s.getValorLong(row, "Id") != null ) {
                    idsParaDeletar.add(sprDc01s.getValorLong(row, "Id"));
                }
                return true;
            }
        });

        // The column names given here are the keys used by every getValueAt, setValueAt and
        // getColuna call in this class, so renaming one means changing all its uses. The "Campo
        // Valor" and origin combos start empty and are filled in windowLoad.
        sprDc01s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(18));
        sprDc01s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Origem Cta Débito").setLarguraTexto(17));
        sprDc01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq. Déb.").setLarguraTexto(8));
        sprDc01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Conta Débito").setLarguraTexto(11));
        sprDc01s.adicionaColuna(new ColunaString().setNome("Nome Cta Débito").setLarguraTexto(19).setEditavel(false));
        
        sprDc01s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Origem Cta Crédito").setLarguraTexto(17));
        sprDc01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq. Créd.").setLarguraTexto(8));
        sprDc01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Conta Crédito").setLarguraTexto(11));
        sprDc01s.adicionaColuna(new ColunaString().setNome("Nome Cta Crédito").setLarguraTexto(19).setEditavel(false));
        
        sprDc01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("H.Padrão").setLarguraTexto(7));
        sprDc01s.adicionaColuna(new ColunaString(250).setNome("Redação").setLarguraTexto(21).setEditavel(false));
        
        // The hidden Id column holds dc01id for the delete listener. The Instancia column holds
        // the Dc01 object, so saving updates it instead of creating a new one.
        sprDc01s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        sprDc01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // configuraSpread is called only after all columns are added.
        sprDc01s.configuraSpread();


        //
        // Navegações
        //
        controleDc01ctafixadeb = new ControleDeNavegacao(Ab21.class);
        controleDc01ctafixadeb.adicionaComponente(sprDc01s, "ab21codigo", "Conta Débito", true);
        controleDc01ctafixadeb.adicionaComponente(sprDc01s, "ab21nome", "Nome Cta Débito");

        controleDc01ctafixacred = new ControleDeNavegacao(Ab21.class);
        controleDc01ctafixacred.adicionaComponente(sprDc01s, "ab21codigo", "Conta Crédito", true);
        controleDc01ctafixacred.adicionaComponente(sprDc01s, "ab21nome", "Nome Cta Crédito");

        controleDc01hp = new ControleDeNavegacao(Ab23.class); 
        controleDc01hp.adicionaComponente(sprDc01s, "ab23codigo", "H.Padrão", true);
        controleDc01hp.adicionaComponente(sprDc01s, "ab23redacao", "Redação");
        
        //
        // Get Menu
        //
        super.setEntidadesObrigatorias(Ab23.class);
        // Search, navigate, delete and new are turned off, so the screen only edits the single set
        // of parameters loaded by exibirObjeto.
        super.getMenu().setMenuBuscaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);
        //
        txtNivel.setVisible(false);
        super.setComponenteFocoDefault(sprDc01s);
        super.setFocusOrder(sprDc01s);
        //
        super.setExibeControleThread(true);
    }

    /**
     * Runs the loading steps in order: origin combos, document type, name maps, then the
     * value-field list. Each failure shows a message, disposes the screen and returns before any
     * later step.
     */
    protected void windowLoad() {
        
        // Carregar combo box - Origens débito/crédito
        ((ColunaComboBox)sprDc01s.getColuna("Origem Cta Débito")).addItens(aa131dao.findLegendaByNome("dc01deb"));
        ((ColunaComboBox)sprDc01s.getColuna("Origem Cta Crédito")).addItens(aa131dao.findLegendaByNome("dc01cred"));
        // Doc calc comiss
        ab15 = ab15dao.findByUniqueKey(ab01dao.findOneStringByCcp("DOCCALCCOMIS", "SCC"));
        // Without a configured document type there is no field list to offer, so the screen
        // closes.
        if ( ab15 == null ) {
            Mensagem.exibirMensagem("O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado nos parâmetros gerais do SAM.", TipoMensagem.INFORMATION);
            dispose();
            return;
        }
        // Nomes e números vlr
        setMensagem("Carregando nomes dos valores");
        // Both maps are built here and later read by exibirObjeto, validarRegistro and
        // executaSalvar, so those depend on this step having run.
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
        mapCpoByNome = ab01bo.comporCposValoresByNome();
        // Lista de Valores
        int jj = 0;
        // Field numbers 0 to 129 are tested against the document type. For example, if the type
        // flags field 7 with 1, the name mapped to 7 is added to the combo and jj goes up by one.
        for (int i = 0; i < 130; i++) {
            if ( verificaValorDocumento(i, ab15) ) {
                ((ColunaComboBox)sprDc01s.getColuna("Campo Valor")).addItem(mapNomeByCpo.get(i));
                ++jj;
            }
        }
        // jj stays 0 when the document type flags no field, which would leave "Campo Valor" with
        // no choices.
        if ( jj == 0 ) {
            Mensagem.exibirMensagem("O tipo de documento "+ab15.getAb15codigo()+" não possui valores selecionados em seu cadastro (CGS0206).", TipoMensagem.WARNING);
            dispose();
            return;
        }
        
    }

    protected void operarTela() {
        // In operation "a" a fresh deletion set is created, so ids from an earlier edit are not
        // deleted again. In any other operation the Alter menu action is enabled instead.
        if ( ! getOperacao().equalsIgnoreCase("a") ) {
            super.getMenu().habilitaAlterar(true);
        }
        else {
            idsParaDeletar = new HashSet<>();
        }
        // Shows the document type resolved in windowLoad, or nothing if it is null. The field is
        // then disabled so the user cannot change it.
        controleAb15.setObjetoIdTextFieldNavegacao(ab15 == null ? null : ab15.getAb15id());
        nvgAb15.setHabilitado(false);
    }
    
    /**
     * The em argument is not read. The grid is cleared and refilled with all parameter rows
     * returned by findParametrosByEmpresa, and a null or empty list leaves it empty.
     */
    protected void exibirObjeto(EntidadeMultitec em) {
        sprDc01s.apagarSpread();
        int i = 0;
        @SuppressWarnings("unchecked")
        List<Dc01> list = dc01dao.findParametrosByEmpresa();
        if ( list == null || list.size() <= 0 ) {
            return;
        }
        //
        for (Dc01 vo : list) {
            sprDc01s.addRow();
            // i tracks the row just added by addRow. A field number missing from mapNomeByCpo
            // shows as null, which validarRegistro later rejects.
            sprDc01s.setValueAt(mapNomeByCpo.get(vo.getDc01campovlr()), i, "Campo Valor");
            //
            controleDc01ctafixadeb.setObjetoIdSpread(vo.getAb21ByDc01ctafixadeb() == null ? null : vo.getAb21ByDc01ctafixadeb().getAb21id(), i);
            controleDc01ctafixacred.setObjetoIdSpread(vo.getAb21ByDc01ctafixacred() == null ? null : vo.getAb21ByDc01ctafixacred().getAb21id(), i);
            controleDc01hp.setObjetoIdSpread(vo.getAb23() == null ? null : vo.getAb23().getAb23id(), i);
            //
            sprDc01s.setValueAt(vo.getDc01deb(), i, "Origem Cta Débito");
            sprDc01s.setValueAt(vo.getDc01debseq(), i, "Seq. Déb.");
            sprDc01s.setValueAt(vo.getDc01cred(), i, "Origem Cta Crédito");
            sprDc01s.setValueAt(vo.getDc01credseq(), i, "Seq. Créd.");
            sprDc01s.setValueAt(vo.getDc01id(), i, "Id");
            sprDc01s.setValueAt(vo, i, "Instancia");
            ++i;
        }
    }

    /**
     * Row checks use the lookup controllers' selected objects and the combo values rather than the
     * displayed text, so names and redactions are never validated directly.
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        Integer vlr;
        Ab21 ab21deb, ab21cred;
        //
        // Map Campo Valor
        //
        Set<Integer> setCpos = new HashSet<Integer>();
        // Checks are applied row by row in a fixed order, and the first failing rule stops
        // validation with the cursor on that cell. Duplicates are tracked by the numeric field
        // code, so two rows showing the same name collide. A name missing from mapCpoByNome yields
        // null, which is rejected as not informed.
        for (int i = 0; i < sprDc01s.getRowCount(); i++) {
            vlr = mapCpoByNome.get(sprDc01s.getValueAt(i, "Campo Valor"));
            if ( vlr == null ) {
                throw new ValidacaoSpreadException("Necessário informar o campo valor.", sprDc01s, i, "Campo Valor");
            }
            if ( setCpos.size() > 0 && setCpos.contains(vlr) ) {
                throw new ValidacaoSpreadException("O campo "+mapNomeByCpo.get(vlr)+" foi informado mais que uma vez.", sprDc01s, i, "Campo Valor");
            }
            setCpos.add(vlr);
            //
            ab21deb = (Ab21)controleDc01ctafixadeb.getObjetoInSpread(i);
            // Account codes shorter than 11 characters are treated as groups. For example, a
            // 9-character code is rejected and an 11-character one passes.
            if ( ab21deb != null && ab21deb.getAb21codigo().length() < 11 ) {
                throw new ValidacaoSpreadException("A conta contábil para débito não pode ser grupo.", sprDc01s, i, "Conta Débito");
            }
            ab21cred = (Ab21)controleDc01ctafixacred.getObjetoInSpread(i);
            if ( ab21cred != null && ab21cred.getAb21codigo().length() < 11 ) {
                throw new ValidacaoSpreadException("A conta contábil para crédito não pode ser grupo.", sprDc01s, i, "Conta Crédito");
            }
            //
            if ( ab21deb == null && sprDc01s.getValorInteger(i, "Origem Cta Débito") == 0 ) {
                throw new ValidacaoSpreadException("Necessário informar a conta contábil para débito.", sprDc01s, i, "Conta Débito");
            }
            if ( ab21cred == null && sprDc01s.getValorInteger(i, "Origem Cta Crédito") == 0 ) {
                throw new ValidacaoSpreadException("Necessário informar a conta contábil para crédito.", sprDc01s, i, "Conta Crédito");
            }
            //
            if ( ab21deb != null && ab21cred != null && ab21deb.getAb21id().equals(ab21cred.getAb21id()) ) {
                throw new ValidacaoSpreadException("As conta contábeis não podem ser iguais.", sprDc01s, i, "Conta Débito");
            }
            //
            if ( controleDc01hp.getObjetoInSpread(i) == null) {
                throw new ValidacaoSpreadException("Necessário informar o histórico para a contabilidade.", sprDc01s, i, "H.Padrão");
            }
            //
            if ( sprDc01s.getValorInteger(i, "Origem Cta Débito") > 0 && sprDc01s.getValorInteger(i, "Seq. Déb.") == 0 ) {
                throw new ValidacaoSpreadException("Necessário informar uma sequência para a conta a débito.", sprDc01s, i, "Seq. Déb.");
            }
            if ( sprDc01s.getValorInteger(i, "Origem Cta Crédito") > 0 && sprDc01s.getValorInteger(i, "Seq. Créd.") == 0 ) {
                throw new ValidacaoSpreadException("Necessário informar uma sequência para a conta a crédito.", sprDc01s, i, "Seq. Créd.");
            }
        }
    }

    /**
     * Queued deletions run before any row is saved. Each row then reuses its Instancia object or
     * gets a new Dc01, and is passed to saveOrUpdate. The result is the last row saved, or null
     * when the grid is empty.
     */
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {

        if ( idsParaDeletar != null && idsParaDeletar.size() > 0 ) {
            for (Long id : idsParaDeletar) {
                dc01dao.delete(id);
            }
        }
        //
        
        Dc01 vo = null;
        for (int i = 0; i < sprDc01s.getRowCount(); i++) {
            super.setMensagem("Salvando parâmetros " + sprDc01s.getValorString(i, "Campo Valor"));
            vo = (Dc01)sprDc01s.getValueAt(i, "Instancia");
            if ( vo == null ) {
                vo = new Dc01();
            }
            // The company is set on every save, whether the row is new or reused.
            vo.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(vo.getNomeEmpCentralizadora()));
            // The field number comes from the name chosen in the grid, converted through
            // mapCpoByNome.
            vo.setDc01campovlr(mapCpoByNome.get( sprDc01s.getValueAt(i, "Campo Valor") ));
            //
            if ( sprDc01s.getValorInteger(i, "Origem Cta Débito") == 0 ) {
                vo.setAb21ByDc01ctafixadeb((Ab21)controleDc01ctafixadeb.getObjetoInSpread(i));
            }
            else {
                vo.setAb21ByDc01ctafixadeb(null);
            }
            if ( sprDc01s.getValorInteger(i, "Origem Cta Crédito") == 0 ) {
                vo.setAb21ByDc01ctafixacred((Ab21)controleDc01ctafixacred.getObjetoInSpread(i));
            }
            else {
                vo.setAb21ByDc01ctafixacred(null);
            }
            //
            vo.setAb23((Ab23)controleDc01hp.getObjetoInSpread(i));
            //
            vo.setDc01deb( sprDc01s.getValorInteger(i, "Origem Cta Débito"));
            vo.setDc01debseq( sprDc01s.getValorInteger(i, "Seq. Déb."));
            vo.setDc01cred( sprDc01s.getValorInteger(i, "Origem Cta Crédito"));
            vo.setDc01credseq( sprDc01s.getValorInteger(i, "Seq. Créd."));
            //
            dc01dao.saveOrUpdate(vo);
        }
        return vo;
    }

    /**
     * Reports whether the document type flags field nrcpo with 1. A null type counts as no field
     * selected.
     */
    private boolean verificaValorDocumento(Integer nrcpo, Ab15 ab) {
        if ( ab == null ) {
            return false;
        }
        return ab.getValor(nrcpo).intValue() == 1;
    }

    public ControleDeNavegacao getControleDc01ctafixacred() {
        return controleDc01ctafixacred;
    }

    public ControleDeNavegacao getControleDc01ctafixadeb() {
        return controleDc01ctafixadeb;
    }

    public ControleDeNavegacao getControleDc01hp() {
        return controleDc01hp;
    }

    public Dc01DAO getDc01dao() {
        return dc01dao;
    }

    public Set<Long> getIdsParaDeletar() {
        return idsParaDeletar;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    /**
     * Returns the name-to-number map held in the field, not a copy. getMapVlrsByNumero likewise
     * returns the number-to-name map.
     */
    public Map<String, Integer> getMapVlrsByNome() {
        return mapCpoByNome;
    }

    public Map<Integer, String> getMapVlrsByNumero() {
        return mapNomeByCpo;
    }

    public ScrollPane getScrDc01s() {
        return scrDc01s;
    }

    public Spread getSprDc01s() {
        return sprDc01s;
    }

    public Aa131DAO getAa131dao() {
        return aa131dao;
    }

    public Ab01DAO getAb01dao() {
        return ab01dao;
    }

    public Ab15 getAb15() {
        return ab15;
    }

    public Ab15DAO getAb15dao() {
        return ab15dao;
    }

    public ControleDeNavegacao getControleAb15() {
        return controleAb15;
    }

    public TextFieldNavegacao getNvgAb15() {
        return nvgAb15;
    }

    

}
