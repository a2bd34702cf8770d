/*
 * Copies the settings of one origin user (Aa30) onto one or more destination users picked in a
 * grid. The constructor stores an optional origin user and builds the fixed-position layout.
 * windowLoad then fills the grid with every Aa30 and pre-fills the origin field. The OK handler
 * checks the choices and asks for confirmation. It then runs CAS0201P1BO.copiaConfiguracoes in a
 * MultitecSwingThread, passing the origin id, the destination list and six checkbox flags. The
 * shared field aa30UsuarioOrigem is set from the constructor and later overwritten with the object
 * resolved by controleUserOrig.
 */
package sam.cliente.swing.tarefas.cas;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS0201P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;

/**
 * Classe responsável pela tela de Copiar Configurações dos Usuários.
 *
 */
public class CAS0201P1 extends TelaProcesso {

    private Label                   labelAb20codigoIni;
    private TextFieldNavegacao      nvgAa30userOrig;
    private ScrollPane              scrAa30;
    private Spread                  sprAa30;
    private Button                  btnOk;
    private Panel                   panel1;
    private CheckBox                chkParametros;
    private CheckBox                chkDonos;
    private CheckBox                chkTarefas;
    private CheckBox                chkEmpresasAces;
    private CheckBox                chkCampos;
    private CheckBox                chkPainel;
    /**
     * Resolves the text typed in nvgAa30userOrig into an Aa30 through the property path
     * "aa30.aa30user"; getObjeto() on it gives the origin user used by the copy.
     */
    private ControleDeNavegacao     controleUserOrig;
    /**
     * May be null when the screen opens without a preset user; btnOkActionPerformed replaces it
     * with the navigation control's object before the copy.
     */
    private Aa30                    aa30UsuarioOrigem;
    /**
     * Assigned only in windowLoad, so it is null until the screen has loaded.
     */
    private Aa30DAO                 aa30Dao;

    /**
     * Inicia uma nova instância de CAS0201P1.
     * @param container Container que chamou a tela
     */
    public CAS0201P1(Dialog container, Aa30 aa30UsuarioOrigem) {
        super(container);
        // Stored before initComponents so that windowLoad can later pre-fill the origin field from
        // it.
        this.aa30UsuarioOrigem    = aa30UsuarioOrigem;
        super.setTitle("CAS0201P1 - Copiar Configurações dos Usuários");
        initComponents();
        // Runs after the pack and setLocationRelativeTo in initComponents, so this fixed 440x353
        // rectangle at 100,100 replaces both the packed size and the centred position.
        setBounds(100, 100, 440, 353);
    }

    /**
     * INICIALIZA OS COMPONENTES DA TELA.
     */
    @SuppressWarnings({"unchecked", "serial"})
    protected void initComponents() {
        labelAb20codigoIni = new Label();
        nvgAa30userOrig = new TextFieldNavegacao();
        scrAa30 = new ScrollPane();
        sprAa30 = new Spread();
        btnOk = new Button();
        panel1 = new Panel();
        chkParametros = new CheckBox();
        chkDonos = new CheckBox();
        chkTarefas = new CheckBox();
        chkEmpresasAces = new CheckBox();
        chkCampos = new CheckBox();
        chkPainel = new CheckBox();

        CellConstraints cc = new CellConstraints();
        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout every component must get explicit bounds, and the preferred size has
        // to be computed by hand in the block below.
        contentPane.setLayout(null);

        //---- labelAb20codigoIni ----
        labelAb20codigoIni.setText("Usuário Origem");
        contentPane.add(labelAb20codigoIni);
        labelAb20codigoIni.setBounds(7, 13, 73, 14);

        //---- nvgAa30userOrig ----
        nvgAa30userOrig.setMaxLength(10);
        contentPane.add(nvgAa30userOrig);
        nvgAa30userOrig.setBounds(85, 7, 144, 20);

        //======== scrAa30 ========
        scrAa30.setBorder(new TitledBorder("Usuários Destinos"));

        scrAa30.setViewportView(sprAa30);

        contentPane.add(scrAa30);
        scrAa30.setBounds(5, 32, 224, 229);

        //---- btnOk ----
        btnOk.setText("OK");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(236, 212, 184, 46);

        //======== panel1 ========
        panel1.setBorder(new TitledBorder("Opções"));
        // One column with six 13-dlu rows separated by line-gap rows, so the checkboxes go on the
        // odd rows 1, 3, 5, 7, 9 and 11.
        panel1.setLayout(new FormLayout(
            ColumnSpec.decodeSpecs("default"),
            new RowSpec[] {
                new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
                FormFactory.LINE_GAP_ROWSPEC,
                new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
                FormFactory.LINE_GAP_ROWSPEC,
                new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
                FormFactory.LINE_GAP_ROWSPEC,
                new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
                FormFactory.LINE_GAP_ROWSPEC,
                new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
                FormFactory.LINE_GAP_ROWSPEC,
                new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
            }));

        //---- chkParametros ----
        chkParametros.setText("Par\u00e2metros");
        chkParametros.setSelectDefault(true);
        panel1.add(chkParametros, cc.xy(1, 1));

        //---- chkDonos ----
        chkDonos.setText("Donos dos registros");
        chkDonos.setSelectDefault(true);
        panel1.add(chkDonos, cc.xy(1, 3));

        //---- chkTarefas ----
        chkTarefas.setText("Tarefas");
        chkTarefas.setSelectDefault(true);
        panel1.add(chkTarefas, cc.xy(1, 5));

        //---- chkEmpresasAces ----
        chkEmpresasAces.setText("Empresas Acess\u00edveis");
        chkEmpresasAces.setSelectDefault(true);
        panel1.add(chkEmpresasAces, cc.xy(1, 7));

        //---- chkCampos ----
        chkCampos.setText("Configura\u00e7\u00e3o de campos de tela");
        chkCampos.setSelectDefault(true);
        // chkCampos is the only option that is also explicitly selected here; the other five get
        // only setSelectDefault(true).
        chkCampos.setSelected(true);
        panel1.add(chkCampos, cc.xy(1, 9));

        //---- chkPainel ----
        chkPainel.setText("Painel");
        chkPainel.setSelectDefault(true);
        panel1.add(chkPainel, cc.xy(1, 11));

        contentPane.add(panel1);
        // The height is read after all six checkboxes are added, so it fits the FormLayout rows;
        // moving this call earlier would give a shorter panel.
        panel1.setBounds(230, 32, 193, panel1.getPreferredSize().height);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the furthest right and bottom edge of any child plus the right
            // and bottom insets. For example, panel1 ends at 230+193=423 and btnOk at 236+184=420,
            // so the width is 423 plus the inset.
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
        // pack sizes the window from the preferred size computed above; the setBounds call in the
        // constructor later overrides it.
        pack();
        setLocationRelativeTo(getOwner());

        //CONFIGURAÇÃO DO SPREAD SPRAA30
        sprAa30.adicionaColuna(new ColunaString(10).setNome("Usuário").setLarguraTexto(13).setEditavel(false));
        // Holds the Aa30 object itself, so the handler gets destination users straight from the
        // selected rows without querying again.
        sprAa30.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Without insertion or deletion the grid keeps exactly one row per user loaded in
        // windowLoad.
        sprAa30.setPermiteInclusao(false);
        sprAa30.setPermiteExclusao(false);
        sprAa30.configuraSpread();

        controleUserOrig = new ControleDeNavegacao(Aa30.class);
        controleUserOrig.adicionaComponente(nvgAa30userOrig, "aa30.aa30user");

        //FOCUS.
        super.setComponenteFocoInicial(nvgAa30userOrig);
        // Tab order runs from the origin field to the destination grid and then to OK.
        super.setFocusOrder(nvgAa30userOrig, sprAa30, btnOk);

    } //FIM initComponents

    /**
     * BUSCA OS USUÁRIOS QUE SERÃO EXIBIDOS NO SPREAD.
     */
    protected void windowLoad() {
        // Loads every Aa30 and fills one grid row per user; i follows addRow so each row gets the
        // matching user's name and object.
        aa30Dao = RootDAO.factory.getAa30DAO();
        List<Aa30> listaAa30s = aa30Dao.findAll();
        // Clears earlier rows so a reload does not duplicate users.
        sprAa30.removeAll();
        int i=0;
        for (Aa30 aa: listaAa30s) {
            sprAa30.addRow();
            sprAa30.setValueAt(aa.getAa30user(), i, "Usuário");
            sprAa30.setValueAt(aa, i,"Instancia");
            i++;
        }
        if (aa30UsuarioOrigem!= null){
            // When the screen was opened for a specific user, that user's id fills the origin
            // field, so only the destinations are left to choose.
            controleUserOrig.setObjetoIdTextFieldNavegacao(aa30UsuarioOrigem.getAa30id());
        }
    }

    /**
     * CHAMA A TAREFA ASSINCRONA QUE IRÁ COPIAR AS CONFIGURAÇÕES DO USUÁRIO ORIGEM PARA OS USUÁRIOS DESTINO
     * @param e evento
     */
    private void btnOkActionPerformed(ActionEvent e) {
        // Final so the anonymous thread below can read the selection taken at click time.
        final int[] linhasSelecionadas = sprAa30.getSelectedRows();

        if (linhasSelecionadas.length == 0) {
            Mensagem.exibirMensagem("É necessário selecionar ao menos um usuário destino.", TipoMensagem.WARNING);
            return;
        }
        // The origin field is only checked for text here; the Aa30 object is resolved later,
        // inside the worker thread.
        if (nvgAa30userOrig.getValorString() == null) {
            Mensagem.exibirMensagem("É necessário escolher o usuário origem.", TipoMensagem.WARNING);
            return;            
        }

        try {
            // Only an explicit NO_OPTION cancels; any other result from the dialog goes on to the
            // copy.
            if (Mensagem.exibirMensagem("Serão excluidas todas as configurações dos usuários de destino,\n antes de efetuar a cópia. Deseja continuar?",
                                         TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                return;
            }
            //CRIA A INSTANCIA DA THREAD E INICIA A EXECUÇÃO
            if (!new MultitecSwingThread("Aguarde... ", true) {
                //FAZ A VALIDAÇÃO
                public boolean execucao() throws Exception, ThreadCanceladaException {    
                    // Overwrites the field with the object the navigation control resolved, so the
                    // copy uses the origin currently in the field, not the one given to the
                    // constructor.
                    aa30UsuarioOrigem = (Aa30)controleUserOrig.getObjeto();
                    boolean temPeloMenosUmDestino = false;
                    List<Aa30> listaUsuariosDestino = new ArrayList<Aa30>(); 
                    for (int linha: linhasSelecionadas){
                        // Rows whose user text equals the origin text are skipped. For example, if
                        // rows A and B are selected with origin A, only B is copied; if only A is
                        // selected, the list stays empty and the check below fails.
                        if (!sprAa30.getValorString(linha,"Usuário").equals(nvgAa30userOrig.getValorString())){
                            listaUsuariosDestino.add((Aa30)sprAa30.getValueAt(linha,"Instancia"));
                            temPeloMenosUmDestino = true;
                        }
                    }

                    if (!temPeloMenosUmDestino) 
                        throw new ValidacaoException("Necessário escolher ao menos um usuário destino diferente do usuário origem.");
                    
                    //FAZ A EXECUÇÃO
                    CAS0201P1BO cas0201p1
                          = ProcessoMultitec.factory.getCAS0201P1BO();
                    cas0201p1.setControleThread(getControleThread());
                    // The six flags follow the order parameters, record owners, tasks, accessible
                    // companies, screen field settings and panel, and must match the parameter
                    // order of copiaConfiguracoes.
                    cas0201p1.copiaConfiguracoes(aa30UsuarioOrigem.getAa30id(), listaUsuariosDestino,
                                                 chkParametros.isSelected(), chkDonos.isSelected(), chkTarefas.isSelected(),
                                                 chkEmpresasAces.isSelected(), chkCampos.isSelected(), chkPainel.isSelected());
                    return true;
                }
            }.iniciaExecucao()) {
                // A false result from iniciaExecucao ends the handler without the success message.
                return;
            }
            Mensagem.exibirMensagem("Configurações copiadas com sucesso.");
        }catch (ValidacaoException vex) {
            // Validation failures are shown as warnings; any other exception goes to the error
            // screen.
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao copiar configurações.");
        }

    }

    /**
     * Método de acesso do atributo labelAb20codigoIni
     * @return Label
     */
    public Label getLabelAb20codigoIni() {
        // Accessors return the components created in initComponents, which the constructor calls,
        // so they are non-null after construction.
        return labelAb20codigoIni;
    }


    /**
     * Método de acesso do atributo nvgAa30userOrig
     * @return TextFieldNavegacao
     */
    public TextFieldNavegacao getNvgAa30userOrig() {
        return nvgAa30userOrig;
    }


    /**
     * Método de acesso do atributo scrAa30
     * @return ScrollPane
     */
    public ScrollPane getScrAa30() {
        return scrAa30;
    }


    /**
     * Método de acesso do atributo sprAa30
     * @return Spread
     */
    public Spread getSprAa30() {
        return sprAa30;
    }


    /**
     * Método de acesso do atributo btnOk
     * @return Button
     */
    public Button getBtnOk() {
        return btnOk;
    }


    /**
     * Método de acesso do atributo chkCampos
     * @return CheckBox
     */
    public CheckBox getChkCampos() {
        return chkCampos;
    }


    /**
     * Método de acesso do atributo chkDonos
     * @return CheckBox
     */
    public CheckBox getChkDonos() {
        return chkDonos;
    }


    /**
     * Método de acesso do atributo chkEmpresasAces
     * @return CheckBox
     */
    public CheckBox getChkEmpresasAces() {
        return chkEmpresasAces;
    }


    /**
     * Método de acesso do atributo chkPainel
     * @return CheckBox
     */
    public CheckBox getChkPainel() {
        return chkPainel;
    }


    /**
     * Método de acesso do atributo chkParametros
     * @return CheckBox
     */
    public CheckBox getChkParametros() {
        return chkParametros;
    }


    /**
     * Método de acesso do atributo chkTarefas
     * @return CheckBox
     */
    public CheckBox getChkTarefas() {
        return chkTarefas;
    }


    /**
     * Método de acesso do atributo panel1
     * @return Panel
     */
    public Panel getPanel1() {
        return panel1;
    }



}
