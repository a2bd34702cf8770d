/*
 * Lets a user view, check and save Ab836 records, each linking an Ab83 worker to an Ab19 message
 * with a date, a print flag and a free-text note. The constructor gives the base screen the
 * entity, two column lists and a join to Ab83 and Ab19, then builds the form. The base screen
 * calls exibirObjeto to fill the fields from a record, validarRegistro to check them, and
 * comporObjeto to copy them back. Two ControleDeNavegacao objects hold the chosen worker and
 * message, and both the display and save paths go through them. getWhereNavegacao limits the
 * listed workers to the active company.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab836;

public class SRH0110 extends TelaCadastro
{
	private Panel panel1;
	private TextFieldNavegacao nvgAb83codigo;
	private Label label6;
	private TextFieldNavegacao nvgAb83nome;
	private TextFieldNavegacao nvgAb83codaux;
	private Label label1;
	private Label label2;
	private TextFieldNavegacao nvgAb19mensagem;
	private Label lblAb19mensagem;
	private Label label3;
	private TextFieldData txtData;
	private Label label4;
	private CheckBox chkImprimir;
	private Label label5;
	private ScrollPane scrollPane1;
	private TextArea txtDetalhamento;
	private ControleDeNavegacao controleAb83trab;
	private ControleDeNavegacao controleAb19mensagem;
	
	public SRH0110(Frame frame)
	{
		// Each entry in the first list is "column;label". Entries in the second list add a third
		// part, C or N. The join pulls the worker through ab836trab and the message through
		// ab836tipo, so the worker and message columns can appear next to the Ab836 columns.
		super(frame,new Ab836(),new String[]{
		"ab83codigo;C\u00f3digo",
		"ab83nome;Nome",
		"ab83codaux;C\u00f3digo Auxiliar",
		"ab19codigo;C\u00f3digo da Mensagem",
		"ab19descr;Descri\u00e7\u00e3o da Mensagem",
		"ab836data;Data",
		"ab836ficha;Imprimir na Ficha de registro",
		"ab836nota;Detalhamento da Nota",
		"ab83du;Data e Usu\u00e1rio da \u00faltima manuten\u00e7\u00e3o",
		"ab83nv;N\u00edvel de Acesso"},
		new String[]{
		"ab83codigo;C\u00f3digo;C",
		"ab83nome;Nome;C",
		"ab83codaux;C\u00f3digo Auxiliar;C",
		"ab19codigo;C\u00f3digo da Mensagem;N",
		"ab19descr;Descri\u00e7\u00e3o da Mensagem;N",
		"ab836data;Data;N",
		"ab836ficha;Imprimir na Ficha de registro;N",
		"ab836nota;Detalhamento da Nota;N",
		"ab83du;Data e Usu\u00e1rio da \u00faltima manuten\u00e7\u00e3o;N",
		"ab83nv;N\u00edvel de Acesso;N"},
	"INNER JOIN Ab83 ON ab83id = ab836trab INNER JOIN Ab19 ON ab19id = ab836tipo");
	
	setTitle("SRH0110 - Anota\u00e7\u00f5es");
	// Runs after setTitle, and all fields, layout and navigation controls exist once it returns.
	initComponents();
}

protected void initComponents()
{
	panel1 = new Panel();
	nvgAb83codigo = new TextFieldNavegacao();
	label6 = new Label();
	nvgAb83nome = new TextFieldNavegacao();
	nvgAb83codaux = new TextFieldNavegacao();
	label1 = new Label();
	label2 = new Label();
	nvgAb19mensagem = new TextFieldNavegacao();
	lblAb19mensagem = new Label();
	label3 = new Label();
	txtData = new TextFieldData();
	label4 = new Label();
	chkImprimir = new CheckBox();
	label5 = new Label();
	scrollPane1 = new ScrollPane();
	txtDetalhamento = new TextArea();
	
	Container contentPane = getContentPane();
	// A null layout means every component is placed by the setBounds calls that follow, and
	// preferred sizes must be computed by hand.
	contentPane.setLayout(null);
	
{
	panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
	panel1.setLayout(null);
	
	nvgAb83codigo.setMaxLength(10);
	panel1.add(nvgAb83codigo);
	nvgAb83codigo.setBounds(8,30,99,20);
	
	label6.setText("C\u00f3digo");
	panel1.add(label6);
	label6.setBounds(new Rectangle(new Point(8, 16), label6.getPreferredSize()));
	
	nvgAb83nome.setMaxLength(70);
	panel1.add(nvgAb83nome);
	nvgAb83nome.setBounds(113,30,430,20);
	
	nvgAb83codaux.setMaxLength(15);
	panel1.add(nvgAb83codaux);
	nvgAb83codaux.setBounds(549,30,135,20);
	
	label1.setText("Nome");
	panel1.add(label1);
	label1.setBounds(new Rectangle(new Point(113, 16), label1.getPreferredSize()));
	
	label2.setText("C\u00f3digo Auxiliar");
	panel1.add(label2);
	label2.setBounds(new Rectangle(new Point(549, 16), label2.getPreferredSize()));
	
	{
		// Sets the panel's preferred size to the farthest right and bottom child edge plus the
		// right and bottom insets. The code-auxiliary field ends at 549+135=684 and the fields end
		// at 30+20=50 in height, so the size is 684 plus the right inset by 50 plus the bottom
		// inset.
		Dimension preferredSize = new Dimension();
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
}
contentPane.add(panel1);
// Placed at x 2 with width 692, so its right edge is at 694, which is wider than anything else on
// the content pane.
panel1.setBounds(2,0,692,58);

nvgAb19mensagem.setMaxLength(5);
contentPane.add(nvgAb19mensagem);
nvgAb19mensagem.setBounds(4,74,67,20);

lblAb19mensagem.setBorder(new BevelBorder(BevelBorder.LOWERED));
contentPane.add(lblAb19mensagem);
lblAb19mensagem.setBounds(73,74,320,20);

label3.setText("Mensagem");
contentPane.add(label3);
label3.setBounds(4,59,60, label3.getPreferredSize().height);

contentPane.add(txtData);
txtData.setBounds(410,74,99,20);

label4.setText("Data");
contentPane.add(label4);
label4.setBounds(410,59,37,14);

chkImprimir.setText("Imprimir na ficha de registro");
contentPane.add(chkImprimir);
chkImprimir.setBounds(new Rectangle(new Point(524, 74), chkImprimir.getPreferredSize()));

label5.setText("Detalhamento da nota");
contentPane.add(label5);
label5.setBounds(5,105,126,14);

{
	scrollPane1.setViewportView(txtDetalhamento);
}
contentPane.add(scrollPane1);
scrollPane1.setBounds(4,119,688,138);

{
{
	// Uses the same rule as for the panel: panel1 reaches 694 across and the scroll pane reaches
	// 119+138=257 down, so the content pane asks for 694×257 plus insets. pack() relies on this
	// size.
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
// Centring happens after pack() so it uses the final window size.
setLocationRelativeTo(getOwner());

// Each component registered here is tied to an Ab83 column, and the chosen worker is read back
// through getObjeto().
controleAb83trab = new ControleDeNavegacao(Ab83.class);
controleAb83trab.adicionaComponente(nvgAb83codigo,"ab83codigo");
controleAb83trab.adicionaComponente(nvgAb83nome,"ab83nome");
controleAb83trab.adicionaComponente(nvgAb83codaux,"ab83codaux");

controleAb19mensagem = new ControleDeNavegacao(Ab19.class)
{
	@Override
public ParametrosWhere getWhereNavegacao(Integer key)
	{
		return ParametrosWhere.createWhere("ab19grupo = :grupo " +
		                                   RootDAO.getWhereEmpresa("AND",Ab19.class,SRH0110.this.getIdClientServer()),
		"grupo",62);
	}
};
controleAb19mensagem.adicionaComponente(nvgAb19mensagem,"ab19codigo");
controleAb19mensagem.adicionaComponente(lblAb19mensagem,"ab19descr");

// Turns on the print menu, whose action is executaImprimir.
super.getMenu().setMenuImprimirEnabled(true);

super.setComponenteFocoDefault(nvgAb83codigo);

super.setFocusOrder(nvgAb83codigo,
	nvgAb83nome,
	nvgAb83codaux,
	nvgAb19mensagem,
	txtData,
	chkImprimir,
	txtDetalhamento);
}

@Override
protected void exibirObjeto(EntidadeMultitec multitec)
{
	Ab836 objeto = (Ab836) multitec;
	// The worker and the message are shown by id through their navigation controls rather than by
	// setting text, so the code, name and description fields fill together.
	controleAb83trab.setObjetoIdTextFieldNavegacao(objeto.getAb83().getAb83id());
	controleAb19mensagem.setObjetoIdTextFieldNavegacao(objeto.getAb19().getAb19id());
	txtData.setValor(objeto.getAb836data());
	// The box is ticked only when the stored value is 1. comporObjeto writes 1 or 0, which keeps
	// the round trip consistent.
	chkImprimir.setSelected(objeto.getAb836ficha().equals(1));
	txtDetalhamento.setValor(objeto.getAb836nota());
}

@Override
protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
{
	// The checks run in order and the first failure throws, so only one missing field is reported
	// at a time. Each exception carries a field key along with its message.
	if(controleAb83trab.getObjeto() == null)
		throw new ValidacaoCadastroException("Necess\u00e1rio informar o trabalhador.","ab83codigo");
	if(controleAb19mensagem.getObjeto() == null)
		throw new ValidacaoCadastroException("Necess\u00e1rio informar a mensagem.","ab19mensagem");
	if(txtData.getValorDate() == null)
		throw new ValidacaoCadastroException("Necess\u00e1rio informar a data.","data");
}

@Override
protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException
{
	Ab836 objeto = (Ab836) multitec;
	// These read what the navigation controls currently hold, so they rely on validarRegistro
	// having rejected a null worker or message first.
	objeto.setAb83((Ab83) controleAb83trab.getObjeto());
	objeto.setAb19((Ab19) controleAb19mensagem.getObjeto());
	objeto.setAb836data(txtData.getValorDate());
	objeto.setAb836ficha(chkImprimir.isSelected() ? 1 : 0);
	objeto.setAb836nota(txtDetalhamento.getValorString());
}

@Override
protected void executaImprimir()
{
	// Opens the SRH0110L1 screen with this screen passed to it and shows it.
	new SRH0110L1(this).setVisible(true);
}

@Override
public ParametrosWhere getWhereNavegacao()
{
	// Binds the active company's Aa65 id to :empresa, so navigation only lists records whose
	// ab83empresa matches it.
	return ParametrosWhere.createWhere("ab83empresa = :empresa","empresa",getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
}

// Métodos que retornam os componentes

public Panel getPanel1()
{
	return panel1;
}

public TextFieldNavegacao getNvgAb83codigo()
{
	return nvgAb83codigo;
}

public Label getLabel6()
{
	return label6;
}

public TextFieldNavegacao getNvgAb83nome()
{
	return nvgAb83nome;
}

public TextFieldNavegacao getNvgAb83codaux()
{
	return nvgAb83codaux;
}

public Label getLabel1()
{
	return label1;
}

public Label getLabel2()
{
	return label2;
}

public TextFieldNavegacao getNvgAb19mensagem()
{
	return nvgAb19mensagem;
}

public Label getLblAb19mensagem()
{
	return lblAb19mensagem;
}

public Label getLabel3()
{
	return label3;
}

public TextFieldData getTxtData()
{
	return txtData;
}

public Label getLabel4()
{
	return label4;
}

public CheckBox getChkImprimir()
{
	return chkImprimir;
}

public Label getLabel5()
{
	return label5;
}

public JScrollPane getScrollPane1()
{
	// The declared return type is JScrollPane, which the ScrollPane field is widened to.
	return scrollPane1;
}

public TextArea getTxtDetalhamento()
{
	return txtDetalhamento;
}
}
