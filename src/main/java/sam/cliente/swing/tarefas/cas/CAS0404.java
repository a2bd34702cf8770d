/*
 * A modal Swing dialog lets the user choose a text file, a bank code and three pairs of start/end
 * positions: one pair for the agency and one for each of two CEPs. It previews the agency/CEP
 * ranges that CAS0404BO extracts from the file in a grid, then imports them. Visualizar validates
 * the fields, calls exibirArquivoTexto and fills sprResultado, enabling Importar only if every
 * row's CEPs have exactly 8 characters. Importar validates again, asks for confirmation and runs
 * importarArquivoTexto on a MultitecSwingThread. Both actions share one business object, fetched
 * during initComponents, and both go through Validar first.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.apache.commons.collections.MultiHashMap;

import sam.business.cas.CAS0404BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;

/**
 * Dialog screen built on TelaProcesso; all layout is absolute, and its state is held in the
 * component fields below.
 */
public class CAS0404 extends TelaProcesso
{
    private Label label1;
    /**
     * Path of the source file, read with getValorString; Validar requires it to be non-blank and
     * to exist on disk.
     */
    private TextFieldArquivo txtArquivoImportar;
    private Label label2;
    /**
     * Bank code passed first to both business calls; it is limited to 999 and must be nonzero.
     */
    private TextFieldInteger txtBancoDestino;
    private ScrollPane scrollPane1;
    /**
     * Result grid with three read-only columns (agency text, start CEP, end CEP), filled only by
     * the preview.
     */
    private Spread sprResultado;
    private Button btnVisualizar;
    private Button btnImportar;
    /**
     * Obtained from ProcessoMultitec.factory at the end of initComponents; every action after
     * construction relies on it being set.
     */
    private CAS0404BO cas0404bo;
    private Panel panel1;
    private Label label8;
    private Label label9;
    /**
     * Start and end positions for the agency; Validar requires both nonzero with start not greater
     * than end.
     */
    private TextFieldInteger txtAgencia1;
    private TextFieldInteger txtAgencia2;
    private Panel panel2;
    private Label label10;
    private Label label11;
    /**
     * Start and end positions of the first CEP, validated the same way as the agency pair.
     */
    private TextFieldInteger txtCepInicial1;
    private TextFieldInteger txtCepInicial2;
    private Panel panel3;
    private Label label3;
    private Label label4;
    /**
     * Start and end positions of the second CEP, validated the same way as the other pairs.
     */
    private TextFieldInteger txtCepFim1;
    private TextFieldInteger txtCepFim2;

    /**
	 * Construtor da classe.
	 */
    public CAS0404(Frame pFrame)
    {
        // The owner frame goes to TelaProcesso. The title is set before the components are built,
        // and modality is set last, once layout and pack() are done.
        super(pFrame);
        // setTitulo da tela
        this.setTitle("CAS0404 - Bancos por CEP");
        initComponents();
        this.setModal(true);
    }

    /**
     * Método responsável por carregar e posicionar todos
     * componentes da tela.
     */
    protected void initComponents()
    {
        label1 = new Label();
        txtArquivoImportar = new TextFieldArquivo();
        label2 = new Label();
        txtBancoDestino = new TextFieldInteger();
        scrollPane1 = new ScrollPane();
        sprResultado = new Spread();
        btnVisualizar = new Button();
        btnImportar = new Button();
        panel1 = new Panel();
        label8 = new Label();
        label9 = new Label();
        txtAgencia1 = new TextFieldInteger();
        txtAgencia2 = new TextFieldInteger();
        panel2 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtCepInicial1 = new TextFieldInteger();
        txtCepInicial2 = new TextFieldInteger();
        panel3 = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtCepFim1 = new TextFieldInteger();
        txtCepFim2 = new TextFieldInteger();
        
        // Each time the window opens, Importar is disabled, so an import is only possible after a
        // preview has enabled it.
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });

        //---- Criação de objeto ----

        //======== Container ========
        {
            Container contentPane = this.getContentPane();
            // With a null layout every component is placed by setBounds, so the preferred-size
            // blocks below must work out sizes by hand.
            contentPane.setLayout(null);

            //---- label1 ----
            label1.setText("Local\\Nome do arquivo texto a importar");
            contentPane.add(label1);
            label1.setBounds(8, 0, 312, 20);

            //---- txtArquivoImportar ----
            contentPane.add(txtArquivoImportar);
            txtArquivoImportar.setBounds(8, 20, 393, 20);

            //---- label2 ----
            label2.setText("Banco");
            contentPane.add(label2);
            label2.setBounds(8, 52, 32, 16);
            
            //---- txtBancoDestino ----
            txtBancoDestino.setExibeDefault(false);
            // A maximum of 999 keeps the bank code to at most three digits.
            txtBancoDestino.setMaxValue(999L);
            contentPane.add(txtBancoDestino);
            // The width is fixed at 30 while the height follows the field's preferred height, so
            // the text is not clipped vertically.
            txtBancoDestino.setBounds(43, 47, 30, txtBancoDestino.getPreferredSize().height);

            //======== scrollPane1 ========
            scrollPane1.setBorder(new TitledBorder(null, "Resultados", TitledBorder.LEFT, TitledBorder.TOP));

            //---- sprResultado ----
            scrollPane1.setViewportView(sprResultado);
            contentPane.add(scrollPane1);
            // The grid starts at y 147, just below the three position panels, which span y 73 to
            // 146.
            scrollPane1.setBounds(5, 147, 312, 262);

            //---- btnVisualizar ----
            btnVisualizar.setText("Visualizar");
            btnVisualizar.setMnemonic('V');
            btnVisualizar.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    btnVisualizarActionPerformed(e);
                }
            });
            contentPane.add(btnVisualizar);
            // Both buttons sit at x 320, to the right of the last panel, which ends at x 316.
            btnVisualizar.setBounds(320, 119, 81, 25);

            //---- btnImportar ----
            btnImportar.setText("Importar");
            btnImportar.setMnemonic('I');
            btnImportar.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    btnImportarActionPerformed(e);
                }
            });
            contentPane.add(btnImportar);
            btnImportar.setBounds(320, 154, 81, 25);

            //======== panel1 ========
            panel1.setBorder(new TitledBorder("Ag\u00eancia"));
            // The panel has its own null layout, so its children are placed relative to the panel,
            // inside its titled border.
            panel1.setLayout(null);

            //---- label8 ----
            label8.setText("Inicial");
            label8.setVerticalAlignment(SwingConstants.BOTTOM);
            panel1.add(label8);
            label8.setBounds(10, 19, label8.getPreferredSize().width, 20);

            //---- label9 ----
            label9.setText("Final");
            label9.setVerticalAlignment(SwingConstants.BOTTOM);
            panel1.add(label9);
            label9.setBounds(10, 44, 27, 20);

            //---- txtAgencia1 ----
            txtAgencia1.setExibeDefault(false);
            txtAgencia1.setMaxValue(999L);
            panel1.add(txtAgencia1);
            txtAgencia1.setBounds(42, 19, 30, txtAgencia1.getPreferredSize().height);

            //---- txtAgencia2 ----
            txtAgencia2.setExibeDefault(false);
            txtAgencia2.setMaxValue(999L);
            panel1.add(txtAgencia2);
            txtAgencia2.setBounds(42, 44, 30, txtAgencia2.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child. For
                // example, txtAgencia2 at x 42 with width 30 reaches 72. Only the right and bottom
                // insets are added, because child coordinates already include the left and top.
                for(int i = 0; i < panel1.getComponentCount(); i++)
                {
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
            contentPane.add(panel1);
            // The fixed bounds given here set the shown size, since the content pane has no layout
            // manager to apply the preferred size just computed.
            panel1.setBounds(5, 73, 82, 73);

            //======== panel2 ========
            panel2.setBorder(new TitledBorder("CEP Inicial"));
            panel2.setLayout(null);

            //---- label10 ----
            label10.setText("Inicial");
            label10.setVerticalAlignment(SwingConstants.BOTTOM);
            panel2.add(label10);
            label10.setBounds(8, 19, label10.getPreferredSize().width, 20);

            //---- label11 ----
            label11.setText("Final");
            label11.setVerticalAlignment(SwingConstants.BOTTOM);
            panel2.add(label11);
            label11.setBounds(8, 44, 27, 20);

            //---- txtCepInicial1 ----
            txtCepInicial1.setExibeDefault(false);
            // Position fields in this panel accept values up to 99999999.
            txtCepInicial1.setMaxValue(99999999L);
            panel2.add(txtCepInicial1);
            txtCepInicial1.setBounds(42, 19, 65, txtCepInicial1.getPreferredSize().height);

            //---- txtCepInicial2 ----
            txtCepInicial2.setExibeDefault(false);
            txtCepInicial2.setMaxValue(99999999L);
            panel2.add(txtCepInicial2);
            txtCepInicial2.setBounds(42, 44, 65, txtCepInicial2.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++)
                {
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
            contentPane.add(panel2);
            // The three panels sit side by side at x 5, 86 and 201, all at the same y and height.
            panel2.setBounds(86, 73, 116, 73);

            //======== panel3 ========
            panel3.setBorder(new TitledBorder("CEP Final"));
            panel3.setLayout(null);

            //---- label3 ----
            label3.setText("Inicial");
            label3.setVerticalAlignment(SwingConstants.BOTTOM);
            panel3.add(label3);
            label3.setBounds(8, 19, label3.getPreferredSize().width, 20);

            //---- label4 ----
            label4.setText("Final");
            label4.setVerticalAlignment(SwingConstants.BOTTOM);
            panel3.add(label4);
            label4.setBounds(8, 44, 27, 20);

            //---- txtCepFim1 ----
            txtCepFim1.setExibeDefault(false);
            txtCepFim1.setMaxValue(99999999L);
            panel3.add(txtCepFim1);
            txtCepFim1.setBounds(42, 19, 65, txtCepFim1.getPreferredSize().height);

            //---- txtCepFim2 ----
            txtCepFim2.setExibeDefault(false);
            txtCepFim2.setMaxValue(99999999L);
            panel3.add(txtCepFim2);
            // Same sizing rule as the agency fields: fixed width 65 and the field's preferred
            // height.
            txtCepFim2.setBounds(42, 44, 65, txtCepFim2.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel3.getComponentCount(); i++)
                {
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
            contentPane.add(panel3);
            panel3.setBounds(201, 73, 115, 73);

            { // compute preferred size
                // This gives the content pane a preferred size covering every child, so the pack()
                // that follows sizes the dialog to fit them. It must run after all components are
                // added and bounded.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < contentPane.getComponentCount(); i++)
                {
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
        }

        pack();
        // Centering on the owner comes after pack(), so the final dialog size is known.
        setLocationRelativeTo(getOwner());
        //---- Configurações adicionais ----
        btnImportar.setMnemonic(KeyEvent.VK_I);
        btnVisualizar.setMnemonic(KeyEvent.VK_V);
        // The column names set here are the keys used by setValueAt in the preview. Renaming a
        // column means changing those calls too.
        sprResultado.adicionaColuna(new ColunaString(16).setNome("Ag\u00eancia").setEditavel(false));
        // Integer column bounded 0 to 99999999, so any parsed 8-digit CEP fits.
        sprResultado.adicionaColuna(new ColunaInteger(false,false,0L,99999999L).setNome("CEP inicial").setEditavel(false));
        sprResultado.adicionaColuna(new ColunaInteger(false,false,0L,99999999L).setNome("CEP final").setEditavel(false));
        // The grid is configured only after all three columns are added.
        sprResultado.configuraSpread();
        //---- Setar componente que recebe foco inicial ----
        setComponenteFocoInicial(txtArquivoImportar);
        // One business object serves both the preview and the import.
        cas0404bo = ProcessoMultitec.factory.getCAS0404BO();
        // Tab order runs file, bank, the three position pairs, then the two buttons.
        super.setFocusOrder(txtArquivoImportar,txtBancoDestino,txtAgencia1,txtAgencia2,txtCepInicial1,txtCepInicial2,txtCepFim1,txtCepFim2,btnVisualizar,btnImportar);
    }

    /**
     * Runs once the dialog first appears; see the listener registered in initComponents.
     */
    private void thisWindowOpened(WindowEvent e)
    {
        btnImportar.setHabilitado(false);
    }
    
    /**
     * Preview. It validates the fields, asks the business object to parse the file with the
     * current positions, and adds one grid row per map key. Importar stays enabled only if every
     * entry has two 8-character CEPs and parses without error. An empty map only shows a message.
     * Errors from reading the file reach the outer catch.
     */
    private void btnVisualizarActionPerformed(ActionEvent e)
    {
        try
        {
            if (!Validar())
                return;
            
            // Holds the values of the key being handled: index 0 is the agency, 1 the start CEP
            // and 2 the end CEP, all as strings.
            List<String> arrListAgenciaCep = null;
            // Importar is disabled and the grid cleared before reading, so a failed preview never
            // leaves old rows with import enabled.
            btnImportar.setHabilitado(false);
            sprResultado.apagarSpread();
            // pega HashTable e método que pega valores (Chave)\valor\lista
            MultiHashMap mapAgenciaCep = cas0404bo.exibirArquivoTexto(txtBancoDestino.getValorInteger(),
                                                             txtArquivoImportar.getValorString(),
                                                             txtAgencia1.getValorInteger(),
                                                             txtAgencia2.getValorInteger(),
                                                             txtCepInicial1.getValorInteger(),
                                                             txtCepInicial2.getValorInteger(),
                                                             txtCepFim1.getValorInteger(),
                                                             txtCepFim2.getValorInteger());

            // Se HashTable tiver valores
            if(mapAgenciaCep.size() > 0)
            {                               
                // This inner catch covers failures while filling the grid, such as a non-numeric
                // CEP, and keeps them apart from file-read errors.
                try
                {
                    // Enabled up front; any invalid entry or exception below turns it off again.
                    btnImportar.setHabilitado(true);
                    
                    // Varre HashTable
                    Iterator itAgenciaCep = mapAgenciaCep.keySet().iterator();
                    // Rows are added in the map's key-set order. The code treats each key's stored
                    // values as a list and reads them by index.
                    while (itAgenciaCep.hasNext())
                        {
                            // Pega agência
                            Object key = itAgenciaCep.next();
							
                            // Pega Lista (agência, CEP inicial e CEP final do respectivo arquivo
                            arrListAgenciaCep = (List) mapAgenciaCep.get(key);
                            // Se CEP inicial e CEP final estiverem de acordo ...
                            if(arrListAgenciaCep.get(1).length() == 8
                               && arrListAgenciaCep.get(2).length() == 8)
                            {
                                // insere parametros no spread e vai posicionado
                                sprResultado.addRow();
                                txtAgencia1.requestFocus();
                                // Each value goes into the row just appended, at index
                                // getRowCount() - 1.
                                sprResultado.setValueAt((String)arrListAgenciaCep.get(0), sprResultado.getRowCount() - 1, "Ag\u00eancia");
                                txtCepInicial1.requestFocus();
                                // The 8-character text is parsed to an int, so "01310100" is
                                // stored as 1310100 and shows without its leading zero. Non-digit
                                // text throws NumberFormatException, which the inner catch
                                // handles.
                                sprResultado.setValueAt(Integer.valueOf(Integer.parseInt(arrListAgenciaCep.get(1))), sprResultado.getRowCount() - 1, "CEP inicial");
                                txtCepFim1.requestFocus();
                                sprResultado.setValueAt(Integer.valueOf(Integer.parseInt(arrListAgenciaCep.get(2))), sprResultado.getRowCount() - 1, "CEP final");
                            }
                            // Senão não se poderá importar o arquivo
                            else
                            {
                                // The first bad entry disables Importar and ends the loop. Rows
                                // already added stay visible, and later keys are not shown.
                                btnImportar.setHabilitado(false);
                                txtCepInicial1.requestFocus();
                                Mensagem.exibirMensagem("Par\u00e2metros de CEP inicial/CEP final inv\u00e1lido. Intervalo posi\u00e7\u00e3o inicial e posi\u00e7\u00e3o final incorreto.", TipoMensagem.ERROR);
                                return;
                            }
                        }
                }
                catch(Exception exceptionImportValue)
                {
                    // A parse or grid error leaves Importar disabled and reports the error with a
                    // hint to check the position ranges.
                    btnImportar.setHabilitado(false);
                    TelaErro.trataErro(exceptionImportValue, "Par\u00e2metro fornecido para importa\u00e7\u00e3o incorreto. Verifique os intervalos 'DadoInicial/DadoFinal'.");
                }
            }
            else
                Mensagem.exibirMensagem("Nenhum conte\u00fado encontrado em " + txtArquivoImportar.getValorString() + ".");
        }
        catch(Exception exceptionImport)
        {
            // Focus goes back to the file field before the error dialog is shown.
            txtArquivoImportar.requestFocus();
            TelaErro.trataErro(exceptionImport, "Erro ao tentar visualizar arquivo texto " + txtArquivoImportar.getText() + ", verifique a integridade do mesmo.");
        }        
    }
    
    /**
     * Import. It validates, asks for confirmation, then runs the import in a MultitecSwingThread
     * using the field values as they are at that moment. These may differ from the values used for
     * the preview, because Importar does not check that they match.
     */
    private void btnImportarActionPerformed(ActionEvent e)
    {
        try
        {
            // Validation runs again because the fields stay editable after a preview.
            if (!Validar())
                return;	            

            // Only an explicit yes starts the import; any other answer does nothing.
            if (Mensagem.exibirMensagem("Confirma importa\u00e7\u00e3o do arquivo " + txtArquivoImportar.getValorString() + "?", TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION)
            {
                new MultitecSwingThread("Aguarde... Importanto CEP's do banco " + txtBancoDestino.getValorInteger(), true) { 	
                    // execucao returns true on success and false otherwise, and it declares
                    // ThreadCanceladaException alongside general exceptions.
                    public boolean execucao() throws Exception,ThreadCanceladaException {	
                        //seta ThreadFilha
                        cas0404bo.setControleThread(getControleThread());
                        if (cas0404bo.importarArquivoTexto( txtBancoDestino.getValorInteger(),
                                                            txtArquivoImportar.getValorString(),
                                                            txtAgencia1.getValorInteger(),
                                                            txtAgencia2.getValorInteger(),
                                                            txtCepInicial1.getValorInteger(),
                                                            txtCepInicial2.getValorInteger(),
                                                            txtCepFim1.getValorInteger(),
                                                            txtCepFim2.getValorInteger()))
                        {
                            Mensagem.exibirMensagem("Arquivo importado com sucesso");
                            // On success the preview is cleared and Importar disabled, so a new
                            // preview is needed before importing again.
                            sprResultado.apagarSpread();
                            btnImportar.setHabilitado(false);
                            txtArquivoImportar.requestFocus();
                            return true;
                        }
                        else
                        {
                            Mensagem.exibirMensagem("Arquivo n\u00e3o importado.");
                            // On failure the grid and button are left as they were, so the user
                            // can retry with the same preview.
                            return false;
                        }
                    }
                }.iniciaExecucao();
            }
        }
        catch(Exception exceptionImport)
        {
            // Exceptions raised here, for example while validating or building the thread, are
            // shown with a generic import error.
            TelaErro.trataErro(exceptionImport, "Erro ao importar arquivo texto.");
        }
    }
    
    /**
     * Checks the fields in a fixed order and stops at the first failure. It shows a message,
     * usually moves focus to the faulty field, and returns false. It requires a non-blank file
     * that exists, a nonzero bank, and for each position pair nonzero values with start not
     * greater than end. For example, agency 5 to 3 is rejected and 3 to 3 is accepted.
     */
    private boolean Validar()
    {
        // Trimming makes a field holding only spaces count as empty.
        if (txtArquivoImportar.getText().trim().length() == 0)
        {
            Mensagem.exibirMensagem("Arquivo origem n\u00e3o pode estar vazio.", TipoMensagem.WARNING);
            txtArquivoImportar.requestFocus();
            return false;
        }
        
        String nomeArquivo = txtArquivoImportar.getValorString();
        // Existence is checked on the value returned by getValorString; this check does not move
        // focus.
        if (!(new File(nomeArquivo).exists()))
        {
            Mensagem.exibirMensagem("Arquivo " + nomeArquivo + " inexistente.", TipoMensagem.ERROR);
            return false;
        }        
        
        // The null test comes first so the short-circuit prevents unboxing a null Integer in the
        // == 0 comparison.
        if (txtBancoDestino.getValorInteger() == null || txtBancoDestino.getValorInteger() == 0)
        {
            Mensagem.exibirMensagem("Banco destino n\u00e3o pode ser zero.", TipoMensagem.ERROR);
            txtBancoDestino.requestFocus();
            return false;
        }
        
        if (txtAgencia1.getValorInteger() == null || txtAgencia1.getValorInteger() == 0)
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o inicial da ag\u00eancia n\u00e3o pode ser zero.", TipoMensagem.WARNING);
            txtAgencia1.requestFocus();
            return false;
        }

        if (txtAgencia2.getValorInteger() == null || txtAgencia2.getValorInteger() == 0)
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o final da ag\u00eancia n\u00e3o pode ser zero.", TipoMensagem.WARNING);
            txtAgencia2.requestFocus();
            return false;
        }

        // The comparison unboxes both values; this is only reached because the null checks above
        // have already passed.
        if (txtAgencia1.getValorInteger() > txtAgencia2.getValorInteger())
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o inicial da ag\u00eancia n\u00e3o pode maior do que a final.", TipoMensagem.WARNING);
            txtAgencia1.requestFocus();
            return false;
        }



        if (txtCepInicial1.getValorInteger() == null || txtCepInicial1.getValorInteger() == 0)
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o inicial do primeiro CEP n\u00e3o pode ser zero.", TipoMensagem.WARNING);
            txtCepInicial1.requestFocus();
            return false;
        }
        if (txtCepInicial2.getValorInteger() == null || txtCepInicial2.getValorInteger() == 0)
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o final do primeiro CEP n\u00e3o pode ser zero.", TipoMensagem.WARNING);
            txtCepInicial2.requestFocus();
            return false;
        }
        // Start must not exceed end; equal values are allowed.
        if (txtCepInicial1.getValorInteger() > txtCepInicial2.getValorInteger())
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o inicial do primeiro CEP n\u00e3o pode ser maior do que a final.", TipoMensagem.WARNING);
            txtCepInicial1.requestFocus();
            return false;
        }
        

        if (txtCepFim1.getValorInteger() == null || txtCepFim1.getValorInteger() == 0)
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o inicial do segundo CEP n\u00e3o pode ser zero.", TipoMensagem.WARNING);
            txtCepFim1.requestFocus();
            return false;
        }
        if (txtCepFim2.getValorInteger() == null || txtCepFim2.getValorInteger() == 0)
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o final do segundo CEP n\u00e3o pode ser zero.", TipoMensagem.WARNING);
            txtCepFim2.requestFocus();
            return false;
        }
        // Last range check. After it, every field used by the business calls is non-null.
        if (txtCepFim1.getValorInteger() > txtCepFim2.getValorInteger())
        {
            Mensagem.exibirMensagem("Posi\u00e7\u00e3o inicial do segundo CEP n\u00e3o pode ser maior do que a final.", TipoMensagem.WARNING);
            txtCepFim1.requestFocus();
            return false;
        }

        // Reached only when every check above has passed.
        return true;
    }
    /**
     * The getters below return the component fields themselves, so callers work with the live
     * widgets of this dialog.
     */
    public Button getBtnImportar()
    {
        return btnImportar;
    }

    public Button getBtnVisualizar()
    {
        return btnVisualizar;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public Label getLabel10()
    {
        return label10;
    }

    public Label getLabel11()
    {
        return label11;
    }

    public Label getLabel2()
    {
        return label2;
    }

    public Label getLabel3()
    {
        return label3;
    }

    public Label getLabel4()
    {
        return label4;
    }

    public Label getLabel8()
    {
        return label8;
    }

    public Label getLabel9()
    {
        return label9;
    }

    public Panel getPanel1()
    {
        return panel1;
    }

    public Panel getPanel2()
    {
        return panel2;
    }

    public Panel getPanel3()
    {
        return panel3;
    }

    public ScrollPane getScrollPane1()
    {
        return scrollPane1;
    }

    public Spread getSprResultado()
    {
        return sprResultado;
    }

    public TextFieldInteger getTxtAgencia1()
    {
        return txtAgencia1;
    }

    public TextFieldInteger getTxtAgencia2()
    {
        return txtAgencia2;
    }

    public TextFieldArquivo getTxtArquivoImportar()
    {
        return txtArquivoImportar;
    }

    public TextFieldInteger getTxtBancoDestino()
    {
        return txtBancoDestino;
    }

    public TextFieldInteger getTxtCepFim1()
    {
        return txtCepFim1;
    }

    public TextFieldInteger getTxtCepFim2()
    {
        return txtCepFim2;
    }

    public TextFieldInteger getTxtCepInicial1()
    {
        return txtCepInicial1;
    }

    public TextFieldInteger getTxtCepInicial2()
    {
        return txtCepInicial2;
    }
}
