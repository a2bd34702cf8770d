/*
 * Swing process dialog that splits one existing asset into a new asset. The top panel shows an
 * Ec03 record, joined to its Ab25 asset and Ab20 cost center, that is loaded through the
 * navigation control controleEc03. When a record loads, preencheComponentesDivisao pre-fills the
 * bottom panel with a suggested new code, name, description, plate number and a zero value. The
 * new code is typed in three fields of 2, 5 and 3 characters kept in listTxtCodigo, and
 * procuraCodigo proposes the next free segments as each field fills. OK runs validarProcesso, asks
 * for confirmation, then calls SAP0201BO.dividirBens on a background MultitecSwingThread and
 * closes the dialog on success.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab25DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec03;

/**
 * Processo de Divisão de Bens
 */
public class SAP0201 extends TelaProcesso {
    private Panel panel1;
    private Label label1;
    /**
     * Navigation field bound to "ab25codigo"; its text is the source asset's code, read when
     * pre-filling the group and compared against the new code during validation.
     */
    private TextFieldNavegacao nvgAb25Codigo;
    private Label lblAb25Nome;
    private Label label3;
    private Label label4;
    private Label label5;
    private Label label6;
    private Label lblAb20Nome;
    private Label lblAb20Codigo;
    /**
     * Date field used only for display: it is disabled and given the label font in initComponents.
     */
    private TextFieldData lblAb25Aquisicao;
    private Label label18;
    /**
     * Current value of the asset being split, filled by controleEc03; validarProcesso uses it as
     * the upper limit for the new asset's value.
     */
    private TextFieldDecimal txtEc03va;
    private ScrollPane scrollPane1;
    private TextArea txtDescrComplem;
    private Label label8;
    private TextFieldInteger txtAb25chapa;
    private Panel panel2;
    private Label label10;
    private Label label19;
    /**
     * Value moved to the new asset; validation rejects it below zero or above txtEc03va.
     */
    private TextFieldDecimal txtEc03vaNovo;
    private ScrollPane scrollPane2;
    private TextArea txtDescrComplemNova;
    private Label label14;
    private Label label;
    /**
     * Group segment of the new code (max 2 chars); the next two fields hold the 5-char middle
     * segment and the 3-char sequence.
     */
    private TextFieldString txtAb25codigo;
    private TextFieldString txtAb25codigo1;
    private TextFieldString txtAb25codigo2;
    private TextFieldString txtAb25nome;
    private Label nomeLabel;
    /**
     * Plate number for the new asset, suggested as the last plate in use plus one.
     */
    private TextFieldInteger txtAb25chapaNova;
    private Button btnOK;
    
    /**
     * The three code fields in code order, assigned at the end of initComponents; procuraCodigo
     * indexes it by position, and concatenating it from 0 to 2 yields the full 10-char code.
     */
    private TextFieldString[] listTxtCodigo = new TextFieldString[3];
    
    /**
     * Loads the Ec03 record to split and copies its columns into the top-panel components
     * registered with adicionaComponente.
     */
    private ControleDeNavegacao controleEc03;
    private Ab25DAO ab25Dao;
    
    /**
     * initComponents runs after the title is set and builds every component, the DAO and
     * controleEc03, so no handler can run before it.
     */
    public SAP0201(Frame pai) {
        super(pai);
        
        setTitle("SAP0201 - Divisão de Bens");
        
        initComponents();
    }

    /**
     * Método para inicializar componentes
     */
    protected void initComponents() {
        panel1 = new Panel();
        label1 = new Label();
        nvgAb25Codigo = new TextFieldNavegacao();
        label3 = new Label();
        lblAb25Nome = new Label();
        label4 = new Label();
        label5 = new Label();
        label6 = new Label();
        lblAb20Codigo = new Label();
        lblAb20Nome = new Label();
        lblAb25Aquisicao = new TextFieldData();
        label18 = new Label();
        txtEc03va = new TextFieldDecimal();
        scrollPane1 = new ScrollPane();
        txtDescrComplem = new TextArea();
        label8 = new Label();
        txtAb25chapa = new TextFieldInteger();
        panel2 = new Panel();
        label10 = new Label();
        txtAb25chapaNova = new TextFieldInteger();
        label19 = new Label();
        txtEc03vaNovo = new TextFieldDecimal();
        scrollPane2 = new ScrollPane();
        txtDescrComplemNova = new TextArea();
        label14 = new Label();
        label = new Label();
        txtAb25codigo = new TextFieldString();
        txtAb25codigo1 = new TextFieldString();
        txtAb25codigo2 = new TextFieldString();
        nomeLabel = new Label();
        txtAb25nome = new TextFieldString();
        btnOK = new Button();
        
        // Null layout: every component is placed with absolute setBounds coordinates, so sizes
        // below are computed by hand.
        Container container=getContentPane();
        container.setLayout(null);
        
        panel1.setBorder(new TitledBorder(null, "Bem a Dividir", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);
        
        label1.setText("Código");
        panel1.add(label1);
        label1.setBounds(11, 20, label1.getPreferredSize().width, 13);
        
        nvgAb25Codigo.setMaxLength(10);
        panel1.add(nvgAb25Codigo);
        nvgAb25Codigo.setBounds(11, 34, 100, nvgAb25Codigo.getPreferredSize().height);
        
        lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb25Nome);
        lblAb25Nome.setBounds(116, 34, 550, 20);
        
        label3.setText("Nome");
        panel1.add(label3);
        label3.setBounds(116, 20, 33, label3.getPreferredSize().height);
        
        label4.setText("Chapa");
        panel1.add(label4);
        label4.setBounds(11, 62, 42, 13);
        
        label5.setText("Aquisição");
        panel1.add(label5);
        label5.setBounds(79, 61, 61, label5.getPreferredSize().height);
        
        label6.setText("Centro de Custo");
        panel1.add(label6);
        label6.setBounds(186, 62, 97, 13);
        
        lblAb20Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb20Nome);
        lblAb20Nome.setBounds(244, 76, 310, 20);
        
        lblAb20Codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb20Codigo);
        lblAb20Codigo.setBounds(185, 76, 57, 20);
        
        // The disabled date field gets the label font so it reads like the surrounding display
        // labels.
        lblAb25Aquisicao.setFont(UIManager.getFont("Label.font"));
        lblAb25Aquisicao.setEnabled(false);
        panel1.add(lblAb25Aquisicao);
        lblAb25Aquisicao.setBounds(79, 76, 101, 20);
        
        label18.setText("Valor Atual");
        label18.setHorizontalAlignment(SwingConstants.RIGHT);
        panel1.add(label18);
        label18.setBounds(590, 62, 76, 13);
        
        txtEc03va.setEnabled(false);
        panel1.add(txtEc03va);
        txtEc03va.setBounds(558, 75, 108, 21);
        
        scrollPane1.setEnabled(false);
        
        txtDescrComplem.setEnabled(false);
        scrollPane1.setViewportView(txtDescrComplem);
        
        panel1.add(scrollPane1);
        scrollPane1.setBounds(10, 117, 657, 80);
        
        label8.setText("Descrição Complementar");
        panel1.add(label8);
        label8.setBounds(11, 102, 125, 13);
        
        // Limits the plate to at most 8 digits (99999999); the field is disabled and not editable
        // because it only displays the source plate.
        txtAb25chapa.setMaxValue(99999999L);
        txtAb25chapa.setEnabled(false);
        txtAb25chapa.setEditable(false);
        panel1.add(txtAb25chapa);
        txtAb25chapa.setBounds(new Rectangle(new Point(11, 75), txtAb25chapa.getPreferredSize()));
        
        // Preferred size is the furthest right and bottom child edge plus the right and bottom
        // insets; left and top need no adding because child x and y already include that offset.
        // Example: scrollPane1 ends at 10+657=667 wide and 117+80=197 high.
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
        container.add(panel1);
        // Explicit bounds place the panel regardless of the preferred size computed above.
        panel1.setBounds(3, 0, 677, 208);
        
        panel2.setBorder(new TitledBorder(null, "Divisão", TitledBorder.LEADING, TitledBorder.TOP));
        panel2.setLayout(null);
        
        label10.setText("Nova Chapa");
        panel2.add(label10);
        label10.setBounds(481, 18, 61, 13);
        
        label19.setText("Valor");
        label19.setHorizontalAlignment(SwingConstants.RIGHT);
        panel2.add(label19);
        label19.setBounds(638, 18, 32, 13);
        
        // Rejects negative input at the field; validarProcesso checks the same rule again before
        // running.
        txtEc03vaNovo.setMinValue(0.0);
        panel2.add(txtEc03vaNovo);
        txtEc03vaNovo.setBounds(552, 33, 118, 21);
        
        scrollPane2.setViewportView(txtDescrComplemNova);
        
        panel2.add(scrollPane2);
        scrollPane2.setBounds(8, 77, 662, 122);
        
        label14.setText("Descrição Complementar");
        panel2.add(label14);
        label14.setBounds(8, 61, 125, 13);
        
        label.setText("Código");
        panel2.add(label);
        label.setBounds(8, 17, label.getPreferredSize().width, 14);
        
        // Every key release retries procuraCodigo(0), which acts only once the group field holds
        // its full 2 characters.
        txtAb25codigo.setMaxLength(2);
        txtAb25codigo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtAb25codigoKeyReleased(evt);
            }
        });
        panel2.add(txtAb25codigo);
        txtAb25codigo.setBounds(8, 33, 24, 21);
        
        // Same pattern for the middle segment: procuraCodigo(1) acts only when all 5 characters
        // are present.
        txtAb25codigo1.setMaxLength(5);
        txtAb25codigo1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtAb25codigo1KeyReleased(evt);
            }
        });
        panel2.add(txtAb25codigo1);
        txtAb25codigo1.setBounds(34, 33, 43, 21);
        
        txtAb25codigo2.setMaxLength(3);
        // Leaving the sequence field checks the assembled code for an existing record.
        txtAb25codigo2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtAb25codigo2FocusLost(evt);
            }
        });
        panel2.add(txtAb25codigo2);
        txtAb25codigo2.setBounds(79, 33, 30, 21);
        
        txtAb25nome.setMaxLength(50);
        panel2.add(txtAb25nome);
        txtAb25nome.setBounds(116, 33, 359, 21);
        
        nomeLabel.setText("Nome");
        panel2.add(nomeLabel);
        nomeLabel.setBounds(116, 17, nomeLabel.getPreferredSize().width, 14);
        
        txtAb25chapaNova.setMaxValue(99999999L);
        panel2.add(txtAb25chapaNova);
        txtAb25chapaNova.setBounds(481, 33, 66, 21);
        
        // Same furthest-edge sizing as for panel1, applied to the bottom panel.
        Dimension preferredSize1 = new Dimension();
        for(int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
            preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
        }
        Insets insets1 = panel2.getInsets();
        preferredSize1.width += insets1.right;
        preferredSize1.height += insets1.bottom;
        panel2.setMinimumSize(preferredSize1);
        panel2.setPreferredSize(preferredSize1);
        container.add(panel2);
        panel2.setBounds(3, 209, 677, 208);
        
        btnOK.setText("OK");
        btnOK.setMnemonic('O');
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOKActionPerformed(e);
            }
        });
        container.add(btnOK);
        btnOK.setBounds(569, 420, 109, 29);
        
        // Sizes the content pane from its three children (both panels and the OK button), so
        // pack() gives the dialog that size.
        Dimension preferredSize2 = new Dimension();
        for(int i = 0; i < container.getComponentCount(); i++) {
            Rectangle bounds = container.getComponent(i).getBounds();
            preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
            preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
        }
        Insets insets2 = container.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        container.setMinimumSize(preferredSize2);
        container.setPreferredSize(preferredSize2);
        pack();
        setLocationRelativeTo(getOwner());
        
        // Order matters: position 0 is the group, 1 the middle segment, 2 the sequence, matching
        // the substring ranges used in procuraCodigo.
        listTxtCodigo[0] = txtAb25codigo;
        listTxtCodigo[1] = txtAb25codigo1;
        listTxtCodigo[2] = txtAb25codigo2;
        
        ab25Dao = RootDAO.factory.getAb25DAO();
        
        // The join clause brings Ab25 and Ab20 columns into the navigation result so the top panel
        // can show asset and cost-center data.
        controleEc03 = new ControleDeNavegacao(Ec03.class, "INNER JOIN Ab25 ON ec03bem = ab25id INNER JOIN Ab20 ON ab25cc = ab20id ") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigo) {
                // Only assets whose ab25baixa is null are offered, further restricted by the
                // company filter for this client server.
                return ParametrosWhere.createWhere("ab25baixa is Null "+RootDAO.getWhereEmpresa("AND", Ec03.class, SAP0201.this.getIdClientServer()));
            }

            @Override
            protected void preencherComponentes(Object[] vo, int opt) {
                // The parent fills the bound components first; preencheComponentesDivisao then
                // reads nvgAb25Codigo, lblAb25Nome and txtDescrComplem, so this order is required.
                super.preencherComponentes(vo, opt);
                
                preencheComponentesDivisao();
            }
        };
        // Each component is bound to the column it displays; ab20id is kept as a hidden attribute
        // of the loaded record without a visible component.
        controleEc03.adicionaComponente(nvgAb25Codigo, "ab25codigo");
        controleEc03.adicionaComponente(lblAb25Nome, "ab25nome");
        controleEc03.adicionaComponente(txtAb25chapa, "ab25chapa");
        controleEc03.adicionaComponente(lblAb25Aquisicao, "ab25aquis");
        controleEc03.adicionaComponente(lblAb20Codigo, "ab20codigo");
        controleEc03.adicionaComponente(lblAb20Nome, "ab20nome");
        controleEc03.adicionaComponente(txtEc03va, "ec03va");
        controleEc03.adicionaComponente(txtDescrComplem, "ab25descr");
        controleEc03.adicionaAtributoOculto("ab20id");
        
        // Focus starts on the asset code and then runs through the new-asset fields in on-screen
        // order, ending on OK.
        super.setComponenteFocoInicial(nvgAb25Codigo);
        super.setFocusOrder(
                nvgAb25Codigo, 
                txtAb25codigo, txtAb25codigo1, txtAb25codigo2, txtAb25nome, 
                txtAb25chapaNova, txtEc03vaNovo, txtDescrComplemNova,
                btnOK
        );
    }

    /**
     * Pre-fills the new-asset fields from the loaded record; does nothing when controleEc03 holds
     * no object.
     */
    private void preencheComponentesDivisao() {
        if (controleEc03.getObjeto() != null) {
            String codigoSeqEc03 = nvgAb25Codigo.getText();
            
            //Grupo
            txtAb25codigo.setText((codigoSeqEc03.length() >= 2 ? codigoSeqEc03.substring(0, 2) : null));
            // With the 2-char group taken from the source code (e.g. "01" from "0100012005"),
            // procuraCodigo(0) proposes the next middle segment and may recurse to set the
            // sequence; the sequence is then forced to "000".
            procuraCodigo(0);
            
            //Seq
            txtAb25codigo2.setText("000");
            
            //Nome
            txtAb25nome.setText(lblAb25Nome.getText());
            
            //Desc
            txtDescrComplemNova.setText(txtDescrComplem.getText());
            
            //Nova Chapa
            Integer chapa = ab25Dao.findLastChapa();
            // Suggests the next plate: a last plate of 1234 gives 1235, and no plate at all gives
            // 0, which validarProcesso treats as "no plate" and skips the duplicate check.
            txtAb25chapaNova.setValor((chapa != null ? chapa+1 : 0));
            
            //Valor
            txtEc03vaNovo.setValor(0);
        }
    }

    /**
     * Proposes the next free value for the field after posicaoCampo, using the fields up to
     * posicaoCampo as a code prefix, and recurses from position 0 to 1. Any exception, such as a
     * failed number parse, is reported through TelaErro.
     */
    protected void procuraCodigo(int posicaoCampo) {
        try {
            int maxLengthCampo = listTxtCodigo[posicaoCampo].getMaxLength();
            // Acts only for positions 0 and 1 (the last field has no successor) and only when the
            // current field is filled to its max length.
            if ((posicaoCampo < listTxtCodigo.length - 1) && (listTxtCodigo[posicaoCampo].getText().length() == maxLengthCampo)) {
                StringBuffer buf = new StringBuffer("");
                for(int i = 0; i <= posicaoCampo; i++) buf.append(listTxtCodigo[i].getText());
                
                // A match on the prefix means assets already exist under it; its name is copied
                // into txtAb25nome as a suggestion.
                Ab25 ab25 = ab25Dao.findByLikeCodigo(buf.toString());
                
                if (ab25 != null) {
                    long maxCodigo = 0;
                    
                    // Character range of the next segment inside a full code: 2 to 7 for the
                    // middle segment, 7 to 10 for the sequence.
                    int inicial = (posicaoCampo == 0 ? 2 : 7);
                    int fim = (posicaoCampo == 0 ? 7 : 10);
                    
                    String nomeAb25 = ab25.getAb25nome();
                    txtAb25nome.setText(nomeAb25);
                    
                    String codigoMax = ab25Dao.findMaxCodigo(buf.toString());
                    // Example: prefix "01" with highest code "0100012005" gives substring(2,7) =
                    // "00012", plus 1 = 13. A null result, or one no longer than inicial, gives 0.
                    maxCodigo = (codigoMax != null ? (codigoMax.length() > inicial ? Long.parseLong(codigoMax.substring(inicial, fim))+1 : 0) : 0);
                    
                    int maxLength = listTxtCodigo[posicaoCampo+1].getMaxLength();
                    // Zero-pads to the next field's max length, so 13 becomes "00013" for the
                    // 5-char middle field.
                    listTxtCodigo[posicaoCampo+1].setText(String.format("%0"+maxLength+"d", maxCodigo));
                    
                    buf.append(listTxtCodigo[posicaoCampo+1].getText());
                    
                    // Recursing with the next position proposes the sequence once the middle
                    // segment is set, e.g. looking up the prefix "0100013".
                    this.procuraCodigo(posicaoCampo+1);
                }
                else {
                    int i = posicaoCampo;
                    // With no matching record, later fields are emptied. This loop runs only for
                    // position 0, where it clears the middle field. The new name field is cleared
                    // inside the same loop.
                    while(i < (listTxtCodigo.length - 2)) {
                        listTxtCodigo[i+1].setText(String.format(""));
                        txtAb25nome.setText(String.format(""));
                        i++;
                    }
                    
                    // An unmatched prefix at position 1 resets the sequence to zeros, e.g. "000"
                    // for its max length of 3.
                    if (posicaoCampo == 1) {
                        listTxtCodigo[posicaoCampo+1].setText(String.format("%0"+listTxtCodigo[posicaoCampo+1].getMaxLength()+"d", 0));
                    }
                }
            }
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao encontrar próximo código.");
        }
    }
    
    private void txtAb25codigoKeyReleased(java.awt.event.KeyEvent evt) {                                          
        procuraCodigo(0);
    }                                         

    private void txtAb25codigo1KeyReleased(java.awt.event.KeyEvent evt) {                                           
        procuraCodigo(1);
    }                                          

    /**
     * Builds the full code from all three fields; if an Ab25 record with that unique key exists,
     * it warns and returns focus to the sequence field.
     */
    private void txtAb25codigo2FocusLost(java.awt.event.FocusEvent evt) {                                         
        String codigo = txtAb25codigo.getValorString() + txtAb25codigo1.getValorString() + txtAb25codigo2.getValorString();
        Ab25 ab25 = ab25Dao.findByUniqueKey(codigo);
        
        if (ab25 != null) {
            Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
            txtAb25codigo2.requestFocus();
        }
    }                                        

    /**
     * Trata se as informações informadas para o processo são válidas.
     * @return Verdadeiro se o processo é válido
     */
    private boolean validarProcesso() {
        // Concatenates the three code fields into the full new code used by the code checks below;
        // checks run in order and the first failure shows a warning and returns false.
        StringBuffer buf = new StringBuffer("");
        for(int i = 0; i <= listTxtCodigo.length-1; i++) buf.append(listTxtCodigo[i].getText());
        
        // The duplicate-plate lookup runs only for plates above zero; a null count is treated as
        // no duplicate.
        if (txtAb25chapaNova.getValorInteger() > 0) {
            Integer resultado = ab25Dao.findCountChapaByChapa(txtAb25chapaNova.getValorInteger());
            if (resultado != null && resultado > 0) {
                Mensagem.exibirMensagem("Número de chapa já existe.", TipoMensagem.WARNING);
                txtAb25chapaNova.requestFocus();
                return false;
            }
        }
        
        //Verifica se valor a ser transferido é menor que zero
        if (txtEc03vaNovo.getValorDecimal().compareTo(0.0) < 0) {
            Mensagem.exibirMensagem("Valor do novo bem não pode ser menor que zero.", TipoMensagem.WARNING);
            txtEc03vaNovo.requestFocus();
            return false;
        }
        
        //Verifica se valor a ser transferido é maior que o valor atual do bem
        if (txtEc03vaNovo.getValorDecimal().compareTo(txtEc03va.getValorDecimal()) > 0) {
            Mensagem.exibirMensagem("Valor do novo bem não pode ser maior que o valor do bem a ser dividido.", TipoMensagem.WARNING);
            txtEc03vaNovo.requestFocus();
            return false;
        }
        
        if (controleEc03.getObjeto() != null) {
            //Verifica se o código do novo bem é igual ao código do bem a ser dividido
            if (nvgAb25Codigo.getValorString().equalsIgnoreCase(buf.toString())) {
                Mensagem.exibirMensagem("Código do novo bem não pode ser igual ao código do bem a ser dividido.", TipoMensagem.WARNING);
                return false;
            }
            
            //Verifica se grupo existe como bem
            Ab25 ab25Grupo = ab25Dao.findByUniqueKey(txtAb25codigo.getValorString());
            if (ab25Grupo == null) {
                Mensagem.exibirMensagem("Código informado como grupo do bem não existe.", TipoMensagem.WARNING);
                return false;
            }
            
            //Verifica se todos os códigos foram digitados corretamente
            if (buf.length() < 10) {
                Mensagem.exibirMensagem("Número de dígitos do código do bem informado está incorreto.", TipoMensagem.WARNING);
                return false;
            }
            
            return true;
        }
        else {
            Mensagem.exibirMensagem("Necessário informar o bem a dividir.", TipoMensagem.WARNING);
            nvgAb25Codigo.requestFocus();
            return false;
        }
    }

    /**
     * Dispara após clique do botão OK 
     */
    private void btnOKActionPerformed(ActionEvent e) {
        //Verifica se processo é válido
        if (!validarProcesso()) return;
        
        // Runs only after validation passed; a ValidacaoException from the process is shown as a
        // warning, and any other exception goes to TelaErro.
        try {
            //Confirmação do usuário
            int retorno = Mensagem.exibirMensagem("Confirma a divisão do bem?", TipoMensagem.QUESTION);
            // A return value of 1 from the confirmation question ends the handler without
            // dividing.
            if (retorno == 1) return;
            
            // The division runs inside MultitecSwingThread; when iniciaExecucao returns false, the
            // handler returns, so no success message shows and the dialog stays open.
            if (!new MultitecSwingThread("Aguarde...", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The code is rebuilt from the three fields inside the thread, the same way as
                    // in validarProcesso.
                    StringBuffer buf = new StringBuffer("");
                    for(int i = 0; i <= listTxtCodigo.length-1; i++) buf.append(listTxtCodigo[i].getText());
                    
                    SAP0201BO sap0201BO = ProcessoMultitec.factory.getSAP0201BO();
                    // Hands the thread's control object to the business object before the call.
                    sap0201BO.setControleThread(getControleThread());
                    // Passes the loaded Ec03 record together with the new value, code, name, plate
                    // and description typed in the bottom panel.
                    sap0201BO.dividirBens((Ec03) controleEc03.getObjeto(), txtEc03vaNovo.getValorDecimal(), buf.toString(), txtAb25nome.getValorString(), txtAb25chapaNova.getValorInteger(), txtDescrComplemNova.getValorString());
                    
                    return true;
                }
            }.iniciaExecucao()) {
                return;
            }
            
            Mensagem.exibirMensagem("Divisão de bens realizada com sucesso.");
            // The dialog closes only after a successful division.
            this.dispose();
        }
        catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao dividir bens.");
        }
    }

    /**
     * The accessors below return the live component instances, so any change made through them
     * changes this dialog.
     */
    public Label getLabel() {
        return label;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel18() {
        return label18;
    }

    public Label getLabel19() {
        return label19;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLblAb20Codigo() {
        return lblAb20Codigo;
    }

    public Label getLblAb20Nome() {
        return lblAb20Nome;
    }

    public TextFieldData getLblAb25Aquisicao() {
        return lblAb25Aquisicao;
    }

    public TextFieldInteger getTxtAb25chapa() {
        return txtAb25chapa;
    }

    public Label getLblAb25Nome() {
        return lblAb25Nome;
    }

    public Label getNomeLabel() {
        return nomeLabel;
    }

    public TextFieldNavegacao getNvgAb25Codigo() {
        return nvgAb25Codigo;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextFieldInteger getTxtAb25chapaNova() {
        return txtAb25chapaNova;
    }

    public TextFieldString getTxtAb25codigo() {
        return txtAb25codigo;
    }

    public TextFieldString getTxtAb25codigo1() {
        return txtAb25codigo1;
    }

    public TextFieldString getTxtAb25codigo2() {
        return txtAb25codigo2;
    }

    public TextFieldString getTxtAb25nome() {
        return txtAb25nome;
    }

    public TextArea getTxtDescrComplem() {
        return txtDescrComplem;
    }

    public TextArea getTxtDescrComplemNova() {
        return txtDescrComplemNova;
    }

    public TextFieldDecimal getTxtEc03va() {
        return txtEc03va;
    }

    public TextFieldDecimal getTxtEc03vaNovo() {
        return txtEc03vaNovo;
    }

    public Button getBtnOK() {
        return btnOK;
    }

    /**
     * Returns the array itself; replacing an element changes which field procuraCodigo and the
     * code concatenations read.
     */
    public TextFieldString[] getListTxtCodigo() {
        return listTxtCodigo;
    }
}
