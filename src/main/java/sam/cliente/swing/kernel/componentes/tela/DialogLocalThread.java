package sam.cliente.swing.kernel.componentes.tela;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.kernel.ControleThread;

/**
 * Dialogo modal de acompanhamento de um processo em execucao, exibindo titulo, mensagem
 * e, opcionalmente, um botao para cancelar o processo.
 */
public class DialogLocalThread extends JDialog implements ControleThread {
	private Button btnCancelar;
	private Label lblMensagem;
	private Label lblTitulo;
	private Label lblImg;
	private volatile boolean cancelado;
	
	private Logger log = Logger.getLogger(DialogLocalThread.class);
	
	
	public DialogLocalThread() {
		this(true);
	}

	public DialogLocalThread(boolean exibeBotaoCancelar) {
		this("Aguarde...", exibeBotaoCancelar);
	}

	/**
	 * Cria a instancia do objeto.
	 * @param titulo, titulo exibido no dialogo
	 * @param exibeBotaoCancelar , define se o botao cancelar estara visivel ou nao
	 * 
	 */
	public DialogLocalThread(String titulo, boolean exibeBotaoCancelar) {
		this(0, titulo, exibeBotaoCancelar);
	}

	/**
	 * Cria a instancia do objeto.
	 * @param deslocamento, deslocamento da posicao do dialogo em relacao ao centro da tela (20 pixels por unidade).
	 * <br>
	 * @param titulo, titulo exibido no dialogo
	 * <br>
	 * @param exibeBotaoCancelar , define se o botao cancelar estara visivel ou nao
	 */
	public DialogLocalThread(int deslocamento, String titulo, boolean exibeBotaoCancelar) {
		setTitle("Processo sendo executado");
		setModal(true);
		// The window close button does nothing; the dialog closes only through code, and
		// cancelling only sets a flag.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		getContentPane().setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec("93dlu"),
				FormFactory.RELATED_GAP_COLSPEC,
				new ColumnSpec("199dlu"),
				FormFactory.RELATED_GAP_COLSPEC,
				new ColumnSpec("69dlu:grow(1.0)"),
				FormFactory.RELATED_GAP_COLSPEC,},
			new RowSpec[] {
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.RELATED_GAP_ROWSPEC,
				new RowSpec("default:grow(1.0)"),
				FormFactory.RELATED_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.RELATED_GAP_ROWSPEC,}));
		
		setBounds(100, 100, 616, 178);
		// Zero or negative offset centres the dialog; a positive one moves it 20 pixels per unit
		// down and right, e.g. 2 moves it 40 pixels.
		if(deslocamento <= 0) {
			setLocationRelativeTo(null);
		}else {
			setLocationRelativeTo(null);
			setLocation(getX() + (20 * deslocamento) , getY() + (20 * deslocamento));
		}
		
		lblImg = new Label();
		lblImg.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/piram_anim_135x130.gif")));
		lblImg.setHorizontalAlignment(SwingConstants.CENTER);
		// The image spans column 1 across all six rows.
		getContentPane().add(lblImg, new CellConstraints(1, 1, 1, 6));
		
		lblTitulo = new Label();
		// Wrapped in html so long titles break into lines inside the label.
		lblTitulo.setText("<html>"+titulo+"</html>");
		getContentPane().add(lblTitulo, new CellConstraints(3, 1));
		
		lblMensagem = new Label();
		getContentPane().add(lblMensagem, new CellConstraints(3, 3, 3, 1));
		
		btnCancelar = new Button();
		btnCancelar.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {
				btnCancelar_actionPerformed(actionEvent);
			}
		});
		btnCancelar.setText("Cancelar");
		btnCancelar.setVisible(exibeBotaoCancelar);
		getContentPane().add(btnCancelar, new CellConstraints(5, 5));
	}
	
	@Override
	public void setVisible(boolean mostrar) {
		try {
			// Each show or hide clears the cancel flag, so a reused dialog starts as not
			// cancelled.
			cancelado = false;
			super.setVisible(mostrar);
		}catch (Exception e) {}
	}
	
	/**
	 * Only marks the process as cancelled; the running task has to poll isCancelado and stop by
	 * itself.
	 */
	protected void btnCancelar_actionPerformed(ActionEvent actionEvent) {
		cancelado = true;
	}
	
	@Override
	public boolean isCancelado() {
		return cancelado;
	}
	
	@Override
	public void setMensagem(String mensagem) {
		try {
			log.debug(mensagem);
			// Html wrapping lets the message wrap over several lines; the message is logged before
			// it is shown.
			lblMensagem.setText("<html>"+mensagem+"<html>");
		}catch (Exception e) {}
	}
	
	@Override
	public void setTitulo(String titulo) {
		try {
			// Unlike the constructor, this title is set without html wrapping, so long text does
			// not break into lines.
			lblTitulo.setText(titulo);
		}catch (Exception e) {}
	}
	
	public void setExibeBotaoCancelar(boolean exibeBotaoCancelar) {
		btnCancelar.setVisible(exibeBotaoCancelar);
	}

	@Override
	public ControleThread getControleThread() {
		return this;
	}

}
