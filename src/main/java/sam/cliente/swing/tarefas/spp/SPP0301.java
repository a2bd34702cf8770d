/*
 * A Swing dialog that lists production documents and creates sub-documents from the rows the user
 * selects. The constructor builds an absolute layout and the grid's columns. windowLoad counts the
 * "DOCPROD" approval users, reads the SPP parameters that rename the title, button and checkbox
 * after the sub-document type, then fills the grid. A double click opens SPP0201 for the row's
 * hidden Id. The create button confirms, then runs a background thread that passes the selected
 * Ids, batch text, both checkbox flags and the date to SPP0301BO, and reloads the grid on success.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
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
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0301BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;

/**
 * Dialog whose grid sprBa10s is shared by the load, double-click and create handlers, and whose
 * field aprovacao links windowLoad to the grid query.
 */
public class SPP0301 extends TelaProcesso {
    
	// aprovacao: quantidade de registros retornados para a aprovacao DOCPROD (0 se nenhum);
	// maior que 0 indica que os documentos passam por aprovacao
	private Integer aprovacao;
	
    /**
     * Creates new form SPP0301
     * @param frame Frame
     */
    public SPP0301(Frame frame)  {
        super(frame);
        // windowLoad later inserts the sub-document type name into this title by replacing its
        // "s", so changing this text changes where the name lands.
        super.setTitle("SPP0301 - Criar Sub-Documentos ");
        initComponents();
    }
        
    /**
     * Uses a null layout: each component is placed with setBounds, and preferred sizes are
     * computed by hand from the children's bounds so pack() has a size to use.
     */
    protected void initComponents() {

        scrollPane2 = new ScrollPane();
        sprBa10s = new Spread();
        label2 = new Label();
        panel3 = new Panel();
        txtBatch = new TextFieldString();
        label1 = new Label();
        label4 = new Label();
        txtData = new TextFieldData();
        chkDocumentosIndividualizados = new CheckBox();
        chkEstoqueDisponivel = new CheckBox();
        label3 = new Label();
        btnCriar = new Button();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        sprBa10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The listener forwards every click; the handler acts only on double clicks.
        sprBa10s.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                sprBa10sMouseClicked(e);
            }
        });
        scrollPane2.setViewportView(sprBa10s);

        contentPane.add(scrollPane2);
        scrollPane2.setBounds(4, 3, 1000, 587);

        label2.setText("Duplo clique para visualizar o Documento de Produção");
        contentPane.add(label2);
        label2.setBounds(6, 592, 258, 14);

        panel3.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        txtBatch.setMaxLength(30);
        panel3.add(txtBatch);
        txtBatch.setBounds(209, 13, 217, 21);

        label1.setText("Identificação");
        panel3.add(label1);
        label1.setBounds(144, 20, 62, 14);

        label4.setText("Data");
        panel3.add(label4);
        // The label gets its preferred size, placed at (9, 20) inside the panel.
        label4.setBounds(new Rectangle(new Point(9, 20), label4.getPreferredSize()));
        panel3.add(txtData);
        txtData.setBounds(36, 13, 100, txtData.getPreferredSize().height);

        {
            // Preferred size is the farthest right and bottom edge among the children plus the
            // right and bottom insets, e.g. txtBatch gives 209 + 217 = 426 wide before insets.
            Dimension size = new Dimension();
            for (int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bounds = panel3.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = panel3.getInsets();
            size.width += insets.right;
            size.height += insets.bottom;
            panel3.setMinimumSize(size);
            panel3.setPreferredSize(size);
        }
        contentPane.add(panel3);
        panel3.setBounds(5, 607, 434, 40);

        chkDocumentosIndividualizados.setText("Criar os sub-documentos de forma individualizada");
        // The checkbox starts checked; windowLoad may set it again from a parameter.
        chkDocumentosIndividualizados.setSelectDefault(true);
        chkDocumentosIndividualizados.setSelected(true);
        contentPane.add(chkDocumentosIndividualizados);
        chkDocumentosIndividualizados.setBounds(443, 612, 381, 20);

        chkEstoqueDisponivel.setText("Considerar o estoque disponível dos sub-produtos");
        contentPane.add(chkEstoqueDisponivel);
        chkEstoqueDisponivel.setBounds(443, 628, 284, 20);

        label3.setText("Selecione o(s) Documento(s) de Produção que deseja gerar Sub-Documentos ");
        contentPane.add(label3);
        label3.setBounds(403, 592, 372, 14);

        btnCriar.setText("Criar Sub-Documentos");
        btnCriar.setMnemonic('C');
        btnCriar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCriarActionPerformed(e);
            }
        });
        contentPane.add(btnCriar);
        btnCriar.setBounds(828, 615, 176, 27);

        {
            // Same edge computation for the content pane: scrollPane2 and btnCriar both end at x =
            // 1004, panel3 ends at y = 607 + 40 = 647, so the size is 1004 x 647 plus insets.
            Dimension size = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = contentPane.getInsets();
            size.width += insets.right;
            size.height += insets.bottom;
            contentPane.setMinimumSize(size);
            contentPane.setPreferredSize(size);
        }
        // pack() sizes the window from the preferred size just set, and the window is then centred
        // on its owner.
        pack();
        setLocationRelativeTo(getOwner());
        
        // configura spread de documentos de producao
        this.sprBa10s.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(15));
        // Integer columns accept 0 to 999999999.
        this.sprBa10s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        this.sprBa10s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        this.sprBa10s.adicionaColuna(new ColunaString().setNome("Descrição do Item").setEditavel(false).setLarguraTexto(25));
        this.sprBa10s.adicionaColuna(new ColunaString().setNome("Cliente").setLarguraTexto(8).setEditavel(false));
        this.sprBa10s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(13));
        this.sprBa10s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Plano").setEditavel(false).setLarguraTexto(8));
        this.sprBa10s.adicionaColuna(new ColunaString().setNome("Descr Plano").setEditavel(false).setLarguraTexto(13));
        this.sprBa10s.adicionaColuna(new ColunaData().setNome("Dt Plano").setEditavel(false).setLarguraTexto(8));
        this.sprBa10s.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(8));
        this.sprBa10s.adicionaColuna(new ColunaDecimal(6).setNome("Quantidade").setEditavel(false).setLarguraTexto(12));
        this.sprBa10s.adicionaColuna(new ColunaData().setNome("Dt Fim Prod").setEditavel(false).setLarguraTexto(8));
        // The hidden Id column holds ba10id and is the only link from a row to its document. Cells
        // are looked up by column name throughout, so renaming a column here means changing every
        // setValueAt and getValorLong call.
        this.sprBa10s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        // Users cannot add or delete rows; only carregarDocumentos fills the grid.
        this.sprBa10s.setPermiteInclusao(false);
        this.sprBa10s.setPermiteExclusao(false);
        this.sprBa10s.configuraSpread();
        
        // seta data atual
        this.txtData.setValor(new Date());
        // The date field starts at the current date.
        this.txtData.setExibeDefault(true);
        
        // seta componente focavel inicial
        super.setComponenteFocoInicial(txtData);
        super.setFocusOrder(txtData,txtBatch,chkDocumentosIndividualizados,chkEstoqueDisponivel,btnCriar);
        
   }

    /**
     * Order matters: aprovacao is set first because carregarDocumentos needs it. A missing
     * parameter or document type shows a message and returns without loading the grid. Any
     * exception shows an error and disposes the dialog.
     */
    @Override
    protected void windowLoad(){
        try{
        	// carrega atributo de aprovacao
        	List<?> aa30s = RootDAO.factory.getAa30DAO().findUserByAprovacao("DOCPROD");
        	// A null or empty list gives 0; otherwise aprovacao is the number of users found, e.g.
        	// 3.
        	if(aa30s != null && aa30s.size() > 0){
        		aprovacao = aa30s.size();
         	}else{
         		aprovacao = 0;
         	}
         	
            // seta titulos e descrições de acordo com parametro SUBDOCTIPO - SPP
            Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
            String subDocTipo = ab01DAO.findOneStringByCcp("SUBDOCTIPO", "SPP");
            // Without the sub-document type code the title, button and grid are left as built.
            if(subDocTipo == null){
                Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
                return;
            }
            // The code from SUBDOCTIPO is resolved to its Ab15 record, whose name labels the
            // screen.
            Ab15 ab = RootDAO.factory.getAb15DAO().findByUniqueKey(subDocTipo);
            if(ab == null){
                Mensagem.exibirMensagem("Tipo de documento "+subDocTipo+" não encontrado para sub-documento.", TipoMensagem.INFORMATION);
                return;
            }
            // String.replace changes every lowercase "s". In "SPP0301 - Criar Sub-Documentos " the
            // only one ends "Documentos", so with type name X the title becomes "SPP0301 - Criar
            // Sub-Documentos (X) ".
            super.setTitle(super.getTitle().replace("s", "s ("+ab.getAb15nome()+")"));
            btnCriar.setText("Criar "+ab.getAb15nome());
            chkDocumentosIndividualizados.setText("Criar "+ab.getAb15nome()+" de forma individualizada (não agrupar).");

            // seta check box de acordo com parametro
            Decimal mesmoNumDocProdSubDoc = ab01DAO.findOneDecimalByCcp("MESMONUMDOCPRODSUBDOC", "SPP");
            // This parameter must exist: if it is missing, the dialog stops before loading
            // documents.
            if(mesmoNumDocProdSubDoc == null){
                Mensagem.exibirMensagem("Parâmetro MESMONUMDOCPRODSUBDOC - SPP não cadastrado.");
                return;
            }
            // Only the value 1 sets the checkbox here. Any other value leaves the checked state
            // set in initComponents.
            if(mesmoNumDocProdSubDoc.intValue() == 1){
                chkDocumentosIndividualizados.setSelected(true);
            }

            // carrega documentos
            carregarDocumentos();
        }catch(Exception e){
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }
    
    /**
     * Reads the Id of the selected row and opens SPP0201 for that document, with this dialog as
     * owner. Errors are shown and the grid is left unchanged.
     */
    private void sprBa10sMouseClicked(MouseEvent e) {                                      
        if(e.getClickCount() == 2){
            try{
                // busca id do documento e chama tela principal do documento
                Long ba10id = this.sprBa10s.getValorLong(this.sprBa10s.getSelectedRow(), "Id");
                SPP0201 dialog = new SPP0201(this,ba10id);
                dialog.setVisible(true);
 
            }catch(Exception ex){
                TelaErro.trataErro(ex, "Erro ao abrir tarefa SPP0201 - Documento de Produção.");
                return;
            }
        }
    }                                     
    
    /**
     * Checks that the grid has rows, checks that at least one is selected, asks for confirmation,
     * then runs the creation in a MultitecSwingThread.
     */
    private void btnCriarActionPerformed(ActionEvent evt) {                                         
        try{
            // valida
            if(this.sprBa10s.getRowCount() == 0){
                Mensagem.exibirMensagem("Não há documentos para gerar os sub-documentos de produção.",TipoMensagem.INFORMATION);
                this.sprBa10s.requestFocus();
                return;
            }
            if(this.sprBa10s.getSelectedRowCount() == 0){
                Mensagem.exibirMensagem("Nenhum documento selecionado.",TipoMensagem.INFORMATION);
                this.sprBa10s.requestFocus();
                return;
            }
            // Only a NO_OPTION answer cancels; any other result goes on to the thread.
            if(Mensagem.exibirMensagem("Deseja criar sub-documentos selecionados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                return;
            }
            
            // cria thread para efetuar processo
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {                    
                    // Collects the Id of every selected row into a set, so no Id is sent twice and
                    // row order is not kept.
                    Set<Long> ids = new HashSet<Long>();
                    for(int i = 0; i < sprBa10s.getRowCount(); i++){
                        if(sprBa10s.isRowSelected(i)){
                            ids.add(sprBa10s.getValorLong(i, "Id"));
                        }
                    }                    
                    // efetua processamento
                    SPP0301BO ejb = ProcessoMultitec.factory.getSPP0301BO();
                    // Hands this thread's control object to the business object before the call
                    // that uses it.
                    ejb.setControleThread(super.getControleThread());
                    // Arguments come from the widgets at run time: selected Ids, batch text, the
                    // "individualized" flag, the "available stock" flag, and the chosen date.
                    ejb.criarSubDocumento(ids, txtBatch.getValorString(), chkDocumentosIndividualizados.isSelected(), chkEstoqueDisponivel.isSelected(), txtData.getValorDate());
                    return true;
                }};
            // inicia thread
            if(thread.iniciaExecucao()){
                Mensagem.exibirMensagem("Sub-documentos criados com sucesso.");
                carregarDocumentos(); // recarrega documentos
            }
        }catch(ValidacaoException ve){
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        }catch(Exception e){
            TelaErro.trataErro(e, "Erro ao criar sub-documentos.");
        }
    }                                        

    /**
     * Clears the grid and the batch text, queries the documents, and adds one row per record. A
     * null or empty result leaves the grid empty.
     */
    private void carregarDocumentos(){
        // apaga spread e txt batch
        this.sprBa10s.apagarSpread();
        this.txtBatch.setText("");
        // The flag is true when at least one approval user was found, e.g. aprovacao 3 gives true
        // and 0 gives false.
        ListResultSet res = RootDAO.factory.getBa10DAO().findNaoCanceladosAndNaoPlanejados(aprovacao.compareTo(0) > 0);
        if(res == null || res.size() <= 0)
            return;
        for(int i = 0; i < res.size(); i++){
            this.sprBa10s.addRow();
            // The type column shows code and name together, as "code - name".
            String descAb15 = res.getString(i, "ab15codigo")+" - "+res.getString(i, "ab15nome");
            this.sprBa10s.setValueAt(descAb15, i, "Tipo");
            this.sprBa10s.setValueAt(res.getInteger(i, "ba10num"), i, "Número");
            this.sprBa10s.setValueAt(res.getDate(i, "ba10data"), i, "Data");
            this.sprBa10s.setValueAt(res.getString(i, "ba10descr"), i, "Descrição do Item");
            this.sprBa10s.setValueAt(res.getString(i, "ab80codigo"), i, "Cliente");
            this.sprBa10s.setValueAt(res.getString(i, "aa80na"), i, "Nome");
            this.sprBa10s.setValueAt(res.getInteger(i, "ba01num"), i, "Plano");
            this.sprBa10s.setValueAt(res.getString(i, "ba01descr"), i, "Descr Plano");
            this.sprBa10s.setValueAt(res.getDate(i, "ba01data"), i, "Dt Plano");
            this.sprBa10s.setValueAt(res.getDate(i, "ba10entrega"), i, "Entrega");
            this.sprBa10s.setValueAt(res.getDecimal(i, "ba10qta"), i, "Quantidade");
            this.sprBa10s.setValueAt(res.getDate(i, "ba10dtf"), i, "Dt Fim Prod");
            // This Id is read back as a Long by the double-click handler and by the create thread.
            this.sprBa10s.setValueAt(res.getDecimal(i, "ba10id"), i, "Id");
        }
    }
    
    /*
     * Getters
     */
    public Button getBtnCriar() {
        return btnCriar;
    }
    public Spread getSprBa10s() {
        return sprBa10s;
    }
    public Label getLabel1() {
        return label1;
    }
    public TextFieldString getTxtBatch() {
        return txtBatch;
    }
    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }
    public CheckBox getChkDocumentosIndividualizados() {
        return chkDocumentosIndividualizados;
    }
    public CheckBox getChkEstoqueDisponivel() {
        return chkEstoqueDisponivel;
    }
    public Label getLabel2() {
        return label2;
    }
    public Label getLabel3() {
        return label3;
    }
    public Panel getPanel3() {
        return panel3;
    }
    public Label getLabel4() {
        return label4;
    }
    public TextFieldData getTxtData() {
        return txtData;
    }
    public Integer getAprovacao() {
        // Null if windowLoad has not yet assigned it or failed before doing so.
        return aprovacao;
    }
    
    /*
     * Atributos
     */
    private ScrollPane scrollPane2;
    private Spread sprBa10s;
    private Label label2;
    private Panel panel3;
    private TextFieldString txtBatch;
    private Label label1;
    private Label label4;
    private TextFieldData txtData;
    private CheckBox chkDocumentosIndividualizados;
    private CheckBox chkEstoqueDisponivel;
    private Label label3;
    private Button btnCriar;
}
