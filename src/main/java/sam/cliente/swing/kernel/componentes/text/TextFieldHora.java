/*
 * Time-of-day field showing hours and minutes as text, with the hour limit enforced by a
 * HoraDocument. Values come in as Time, Date, Calendar, epoch-millisecond numbers, Integers or
 * "HH:mm" strings, and each path ends in setText with zero-padded hours and two-digit minutes.
 * Reading parses the text with an "HH:mm" format into a Calendar, from which Date, epoch
 * milliseconds and Time are derived. With exibeDefault, empty text is replaced by the current
 * time, and HoraVerifier completes partial input through the document when focus leaves.
 */
package sam.cliente.swing.kernel.componentes.text;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

import sam.cliente.swing.kernel.componentes.documents.HoraDocument;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.KernelUtils;

public class TextFieldHora  extends TextFieldDefault implements TextFieldMultitec {
	/**
	 * Used to read the text back; its parse yields that time on the epoch date in the default time
	 * zone, so getValorLong is not a timestamp for today.
	 */
	private SimpleDateFormat sdfDefault = new SimpleDateFormat("HH:mm");
	private int maxHoraValor;
	private HoraDocument documento;
	private boolean exibeDefault;
	
	public TextFieldHora() {
		this(23,true,false);
	}
	
	public TextFieldHora(int maxHoraValor,boolean autoSelect,boolean exibirDefault){
		super(autoSelect);
		this.documento = new HoraDocument(maxHoraValor);
		this.setDocument(documento);
		this.setInputVerifier(new HoraVerifier());
		this.maxHoraValor = maxHoraValor;
		this.exibeDefault  = exibirDefault;
		setText(""); 
	}
	@Override
	public TextFieldDefault getClone() {
		return new TextFieldHora(getMaxHoraValor(),isAutoSelect(),isExibeDefault());
	}
	@Override
	public void setText(String t) {
		if(t==null)t = "";
		if(isExibeDefault()){
			this.getDocumento().setExibeDefault(true);
			if(t.length()==0){
				// Empty text with the default shown becomes the current time; setValor calls back
				// into setText with non-empty text, so the return avoids overwriting it.
				setValor(new Date());
				return;
			}
		}
		super.setText(t);
	}
	
	
	class HoraVerifier extends InputVerifier {
		public boolean verify(JComponent input) {
			// Partial input is completed on focus exit; a failure returns false and keeps focus in
			// the field.
			return completaTexto();
		}
	}
	@Override
	public Object getValor() {
		return getValorTime();
	}
	@Override
	public Object getValorDefault() {
		return (this.exibeDefault) ? new Time(new Date().getTime()) : null;
	}
	public Date getValorDate() {
		return (getValorCalendar()==null) ? null : getValorCalendar().getTime();
	}
	
	public Calendar getValorCalendar() {
		try {
			Calendar cal  = new GregorianCalendar();
			// Empty text without the default reads as null; otherwise the text is completed first,
			// and any parsing failure also gives null.
			if(this.exibeDefault || getText().length()>0){
				if(completaTexto() || getText().length()>0){
					cal.setTime(this.sdfDefault.parse(getText()));
				}else{
					return null;
				}
			}else{
				return null;
			}
			return cal;
		}catch(Exception ex){
			return null;
		}
	}
	public Long  getValorLong() {
		Date date = getValorDate();
		return (date==null) ? null : date.getTime();
	}
		
	/**
	 * Counts minutes straight from the text: "01:30" gives 90 and "100:05" gives 6005; empty text,
	 * or text without a colon, gives 0.
	 */
	public Integer getValorQtdMinutos(){
		if(this.getText().length()==0)return 0;
		int horas = 0;
		int mins = 0;
		String horaStr = this.getText();
		int dots = horaStr.indexOf(":");
		if(dots>=0){
			horas = Integer.parseInt(horaStr.substring(0,dots));
			mins = Integer.parseInt(horaStr.substring(dots+1));
		}
		return (horas*60) + mins;
	}
	
	public Time getValorTime() {
		Long res = getValorLong();
		return (res!=null) ? new Time(res) : null;
	}
	@Override
	public void setValor(Object valor){
		if(valor==null){
			setText("");
		}else if(valor instanceof Time){
			setValor((Time)valor);
		}else if(valor instanceof Date){
			setValor((Date)valor);
		}else if(valor instanceof Calendar){
			setValor((Calendar)valor);
		}else if(valor instanceof Integer){
			setValor((Integer)valor);
		}else if(valor instanceof Number){
			setValor((Number)valor);
		}else{
			setValor(valor.toString());
		}
	}
	public void setValor(Integer qtd){
		if(qtd==null){
			setText("");
		}else{
			setText(KernelUtils.formatQtdMinutos(qtd));
		}
	}	
	private void setValor(Date date){
		if(date==null){
			setText("");
		}else{
			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			setValor(cal);
		}
	}
	private void setValor(Calendar calendar){
		if(calendar==null){
			setText("");
		}else{
			int hora = calendar.get(Calendar.HOUR_OF_DAY);
			int min = calendar.get(Calendar.MINUTE);
			
			// Hours are zero-padded to the digit count of the hour limit: with limit 23, 9:05
			// shows as "09:05"; with limit 100, as "009:05".
			int hlen = String.valueOf(getMaxHoraValor()).length();
			
			String result = String.format("%0"+hlen+"d",hora)+":"+String.format("%02d",min);
			setText(result);
		}
	}
	private void setValor(Time time){
		if(time==null){
			setText("");
		}else{
			Calendar cal = new GregorianCalendar();
			cal.setTimeInMillis(time.getTime());
			setValor(cal);
		}
		
	}
	private void setValor(String text){
		if(text==null){
			setText("");
		}else{
			try{
				// The HH pattern is the 24-hour one, as in sdfDefault.
				SimpleDateFormat fm = new SimpleDateFormat("HH:mm");
				Date date = fm.parse(text);
				setValor(date);
			}catch(Exception ex){
				throw new MultitecRuntimeException("Impossível setar o valor "+text+" para um TextFieldHora, o valor deve estar no formato hh:mm");
			}
		}
	}
	private void setValor(Number number){
		if(number==null){
			setText("");
		}else{
			// Other numbers are read as epoch milliseconds, and only their hour and minute of day
			// in the default time zone are kept.
			Date date = new Date(number.longValue());
			setValor(date);
		}
	}
	public int getMaxHoraValor() {
		return maxHoraValor;
	}
	public void setMaxHoraValor(int maxHoraValor) {
		this.maxHoraValor = maxHoraValor;
		this.documento.setMaxHoraValor(maxHoraValor);
		// Clears the text, which with the default shown puts the current time back in.
		this.setText("");
	}
	public boolean isExibeDefault() {
		return exibeDefault;
	}
	
	public void setExibeDefault(boolean exibeDefault) {
		this.exibeDefault = exibeDefault;
		this.documento.setExibeDefault(exibeDefault);
		this.setText("");
	}
	public HoraDocument getDocumento() {
		return documento;
	}
	private boolean completaTexto(){
		// Empty text without the default needs no completion; otherwise the document's
		// preencheTexto result replaces the text, and any exception means the input could not be
		// completed.
		if(getText().length()==0 && !this.exibeDefault)return true;
		String text = getText();
		try{
			setText(documento.preencheTexto(text));
			return true;
		}catch(Exception e){
			return false;
		}
	}
	@Override
	public String getTipoRetorno() {
		return "Hora";
	}
}
