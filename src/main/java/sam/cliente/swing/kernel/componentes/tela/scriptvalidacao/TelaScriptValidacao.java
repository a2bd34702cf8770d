/*
 * Provides a modal dialog in which a user writes, validates, compiles and stores Groovy validation
 * scripts tied to the events of an owning task window. At construction it resolves the task's
 * screen class, loads that class's stored Aa37 records and builds the UI. On first opening it
 * fills the event combo box and the component grid by reflecting over the class's declared fields.
 * Each Evento in the combo box carries its Aa37 record, which comporAa37 creates or updates from
 * the editor text before Aa37DAO persists it. The editada flag is set by key presses and cleared
 * after each save, and it decides whether changing event or closing prompts for a save.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import groovy.ui.ConsoleTextEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import org.apache.commons.beanutils.PropertyUtils;
import org.codehaus.groovy.control.CompilationFailedException;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteCustomizado;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldComposto;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.DialogMultitec;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.cas.Aa37DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa37;

public class TelaScriptValidacao extends JDialog {
    private JPanel panel4;
    private JPanel panel7;
    private TabbedPane panel1;
    private ConsoleTextEditor txaAa37script;
    private ScrollPane scrollPane3;
    private TextArea txaAa37scriptcomp;
    private JPanel panel9;
    private JPanel panel8;
    private JButton btnValidarScript;
    private JButton btnCompilar;
    private JButton btnSalvar;
    private JPanel panel10;
    private JLabel lblScript;
    private JPanel panel3;
    private ScrollPane scrollPane2;
    private Spread sprComponentes;
    private JPanel panel2;
    private JLabel label1;
    private ComboBox cmbAa37evento;
    private JPanel panel5;
    private JButton btnNomesComponentes;
    /**
     * One compiler instance is reused for both validating and compiling; each call receives the
     * resolved screen class together with the script text.
     */
    private final ScriptCompiler scriptCompiler;
    /**
     * Aa37 records of the resolved class, read once in the constructor; getAa37ByNome searches
     * only this list, so a record created later is reachable only through the Evento that holds
     * it.
     */
    private List<Aa37> aa37s;

    /**
     * Owning task window; its public getters are read by reflection, and it is disposed together
     * with this dialog on closing and on save or compile failures.
     */
    private final DialogMultitec tarefa;
    /**
     * Class found by obterClass; its declared fields define the listed components and events, and
     * its name is the key used to load and create records.
     */
    private final Class cls;
    /**
     * Guards thisWindowOpened so the combo box and grid are filled at most once, even if the
     * opened event repeats.
     */
    private boolean iniciada = false;
    /**
     * True once a key with a defined character is pressed in the editor; cleared after every
     * successful save or compile.
     */
    private boolean editada = false;

    public TelaScriptValidacao(DialogMultitec tarefa) {
        super(tarefa, true);
        scriptCompiler = new ScriptCompiler();
        this.tarefa = tarefa;
        // cls must be set before carregarAa37s, which queries by cls.getName(). aa37s must be
        // loaded before the window opens, because each Evento built there looks up its record in
        // that list.
        this.cls = obterClass(tarefa.getClass());
        carregarAa37s();
        initComponents();
    }

    /**
     * Obtem a classe da tarefa.<br/>
     * Percorre a cadeia de superclasses ate encontrar a classe que estende diretamente TelaCadastro, TelaProcesso ou TelaRelatorio.
     *
     * @param c Classe para validacao
     * @return A classe da tarefa.
     */
    private Class obterClass(Class c) {
        // Reaching a class without a superclass ends the walk, so for a task not derived from any
        // of the three screen types the result is Object.class. Example: for A extends B extends
        // TelaProcesso, A's superclass B does not match, so the call recurses on B, whose
        // superclass matches, and B is returned.
        if (c.getSuperclass() == null) {
            return c;
        } else if (c.getSuperclass().equals(TelaCadastro.class)
                || c.getSuperclass().equals(TelaProcesso.class)
                || c.getSuperclass().equals(TelaRelatorio.class)) {
            return c;
        } else {
            return obterClass(c.getSuperclass());
        }
    }

    private void initComponents() {
        panel4 = new JPanel();
        panel7 = new JPanel();
        panel1 = new TabbedPane();
        txaAa37script = new ConsoleTextEditor();
        scrollPane3 = new ScrollPane();
        txaAa37scriptcomp = new TextArea();
        this.panel9 = new JPanel();
        this.panel8 = new JPanel();
        btnValidarScript = new JButton();
        btnCompilar = new JButton();
        btnSalvar = new JButton();
        panel10 = new JPanel();
        lblScript = new JLabel();
        panel3 = new JPanel();
        scrollPane2 = new ScrollPane();
        sprComponentes = new Spread();
        panel2 = new JPanel();
        label1 = new JLabel();
        cmbAa37evento = new ComboBox();
        panel5 = new JPanel();
        btnNomesComponentes = new JButton();

        //======== this ========
        setTitle("Script de Valida\u00e7\u00e3o");
        setModal(true);
        // With DISPOSE_ON_CLOSE the windowClosing handler runs first, so the save prompt appears
        // before the dialog is disposed.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                thisWindowClosing(e);
            }

            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout(10, 10));

        //======== panel4 ========
        {
            panel4.setBorder(new EmptyBorder(5, 5, 5, 5));
            panel4.setLayout(new BorderLayout());

            //======== panel7 ========
            {
                panel7.setBorder(new TitledBorder("Scripts"));
                panel7.setLayout(new BorderLayout());

                //======== panel1 ========
                {

                    //---- txaAa37script ----

                    panel1.addTab("Script em edi\u00e7\u00e3o", txaAa37script);

                    //======== scrollPane3 ========
                    {

                        //---- txaAa37scriptcomp ----
                        txaAa37scriptcomp.setLineWrap(false);
                        txaAa37scriptcomp.setWrapStyleWord(false);
                        txaAa37scriptcomp.setEditable(false);
                        scrollPane3.setViewportView(txaAa37scriptcomp);
                    }
                    // The second tab shows the last compiled text read-only; exibirScripts fills
                    // it from the selected record.
                    panel1.addTab("Script compilado", scrollPane3);

                }
                panel7.add(panel1, BorderLayout.CENTER);

                //======== panel9 ========
                {
                    panel9.setLayout(new BorderLayout());

                    //======== panel8 ========
                    {
                        panel8.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));

                        //---- btnValidarScript ----
                        btnValidarScript.setText("Validar Script");
                        btnValidarScript.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                btnValidarScriptActionPerformed(e);
                            }
                        });
                        panel8.add(btnValidarScript);

                        //---- btnCompilar ----
                        btnCompilar.setText("Compilar Script");
                        btnCompilar.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                btnCompilarActionPerformed(e);
                            }
                        });
                        panel8.add(btnCompilar);

                        //---- btnSalvar ----
                        btnSalvar.setText("Salvar Script em Edi\u00e7\u00e3o");
                        btnSalvar.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                btnSalvarActionPerformed(e);
                            }
                        });
                        panel8.add(btnSalvar);
                    }
                    panel9.add(panel8, BorderLayout.CENTER);

                    //======== panel10 ========
                    {
                        panel10.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

                        //---- lblScript ----
                        lblScript.setText("ATEN\u00c7\u00c3O! O Script em edi\u00e7\u00e3o est\u00e1 diferente do Script compilado, para que seu Script seja executado voc\u00ea deve compil\u00e1-lo");
                        lblScript.setForeground(Color.red);
                        // Stays hidden until exibirScripts finds that the stored edited and
                        // compiled texts differ.
                        lblScript.setVisible(false);
                        panel10.add(lblScript);
                    }
                    panel9.add(panel10, BorderLayout.NORTH);
                }
                panel7.add(panel9, BorderLayout.SOUTH);
            }
            panel4.add(panel7, BorderLayout.CENTER);

            //======== panel3 ========
            {
                panel3.setBorder(new TitledBorder("Componentes"));
                panel3.setPreferredSize(new Dimension(300, 155));
                panel3.setLayout(new BorderLayout());

                //======== sprComponentes ========
                {
                    sprComponentes.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            sprComponentesMouseClicked(e);
                        }
                    });
                }
                scrollPane2.setViewportView(sprComponentes);
                panel3.add(scrollPane2, BorderLayout.CENTER);
            }
            panel4.add(panel3, BorderLayout.EAST);

            //======== panel2 ========
            {
                panel2.setLayout(new BorderLayout(10, 0));

                //---- label1 ----
                label1.setText("Evento");
                panel2.add(label1, BorderLayout.WEST);

                //---- cmbAa37evento ----
                cmbAa37evento.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        cmbAa37eventoItemStateChanged(e);
                    }
                });
                panel2.add(cmbAa37evento, BorderLayout.CENTER);
            }
            panel4.add(panel2, BorderLayout.NORTH);

            //======== panel5 ========
            {
                panel5.setLayout(new FlowLayout(FlowLayout.RIGHT, 20, 3));

                //---- btnNomesComponentes ----
                btnNomesComponentes.setText("Ver Nome dos Componentes");
                btnNomesComponentes.setMnemonic('V');
                btnNomesComponentes.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnNomesComponentesActionPerformed(e);
                    }
                });
                panel5.add(btnNomesComponentes);
            }
            panel4.add(panel5, BorderLayout.SOUTH);
        }
        contentPane.add(panel4, BorderLayout.CENTER);
        setSize(1020, 760);
        setLocationRelativeTo(getOwner());

        //---- definindo colunas sprComponente
        this.sprComponentes.adicionaColuna(new ColunaString().setNome("Componente"));
        this.sprComponentes.adicionaColuna(new ColunaString().setNome("Tipo Retorno"));
        // The grid is read-only, with no row insertion or deletion; rows come only from
        // thisWindowOpened, and double-clicking a row inserts its name into the script.
        this.sprComponentes.setDisableAllCells(true);
        this.sprComponentes.setPermiteExclusao(false);
        this.sprComponentes.setPermiteInclusao(false);

        MetodosDiversos.retiraEnterComoTab(txaAa37script);
        sprComponentes.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        // The listener goes on the inner editor returned by getTextEditor, where typing happens,
        // rather than on the ConsoleTextEditor wrapper.
        txaAa37script.getTextEditor().addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                txaAa37scriptKeyPressed(e);
            }
        });
    }

    private void thisWindowOpened(WindowEvent e) {
        if (iniciada) {
            return;
        }
        this.iniciada = true;
        try {
            // Events supplied by the task come first, each with an empty description. Button
            // events found among the fields follow in the order getDeclaredFields returns, which
            // Java does not guarantee.
            List<String> eventosParaScript = this.tarefa.getEventosParaScript();
            if (eventosParaScript != null) {
                for (String s : eventosParaScript) {
                    Evento evento = new Evento(s, "", getAa37ByNome(s));
                    cmbAa37evento.addItem(evento);
                }
            }
            // The TreeMap keeps component names sorted, so grid rows appear alphabetically. A
            // later put with the same name replaces the return type, which lets a customized
            // component override a field of the same name.
            Map<String, String> mapas = new TreeMap<String, String>();

            // Only fields declared directly on cls are examined, not those of its superclasses or
            // of a task subclass below it.
            Field[] declaredFields = cls.getDeclaredFields();
            for (int i = 0; i < declaredFields.length; i++) {
                String nome = declaredFields[i].getName();
                try {
                    // PropertyUtils reads the value through a public getter named after the field.
                    // Fields without one raise NoSuchMethodException, and the empty handlers below
                    // skip them silently.
                    Object propriedade = PropertyUtils.getProperty(tarefa, nome);
                    if (propriedade instanceof EditableComponent) {
                        mapas.put(nome, ((EditableComponent) propriedade).getTipoRetorno());
                    } else if (propriedade instanceof Button) {
                        Button b = (Button) propriedade;
                        // Buttons labeled "..." are left out. Every other button becomes an event
                        // named after its field, with the label text, stripped of HTML by
                        // extractText, as its description.
                        if (!b.getText().equals("...")) {
                            Evento evento = new Evento(nome, extractText(b.getText()), getAa37ByNome(nome));
                            cmbAa37evento.addItem(evento);
                        }
                    }
                } catch (NoSuchMethodException ex) {
                } catch (InvocationTargetException ex) {
                } catch (IllegalAccessException ex) {
                }
            }
            // A task with no events closes the dialog right after showing the message; the return
            // skips filling the grid.
            if (cmbAa37evento.getItemCount() == 0) {
                Mensagem.exibirMensagem("Esta tarefa n\u00e3o possui Evento para o Script de Valida\u00e7\u00e3o");
                this.dispose();
                return;
            }
            if (this.tarefa instanceof TelaCadastro) {
                // Customized components of a TelaCadastro are listed under their script tooltip
                // name; the cast assumes each wrapped component is an EditableComponent.
                ComponenteCustomizado[] componentesCustomizados = ((TelaCadastro) this.tarefa).getComponentesCustomizados();
                if (componentesCustomizados != null && componentesCustomizados.length > 0) {
                    for (ComponenteCustomizado componente : componentesCustomizados) {
                        mapas.put(componente.getScriptToolTipName(), ((EditableComponent) componente.getComponente()).getTipoRetorno());
                    }
                }
            }
            for (String nome : mapas.keySet()) {
                // Each name adds one row and fills it at the last index, getRowCount() - 1.
                this.sprComponentes.addRow();
                this.sprComponentes.setValueAt(nome, this.sprComponentes.getRowCount() - 1, "Componente");
                this.sprComponentes.setValueAt(mapas.get(nome), this.sprComponentes.getRowCount() - 1, "Tipo Retorno");
            }
        } catch (Exception ex) {
            // Any failure while loading, including a failed cast above, is reported and leaves the
            // dialog open with whatever was filled so far.
            TelaErro.trataErro(ex, "Erro ao carregar dados para cria\u00e7\u00e3o de Script");
        }
    }

    private void thisWindowClosing(WindowEvent e) {
        // Pending edits for the selected event are offered for saving. Both the task and this
        // dialog are then disposed, so closing the script dialog also closes the task window.
        salvarAlteracao((Evento) cmbAa37evento.getSelectedItem());
        tarefa.dispose();
        dispose();
    }

    private void txaAa37scriptKeyPressed(KeyEvent e) {
        // Action keys such as arrows or Shift report CHAR_UNDEFINED and leave the flag alone,
        // while typed characters, Backspace included, mark the script as edited. Text inserted
        // from the grid through setText does not pass through here.
        if (Character.isDefined(e.getKeyChar())) {
            editada = true;
        }
    }

    private void btnSalvarActionPerformed(ActionEvent e) {
        try {
            // Saves without asking and without compiling. salvar handles its own errors, so this
            // catch only sees failures outside it, such as a failed cast of the selected item.
            salvar((Evento) cmbAa37evento.getSelectedItem());
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao salvar Script.");
            tarefa.dispose();
            dispose();
        }
    }

    private void cmbAa37eventoItemStateChanged(ItemEvent e) {
        // When the selection changes, JComboBox reports DESELECTED for the old item before
        // SELECTED for the new one. Edits are therefore saved against the old Evento, taken from
        // the event rather than from getSelectedItem, before exibirScripts replaces the editor
        // text.
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            salvarAlteracao((Evento) e.getItem());
        }

        if (e.getStateChange() == ItemEvent.SELECTED) {
            exibirScripts();
        }

    }

    private void btnNomesComponentesActionPerformed(ActionEvent e) {
        try {
            // The task is switched into its name-viewing mode, and at the end this dialog is
            // hidden, not disposed, so the name adapters can be used on the task window.
            tarefa.configuraTelaVisualizarNomes();
            Field[] declaredFields = cls.getDeclaredFields();
            for (int i = 0; i < declaredFields.length; i++) {
                String nome = declaredFields[i].getName();
                try {
                    Object propriedade = PropertyUtils.getProperty(tarefa, nome);
                    // TabbedPanes are re-enabled so tabs can be switched while inspecting names.
                    if (propriedade instanceof TabbedPane) {
                        ((TabbedPane) propriedade).setEnabled(true);
                    } else if (propriedade instanceof EditableComponent) {
                        // For a Spread the adapter is attached to the grid itself and also to its
                        // parent container, so clicks around the rows reach it as well.
                        if (propriedade instanceof Spread) {
                            Spread spread = (Spread) propriedade;
                            adicionaAdapterToolTip(nome, spread);
                            if (spread.getParent() != null) {
                                spread.getParent().addMouseListener(new NomeMouseAdapter(nome));
                            }
                        } else {
                            adicionaAdapterToolTip(nome, ((ComponenteMultitec) propriedade));
                        }
                    } else if (propriedade instanceof Button) {
                        adicionaAdapterToolTip(nome, ((ComponenteMultitec) propriedade));
                    }
                } catch (NoSuchMethodException ex) {
                } catch (InvocationTargetException ex) {
                } catch (IllegalAccessException ex) {
                }
            }
            if (this.tarefa instanceof TelaCadastro) {
                ComponenteCustomizado[] componentesCustomizados = ((TelaCadastro) this.tarefa).getComponentesCustomizados();
                if (componentesCustomizados != null && componentesCustomizados.length > 0) {
                    for (ComponenteCustomizado componente : componentesCustomizados) {
                        // Customized components use their script tooltip name, the same name shown
                        // in the grid.
                        adicionaAdapterToolTip(componente.getScriptToolTipName(), (ComponenteMultitec) componente.getComponente());
                    }
                }
            }
            this.setVisible(false);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao configurar tela para visualizar nome dos componentes");
        }
    }

    private void sprComponentesMouseClicked(MouseEvent e) {
        // Only double clicks act. Example: with the caret at offset 5 and row txtValor selected,
        // obterValor("txtValor") is inserted at offset 5 and the whole text is replaced through
        // setText.
        if (e.getClickCount() == 2) {
            try {
                int linha = sprComponentes.getSelectedRow();
                String codigo = "obterValor(\"" + sprComponentes.getValorString(linha, "Componente") + "\")";
                int posicao = this.txaAa37script.getTextEditor().getCaretPosition();
                StringBuilder codigoAtual = new StringBuilder(this.txaAa37script.getTextEditor().getText());
                codigoAtual.insert(posicao, codigo);
                this.txaAa37script.getTextEditor().setText(codigoAtual.toString());
                this.txaAa37script.requestFocus();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao incluir campo selecionado ao Script");
            }
        }
    }

    private void btnValidarScriptActionPerformed(ActionEvent e) {
        try {
            String script = this.txaAa37script.getTextEditor().getText();
            // Empty text is rejected before compiling. Unlike compiling, validation stores nothing
            // and leaves the edited flag unchanged.
            if (script == null || script.length() == 0) {
                Mensagem.exibirMensagem("Informe o Script para validar", TipoMensagem.WARNING);
                return;
            }
            // The cursor is reset in finally so it returns to normal even when compilation throws;
            // the exception then reaches the catches below.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                this.scriptCompiler.compilarScript(cls, script);
            } finally {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            Mensagem.exibirMensagem("Script validado com sucesso");
        } catch (CompilationFailedException ex) {
            TelaErro.trataErro(ex, "Script inv\u00e1lido. Mensagem retornada pelo compilador:\n" + ex.getMessage());
        } catch (ValidacaoException ex) {
            TelaErro.trataErro(ex, "Script inv\u00e1lido. Mensagem retornada pelo compilador:\n" + ex.getMessage());
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao validar Script");
        }
    }

    private void btnCompilarActionPerformed(ActionEvent e) {
        try {
            String script;
            Aa37 aa37;
            // Only NO_OPTION cancels; any other value returned by the question proceeds.
            if (Mensagem.exibirMensagem("Deseja compilar o Script? Ap\u00f3s a compila\u00e7\u00e3o o Script passar\u00e1 a ser executado por qualquer terminal que acesse a tarefa.",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            script = this.txaAa37script.getTextEditor().getText();
            if (script == null || script.length() == 0) {
                Mensagem.exibirMensagem("Informe o Script para compilar", TipoMensagem.WARNING);
                return;
            }
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            DialogMultitec instancia = null;
            // Compilation failures are handled here with an early return, so nothing is stored
            // when the script does not compile.
            try {
                this.scriptCompiler.compilarScript(cls, script);
            } catch (CompilationFailedException ex) {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                TelaErro.trataErro(ex, "Script inv\u00e1lido. Mensagem retornada pelo compilador:\n" + ex.getMessage());
                return;
            } catch (ValidacaoException ex) {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                TelaErro.trataErro(ex, "Script inv\u00e1lido. Mensagem retornada pelo compilador:\n" + ex.getMessage());
                return;
            } catch (Exception ex) {
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                TelaErro.trataErro(ex, "Erro ao validar Script");
                return;
            }
            // comporAa37 writes the editor text into the edited field, and that text is then
            // copied to the compiled field. After saving, both fields hold the same text, so
            // exibirScripts hides the warning label.
            aa37 = comporAa37((Evento) cmbAa37evento.getSelectedItem());
            aa37.setAa37scriptcomp(aa37.getAa37scriptedit());
            new Aa37DAO().saveOrUpdate(aa37);
            editada = false;
            exibirScripts();
            Mensagem.exibirMensagem("Script compilado com sucesso.");
        } catch (Exception ex) {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            TelaErro.trataErro(ex, "Erro ao compilar Script.");
            tarefa.dispose();
            dispose();
        } finally {
            // finally resets the cursor on every path, including the early returns above.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void exibirScripts() {
        if (((Evento) cmbAa37evento.getSelectedItem()).getAa37() != null) {
            // The editor shows the edited text and the read-only tab shows the compiled one. The
            // label warns whenever they differ, for example after saving an edit without compiling
            // it.
            txaAa37script.getTextEditor().setText(((Evento) cmbAa37evento.getSelectedItem()).getAa37().getAa37scriptedit());
            txaAa37scriptcomp.setValor(((Evento) cmbAa37evento.getSelectedItem()).getAa37().getAa37scriptcomp());
            lblScript.setVisible(!((Evento) cmbAa37evento.getSelectedItem()).getAa37().getAa37scriptedit().equals(((Evento) cmbAa37evento.getSelectedItem()).getAa37().getAa37scriptcomp()));
        } else {
            // An event without a stored record starts from an empty validar method template and a
            // cleared compiled tab.
            txaAa37script.getTextEditor().setText("public void validar(){\n\n\n}");
            txaAa37scriptcomp.limpaComponente();
            lblScript.setVisible(false);
        }
    }

    /**
     * Verifica se houve alteracao e se o usuario desja salvar
     *
     * @param evento Evento que deve ser salvo
     */
    private void salvarAlteracao(Evento evento) {
        // Nothing is asked when no key was typed since the last save or compile.
        if (editada) {
            // Any answer other than No leads to saving.
            if (Mensagem.exibirMensagem("O Script foi alterado deseja salvar?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            salvar(evento);
        }
    }

    private void salvar(Evento evento) throws CompilationFailedException {
        try {
            Aa37 aa37;
            // comporAa37 throws ValidacaoException for empty text. The catch below reports it like
            // any other failure and closes both the task and this dialog.
            aa37 = comporAa37(evento);
            new Aa37DAO().saveOrUpdate(aa37);
            editada = false;
            exibirScripts();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao salvar Script.");
            tarefa.dispose();
            dispose();
        }
    }

    private Aa37 comporAa37(Evento evento) {
        if (this.txaAa37script.getTextEditor().getText().length() == 0) {
            throw new ValidacaoException("Informe o Script");
        }

        // This record was either set from getAa37ByNome when the Evento was created or attached
        // below on a first save.
        Aa37 aa37 = evento.getAa37();

        // A new record is keyed by the resolved class name and the event name, which carregarAa37s
        // and getAa37ByNome match on later. Attaching it to the Evento makes later saves of that
        // event reuse the same object instead of building another.
        if (aa37 == null) {
            aa37 = new Aa37();
            aa37.setAa37tarefa(cls.getName());
            aa37.setAa37evento(evento.getNome());
            evento.setAa37(aa37);
        }
        // Only the edited text is set; the compiled text changes only in
        // btnCompilarActionPerformed.
        aa37.setAa37scriptedit(this.txaAa37script.getTextEditor().getText());
        return aa37;
    }

    private void carregarAa37s() {
        Aa37DAO aa37DAO = new Aa37DAO();
        // Loaded once; records saved later are not added to this list.
        aa37s = aa37DAO.findByTarefa(cls.getName());
    }

    private static void adicionaAdapterToolTip(final String nome, final ComponenteMultitec componente) {
        // The mouse listener goes where clicks land: the main inner component of a
        // TextFieldComposto, the parameters grid of a PanelCriterio plus that grid's parent, or
        // otherwise the component itself.
        if (componente instanceof TextFieldComposto) {
            ((TextFieldComposto) componente).getComponentePrincipal().addMouseListener(new NomeMouseAdapter(nome));
        } else if (componente instanceof PanelCriterio) {
            Spread sprParametros = ((PanelCriterio) componente).getSprParametros();
            sprParametros.addMouseListener(new NomeMouseAdapter(nome));
            if (sprParametros.getParent() != null) {
                sprParametros.getParent().addMouseListener(new NomeMouseAdapter(nome));
            }
        } else {
            componente.addMouseListener(new NomeMouseAdapter(nome));
        }
    }

    public static String extractText(final String html) throws IOException {
        // Text chunks are collected here in document order by the callback.
        final ArrayList<String> list = new ArrayList<String>();
        final ParserDelegator parser = new ParserDelegator();
        // Only text is kept; the empty handlers ignore tags, comments and parse errors.
        final HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {

            @Override
            public void handleText(final char[] data, final int pos) {
                list.add(new String(data));
            }

            @Override
            public void handleStartTag(final HTML.Tag tag, final MutableAttributeSet attribute, final int pos) {
            }

            @Override
            public void handleEndTag(final HTML.Tag t, final int pos) {
            }

            @Override
            public void handleSimpleTag(final HTML.Tag t, final MutableAttributeSet a, final int pos) {
            }

            @Override
            public void handleComment(final char[] data, final int pos) {
            }

            @Override
            public void handleError(final String errMsg, final int pos) {
            }
        };
        // The true flag makes the parser ignore any charset declaration in the markup.
        parser.parse(new StringReader(html), callback, true);
        StringBuilder result = new StringBuilder();
        for (String string : list) {
            // Each chunk is followed by one space, so the result ends with a space when any text
            // was found and is empty otherwise. For example, a label whose only text is Gravar
            // yields "Gravar ".
            result.append(string).append(" ");
        }
        return result.toString();

    }

    public Aa37 getAa37ByNome(String nome) {
        // The first record whose event name matches, ignoring case, wins; for example "btnSalvar"
        // matches a record stored as "BTNSALVAR". With no match the method returns null, which
        // makes exibirScripts show the template.
        for (Aa37 aa37 : aa37s) {
            if (aa37.getAa37evento().equalsIgnoreCase(nome)) {
                return aa37;
            }
        }
        return null;

    }
}
