/*
 * A Swing registration screen for Dc05 records, which link a document type (Ab15) to the document
 * value fields that play six roles: value, fine, interest, charges, discount and net. windowLoad
 * fills two maps that translate between value-field numbers and display names. exibirObjeto and
 * the focus handler of the type field rebuild the six combos from the value fields the chosen Ab15
 * flags. comporObjeto reads the selected names back into field numbers on the Dc05. The combos and
 * both maps are shared state, so the maps must be loaded before a record is shown or composed.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Map;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.scc.Dc05;

/**
 * Cadastro da tabela DC05 - Tabela de alinhamento dos valores dos documentos
 * <BR>
 * @see TelaCadastro
 */
public class SCC0102 extends TelaCadastro{
    
    private Label label1;
    private TextFieldNavegacao nvgDc05tipo;
    private Label lblAb15nome;
    private Panel panel1;
    private Label label2;
    private Label label3;
    private Label label4;
    private Label label5;
    private Label label6;
    private Label label7;
    private ComboBox cmbDc05valor;
    private ComboBox cmbDc05multa;
    private ComboBox cmbDc05juros;
    private ComboBox cmbDc05liquido;
    private ComboBox cmbDc05desconto;
    private ComboBox cmbDc05encargos;
    private Label label8;

    private ControleDeNavegacao controleDc05tipo;
    /**
     * Display name to value-field number, filled in windowLoad; comporObjeto uses it to turn a
     * selected combo text back into a number.
     */
    private Map<String, Integer> mapCpoByNome;
    /**
     * Value-field number to display name, the reverse of mapCpoByNome; it supplies both the combo
     * items and the name to select for a stored number.
     */
    private Map<Integer, String> mapNomeByCpo;
    
    private Ab01DAO ab01dao;
    private Ab01BO ab01bo;
    
    /**
     * Construtor padrão, configura a interface gráfica
     * @param parent janela proprietária
     */
    public SCC0102(Frame parent) {
        // Hands the base TelaCadastro the owner window and a fresh Dc05 instance before the
        // components are built.
        super(parent, new Dc05());
        
        setTitle("SCC0102 - Alinhamento de Valores");
        initComponents();
    }

    protected void initComponents() {
        
        label1 = new Label();
        nvgDc05tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        panel1 = new Panel();
        label2 = new Label();
        label3 = new Label();
        label4 = new Label();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        cmbDc05valor = new ComboBox();
        cmbDc05multa = new ComboBox();
        cmbDc05juros = new ComboBox();
        cmbDc05liquido = new ComboBox();
        cmbDc05desconto = new ComboBox();
        cmbDc05encargos = new ComboBox();
        label8 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager every child is placed by setBounds, which is why the preferred
        // sizes below are computed by hand.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Documento");
        contentPane.add(label1);
        label1.setBounds(5, 9, 54, 14);

        // The document type code typed here accepts at most 5 characters.
        nvgDc05tipo.setMaxLength(5);
        // Leaving the type field rebuilds the combos in insert mode and runs the unique-key check;
        // see nvgDc05tipoFocusLost.
        nvgDc05tipo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgDc05tipoFocusLost(e);
            }
        });
        contentPane.add(nvgDc05tipo);
        nvgDc05tipo.setBounds(64, 3, 67, 20);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15nome);
        lblAb15nome.setBounds(133, 3, 223, 20);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);

            //---- label2 ----
            label2.setText("Valor");
            panel1.add(label2);
            // Labels sit 7 pixels below the top of their combos (27 against 20, and so on) so that
            // text lines up with the 21-pixel-high combos.
            label2.setBounds(new Rectangle(new Point(7, 27), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Multa");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 57), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Juros");
            panel1.add(label4);
            label4.setBounds(new Rectangle(new Point(7, 87), label4.getPreferredSize()));

            //---- label5 ----
            label5.setText("Encargos");
            panel1.add(label5);
            label5.setBounds(new Rectangle(new Point(241, 27), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Desconto");
            panel1.add(label6);
            label6.setBounds(new Rectangle(new Point(241, 57), label6.getPreferredSize()));

            //---- label7 ----
            label7.setText("L\u00edquido");
            panel1.add(label7);
            label7.setBounds(new Rectangle(new Point(241, 87), label7.getPreferredSize()));
            panel1.add(cmbDc05valor);
            // Only this combo takes its height from its preferred size; the other five are fixed
            // at 21.
            cmbDc05valor.setBounds(40, 20, 180, cmbDc05valor.getPreferredSize().height);
            panel1.add(cmbDc05multa);
            cmbDc05multa.setBounds(40, 50, 180, 21);
            panel1.add(cmbDc05juros);
            cmbDc05juros.setBounds(40, 80, 180, 21);
            panel1.add(cmbDc05liquido);
            cmbDc05liquido.setBounds(290, 80, 180, 21);
            panel1.add(cmbDc05desconto);
            cmbDc05desconto.setBounds(290, 50, 180, 21);
            panel1.add(cmbDc05encargos);
            cmbDc05encargos.setBounds(290, 20, 180, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The panel's size is the furthest right and bottom edge of its children; for
                // example the right-column combos end at 290 + 180 = 470. Only right and bottom
                // insets are added, because child x/y values already sit inside the left and top
                // insets.
                for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        }
        contentPane.add(panel1);
        panel1.setBounds(3, 30, 479, 114);

        //---- label8 ----
        label8.setText("<html>Obs: O alinhamento de valores é aplicado na importação de documentos financeiros que dispõe somente dos valores acima e precisam ser relacionados aos valores do documento informado, e também na atualização dos documentos de comissão na liberação do movimento financeiro.</html>");
        contentPane.add(label8);
        label8.setBounds(6, 145, 474, 59);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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

        // pack relies on the content-pane preferred size computed just above, and the window is
        // then centred over its owner.
        pack();
        setLocationRelativeTo(getOwner());

        ab01dao = RootDAO.factory.getAb01DAO();
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        
        // The navigation control ties the code field to ab15codigo and the bevelled label to
        // ab15nome; its getObjeto later supplies the chosen Ab15 for the combos, the unique-key
        // check and the record.
        controleDc05tipo = new ControleDeNavegacao(Ab15.class);
        controleDc05tipo.adicionaComponente(nvgDc05tipo, "ab15codigo");
        controleDc05tipo.adicionaComponente(lblAb15nome, "ab15nome");
        
        label8.setFont(SwingConstants.FONTE_LABEL_BOLD);
        
        super.setEntidadesObrigatorias(Ab15.class);
        
        super.setComponenteFocoDefault(nvgDc05tipo);
        // Focus runs down the left column (value, fine, interest) and then down the right column
        // (charges, discount, net), matching the screen layout.
        super.setFocusOrder(nvgDc05tipo, cmbDc05valor, cmbDc05multa, cmbDc05juros, cmbDc05encargos, cmbDc05desconto, cmbDc05liquido);
        
    }

    @Override
    protected void windowLoad() {
        // Both maps must be loaded here because every combo fill, selection and readback depends
        // on them.
        setMensagem("Carregando nomes dos valores");
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
        mapCpoByNome = ab01bo.comporCposValoresByNome();
        // o item vazio das combos corresponde ao campo 130
        mapCpoByNome.put("", 130);
        mapNomeByCpo.put(130, "");
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec vo) {

        Dc05 dc05 = (Dc05) vo;
        
        // The combos are rebuilt for this record's type first, so the names selected below are
        // looked up among the items for that type.
        configurarComboValor(dc05.getAb15());
        // A record with no Ab15 clears the navigation field by passing a null id.
        controleDc05tipo.setObjetoIdTextFieldNavegacao(dc05.getAb15() == null ? null : dc05.getAb15().getAb15id());
        // Each stored field number is shown by its name; for example a stored 130 maps to "" and
        // selects the blank item.
        cmbDc05valor.setSelectedItem(mapNomeByCpo.get(dc05.getDc05valor()));
        cmbDc05multa.setSelectedItem(mapNomeByCpo.get(dc05.getDc05multa()));
        cmbDc05juros.setSelectedItem(mapNomeByCpo.get(dc05.getDc05juros()));
        cmbDc05encargos.setSelectedItem(mapNomeByCpo.get(dc05.getDc05encargos()));
        cmbDc05desconto.setSelectedItem(mapNomeByCpo.get(dc05.getDc05desconto()));
        cmbDc05liquido.setSelectedItem(mapNomeByCpo.get(dc05.getDc05liquido()));
        
        // The record's level is shown in the base-class level field.
        txtNivel.setValor(dc05.getDc05nv());

    }

    @Override
    protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {

        Dc05 dc05 = (Dc05) vo;

        // The owning company is resolved from the system variables, using the centralizing-company
        // name the entity reports.
        dc05.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(dc05.getNomeEmpCentralizadora()));
        dc05.setAb15((Ab15) controleDc05tipo.getObjeto());
        // The selected item's text is turned back into a field number. The blank item gives 130.
        // If no item is selected, the number already stored in the record is kept.
        dc05.setDc05valor(cpoSelecionado(cmbDc05valor, dc05.getDc05valor()));
        dc05.setDc05multa(cpoSelecionado(cmbDc05multa, dc05.getDc05multa()));
        dc05.setDc05juros(cpoSelecionado(cmbDc05juros, dc05.getDc05juros()));
        dc05.setDc05encargos(cpoSelecionado(cmbDc05encargos, dc05.getDc05encargos()));
        dc05.setDc05desconto(cpoSelecionado(cmbDc05desconto, dc05.getDc05desconto()));
        dc05.setDc05liquido(cpoSelecionado(cmbDc05liquido, dc05.getDc05liquido()));
        // Stamps the record with the last-change date supplied by the base class.
        dc05.setDc05du(super.getDataUsrUltimaAlteracao());
        dc05.setDc05nv(txtNivel.getValorInteger());

    }

    /**
     * Turns a combo's selected text into a field number: nothing selected returns atual, the blank
     * item returns 130, and any text missing from mapCpoByNome yields whatever the map gives for
     * an unknown key.
     */
    private Integer cpoSelecionado(ComboBox cmb, Integer atual) {
        Object item = cmb.getSelectedItem();
        return item == null ? atual : mapCpoByNome.get(item.toString());
    }

    private void nvgDc05tipoFocusLost(FocusEvent e) {
        // Only when inserting ("i") does choosing a type rebuild the combos; in other modes the
        // items built by exibirObjeto stay as they are.
        if (super.getOperacao().equals("i")) {
            configurarComboValor((Ab15) controleDc05tipo.getObjeto());
        }
        
        // The uniqueness check runs on every focus loss, whatever the operation.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Uniqueness is on dc05tipo within the company clause that RootDAO appends with AND; the
        // tipo parameter is the chosen Ab15's id, or null when none is chosen.
        return ParametrosWhere.createWhere(
                "dc05tipo = :tipo " + RootDAO.getWhereEmpresa("AND", Dc05.class, getIdClientServer()), 
                "tipo", controleDc05tipo.getObjeto() == null ? null : controleDc05tipo.getObjeto().getValorId());
    }

    /**
     * Rebuilds all six combos the same way so they always offer identical choices, with the blank
     * item first. With a null ab15 only the blank item remains. Any exception is passed to
     * TelaErro, and the combos are left as far as the fill got.
     */
    private void configurarComboValor(Ab15 ab15) {

        try {
            cmbDc05valor.removeAllItems();
            cmbDc05multa.removeAllItems();
            cmbDc05juros.removeAllItems();
            cmbDc05encargos.removeAllItems();
            cmbDc05desconto.removeAllItems();
            cmbDc05liquido.removeAllItems();

            cmbDc05valor.addItem("");
            cmbDc05multa.addItem("");
            cmbDc05juros.addItem("");
            cmbDc05encargos.addItem("");
            cmbDc05desconto.addItem("");
            cmbDc05liquido.addItem("");

            if (ab15 != null) {

                // Field numbers 0 to 129 are tried; a number appears only if the type flags it and
                // mapNomeByCpo has a name for it, so a flagged number without a name is skipped.
                for (int i = 0; i < 130; i++) {

                    if (verificaValorDocumento(i, ab15)) {

                        String campo = mapNomeByCpo.get(i);
                        if (campo != null) {
                            cmbDc05valor.addItem(campo);
                            cmbDc05multa.addItem(campo);
                            cmbDc05juros.addItem(campo);
                            cmbDc05encargos.addItem(campo);
                            cmbDc05desconto.addItem(campo);
                            cmbDc05liquido.addItem(campo);
                        }

                    }
                }
                
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao configurar as combos de valores do documento.");
        }
    }

    /**
     * A value field belongs to the document type when its getValor flag is exactly 1; a null type
     * has none.
     */
    private boolean verificaValorDocumento(Integer numero, Ab15 ab15) {

        if (ab15 == null) {
            return false;
        }

        return ab15.getValor(numero).intValue() == 1;
    }

    /**
     * The accessors below return the screen's components and its DAO as they are, with no other
     * logic.
     */
    public TextFieldNavegacao getNvgDc05tipo() {
        return nvgDc05tipo;
    }

    public Ab01DAO getAb01dao() {
        return ab01dao;
    }

    public ComboBox getCmbDc05desconto() {
        return cmbDc05desconto;
    }

    public ComboBox getCmbDc05encargos() {
        return cmbDc05encargos;
    }

    public ComboBox getCmbDc05juros() {
        return cmbDc05juros;
    }

    public ComboBox getCmbDc05liquido() {
        return cmbDc05liquido;
    }

    public ComboBox getCmbDc05multa() {
        return cmbDc05multa;
    }

    public ComboBox getCmbDc05valor() {
        return cmbDc05valor;
    }

    public ControleDeNavegacao getControleDc05tipo() {
        return controleDc05tipo;
    }

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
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

	public Label getLabel7() {
		return label7;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Panel getPanel1() {
		return panel1;
	}
	
}
