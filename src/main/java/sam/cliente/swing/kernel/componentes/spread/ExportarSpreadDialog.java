/*
 * Modal dialog that asks for a destination file and writes a Spread to it in Excel, TXT or HTML
 * form. The constructor stores the format before building the components, because the file
 * chooser's allowed extensions are derived from it. The export button checks that a path was given
 * and calls the ExportarSpreadBo method picked by the same format string. It then reports the
 * outcome and closes. The numeric-column list reaches the Excel export only through
 * setColunasExportacaoNumerica, so that call has to come before the button is pressed.
 */
package sam.cliente.swing.kernel.componentes.spread;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.TipoMensagem;

public class ExportarSpreadDialog extends JDialog {
	private JLabel lblTitulo;
	private JLabel label2;
	private TextFieldArquivo txtArquivo;
	private Button btnExportar;
	
	private Spread spread;
	private String formato;
	
	/**
	 * Handed unchanged to the Excel export only; TXT and HTML ignore it, and it stays null unless
	 * the setter is called.
	 */
	private List<String> colunasExportacaoNumerica;
	
	/**
	 * Cria o dialogo de exportacao da Spread
	 * @param formato Tipo do formato de saida do arquivo
	 * @param spread Spread cujos dados serao exportados
	 */
	public ExportarSpreadDialog(String formato, Spread spread) {
		setLocationRelativeTo(null);
		this.spread = spread;
		this.formato = formato;
		
		setModal(true);
		
		// formato must already be assigned here, since initComponents reads it to choose
		// extensions; a null format would throw NullPointerException there.
		initComponents();
		// Overwrites the placeholder text set in initComponents with the real format name.
		lblTitulo.setText("Este processo irá exportar a Spread para o formato " + formato);
		
	}
	private void initComponents() {
		lblTitulo = new JLabel();
		label2 = new JLabel();
		txtArquivo = new TextFieldArquivo();
		btnExportar = new Button();
		
		// ======== this ========
		setTitle("Exportar Spread");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		Container contentPane = getContentPane();
		// Null layout, so every child is positioned with explicit pixel bounds via setBounds.
		contentPane.setLayout(null);
		
		// ---- lblTitulo ----
		lblTitulo.setText("Este processo irá exportar a Spread para o formato ${formato}");
		lblTitulo.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblTitulo);
		lblTitulo.setBounds(0, 10, 395, 19);
		
		// ---- label2 ----
		label2.setText("Arquivo Destino:");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(4, 45), label2
				.getPreferredSize()));
		contentPane.add(txtArquivo);
		txtArquivo.setBounds(90, 42, 295, txtArquivo.getPreferredSize().height);
		
		// ---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		contentPane.add(btnExportar);
		btnExportar.setBounds(313, 68, 72, btnExportar.getPreferredSize().height);
		
		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of any child plus the pane's
			// right and bottom insets; for example, the button ends at x 313 + 72 = 385.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setPreferredSize(preferredSize);
		}
		// The window is given an explicit 400x125 size here.
		setSize(400, 125);
		setLocationRelativeTo(getOwner());

		txtArquivo.setDialogType(JFileChooser.SAVE_DIALOG);
		txtArquivo.setDialogMode(JFileChooser.FILES_ONLY);
		// Case-insensitive match: "Excel" allows xls and "HTML" allows html or htm; any other
		// string falls back to txt. The next line sets the matching description text.
		txtArquivo.setExtensoesPermitidas(formato.equalsIgnoreCase("Excel") ? new String[]{"xls"} : formato.equalsIgnoreCase("HTML") ? new String[]{"html","htm"} : new String[]{"txt"});
		txtArquivo.setDescricao(formato.equalsIgnoreCase("Excel") ? "*.xls" : formato.equalsIgnoreCase("HTML") ? "*.html, *.htm" : "*.txt");
	}
	private void btnExportarActionPerformed(ActionEvent e) {
		try{
			// Returning on a null path keeps the dialog open after the warning so a file can still
			// be chosen; success and any exception both reach dispose below.
			if(txtArquivo.getValorString() == null){
				Mensagem.exibirMensagem("É necessário informar o arquivo de destino para exportação", TipoMensagem.WARNING);
				return;
			}
			ExportarSpreadBo bo = new ExportarSpreadBo();
			// Format names are compared ignoring case.
			if(formato.equalsIgnoreCase("Excel")){
				bo.exportaExcel(spread, txtArquivo.getValorString(), colunasExportacaoNumerica);
			}else if(formato.equalsIgnoreCase("TXT")){
				bo.exportaTxt(spread, txtArquivo.getValorString());
			}else if(formato.equalsIgnoreCase("HTML")){
				bo.exportaHTML(spread, txtArquivo.getValorString());
			}
			Mensagem.exibirMensagem("Dados exportados com sucesso");
		}catch (Exception ex) {
			// Failures are shown with the format in the message, and the dialog is then closed
			// just as on success.
			TelaErro.trataErro(ex, "Erro ao exportar Spread para um arquivo do tipo " + formato);
		}
		this.dispose();
	}
	
	public void setColunasExportacaoNumerica(List<String> colunasExportacaoNumerica) {
		this.colunasExportacaoNumerica = colunasExportacaoNumerica;
	}
}
