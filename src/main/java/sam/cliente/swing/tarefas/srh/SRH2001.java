/*
 * Maintains Fa20 records, each with a code, a description, an MTE code, a size and notes, on a
 * hand-placed form. When the base screen reports operation "i", operarTela asks Fa20DAO for the
 * last code and pre-fills the next one. Leaving the code field runs a unique-key check, whose
 * filter comes from getWhereValidacaoUniqueKey. exibirObjeto and comporObjeto copy values between
 * the form and the entity, and comporObjeto also sets the company, the last-change stamp and the
 * level. fa20dao is set in initComponents, which the constructor runs, so it has to run before
 * operarTela.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa20DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.srh.Fa20;

public class SRH2001 extends TelaCadastro{
    private TextFieldString txtFa20Codigo;
    private TextFieldString txtFa20Descricao;
    private TextFieldString txtFa20MTE;
    private TextFieldString txtFa20Tamanho;
    private Label label1;
    private Label label2;
    private Label label3;
    private Label label4;
    private Label label5;
    private ScrollPane scrollPane8;
    private TextArea txtFa20Obs;

    /**
     * Used only by operarTela to look up the last code.
     */
    private Fa20DAO fa20dao;




    public SRH2001(Frame frame){
        super(frame, new Fa20());
        setTitle("SRH2001 - Equipamentos de prote\u00e7\u00e3o");
        initComponents();
    }

    private void initComponents()
    {
        txtFa20Codigo = new TextFieldString();
        txtFa20Descricao = new TextFieldString();
        txtFa20MTE = new TextFieldString();
        txtFa20Tamanho = new TextFieldString();
        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        label4 = new Label();
        label5 = new Label();
        scrollPane8 = new ScrollPane();
        txtFa20Obs = new TextArea();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        txtFa20Codigo.setMaxLength(10);
        // Each time the code field loses focus the check runs again, so edits to the code are
        // checked before saving.
        txtFa20Codigo.addFocusListener(new FocusAdapter(){
            public void focusLost(FocusEvent focusevent){
                txtFa20CodigoFocusLost(focusevent);
            }
        });
        contentPane.add(txtFa20Codigo);
        txtFa20Codigo.setBounds(62, 5, 80, 20);

        txtFa20Descricao.setMaxLength(40);
        contentPane.add(txtFa20Descricao);
        txtFa20Descricao.setBounds(235, 5, 290, 20);

        txtFa20MTE.setMaxLength(15);
        contentPane.add(txtFa20MTE);
        txtFa20MTE.setBounds(62, 31, 115, 20);

        txtFa20Tamanho.setMaxLength(6);
        contentPane.add(txtFa20Tamanho);
        txtFa20Tamanho.setBounds(235, 31, 51, 20);

        label1.setText("C\u00f3digo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(3, 11), label1.getPreferredSize()));

        label2.setText("C\u00f3digo MTE");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(3, 37), label2.getPreferredSize()));

        label3.setText("Descri\u00e7\u00e3o");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(186, 11), label3.getPreferredSize()));

        label4.setText("Tamanho");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(186, 37), label4.getPreferredSize()));

        label5.setText("Observa\u00e7\u00f5es");
        contentPane.add(label5);
        label5.setBounds(new Rectangle(new Point(3, 60), label5.getPreferredSize()));

        scrollPane8.setViewportView(txtFa20Obs);
        contentPane.add(scrollPane8);
        scrollPane8.setBounds(3, 75, 522, 145);

        // Same as the panel rule: the description field and the notes pane both end at x 525, and
        // the pane ends at y 75+145=220, giving 525×220 plus the right and bottom insets for
        // pack().
        Dimension dimension = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++){
            Rectangle rectangle = contentPane.getComponent(i).getBounds();
            dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
            dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
        }
        Insets insets = contentPane.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        contentPane.setMinimumSize(dimension);
        contentPane.setPreferredSize(dimension);
        pack();
        setLocationRelativeTo(getOwner());

        // Has to be assigned before operarTela runs, or the lookup there would hit a null DAO.
        fa20dao = RootDAO.factory.getFa20DAO();

        super.setComponenteFocoDefault(txtFa20Codigo);
        super.setFocusOrder(txtFa20Codigo, txtFa20Descricao, txtFa20MTE, txtFa20Tamanho, txtFa20Obs);
    }

    protected void operarTela(){
        // Does nothing unless the operation is "i". The field is cleared first, so a code that is
        // not numeric, or no code at all, leaves it blank.
        if(super.getOperacao().equals("i")){
            txtFa20Codigo.setText("");
            String ultimoCodigoEP = fa20dao.findUltimoCodigoEP();
            if(ultimoCodigoEP != null){
                boolean numerico = true;
                // The loop stops at the first non-digit, so a code such as "EP12" is not
                // incremented.
                for(int indice = 0; indice < ultimoCodigoEP.length(); indice++){
                    if(!Character.isDigit(ultimoCodigoEP.charAt(indice))){
                        numerico = false;
                        break;
                    }
                }
                if(numerico){
                    Long ultimo = Long.parseLong(ultimoCodigoEP);
                    Long ultimoRef = ultimo++;
                    // Pads back to the width of the old code, so "0041" gives 42 and then "0042".
                    // "%04d" is only a minimum width, so "9999" gives "10000", one digit longer.
                    txtFa20Codigo.setValor(String.format("%0" + ultimoCodigoEP.length() + "d", ultimo));
                }
            }
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec multitec){
        Fa20 fa = (Fa20)multitec;
        txtFa20Codigo.setValor(fa.getFa20codigo());
        txtFa20Descricao.setValor(fa.getFa20descr());
        txtFa20MTE.setValor(fa.getFa20codmte());
        txtFa20Tamanho.setValor(fa.getFa20tam());
        txtFa20Obs.setValor(fa.getFa20obs());
    }

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException{
        Fa20 fa = (Fa20)multitec;
        fa.setFa20codigo(txtFa20Codigo.getValorString());
        fa.setFa20descr(txtFa20Descricao.getValorString());
        fa.setFa20codmte(txtFa20MTE.getValorString());
        fa.setFa20tam(txtFa20Tamanho.getValorString());
        fa.setFa20obs(txtFa20Obs.getValorString());
        // The company is the centralizing company looked up by the name the entity returns.
        fa.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fa.getNomeEmpCentralizadora()));
        fa.setFa20du(super.getDataUsrUltimaAlteracao());
        // txtNivel is inherited from the base screen, not declared here.
        fa.setFa20nv(txtNivel.getValorInteger());
    }

    private void txtFa20CodigoFocusLost(FocusEvent event){
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey(){
        // Joins the typed code with the default clause RootDAO builds for Fa20 and this client
        // server, so the same code can be checked within that scope.
        return ParametrosWhere.createWhere("fa20codigo = :codigo " + RootDAO.getWherePadrao("AND", Fa20.class, getIdClientServer()), "codigo", txtFa20Codigo.getValorString());
    }

	public TextFieldString getTxtFa20Codigo() {
		return txtFa20Codigo;
	}

	public TextFieldString getTxtFa20Descricao() {
		return txtFa20Descricao;
	}

	public TextFieldString getTxtFa20MTE() {
		return txtFa20MTE;
	}

	public TextFieldString getTxtFa20Tamanho() {
		return txtFa20Tamanho;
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

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtFa20Obs() {
		return txtFa20Obs;
	}
}
